package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  /**
   * The implementation reads this on every executeBindings.
   */
  public CharSequence mText;

  /**
   * The bound text view of one content line (the implementation's mboundView1), whose top margin
   * the popover list sets.
   */
  public View contentView;

  public TitleBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

}
