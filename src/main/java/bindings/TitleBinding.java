package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  /**
   * The implementation reads this on every executeBindings.
   */
  public CharSequence mText;

  public TitleBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

}
