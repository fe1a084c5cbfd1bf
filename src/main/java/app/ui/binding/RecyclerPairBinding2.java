package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the title and two lists of one layout. The views are fixed at construction, and a subclass
 * does the binding.
 */
public abstract class RecyclerPairBinding2 extends androidx.databinding.ViewDataBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final AppCompatTextView titleText;

  /**
   * The layout's overlay over the two lists (welvoria_edit's slot 1, which the mapper reads but the
   * constructor does not take); the mapper sets it once the binding is built.
   */
  public View overlayLayout;

  public RecyclerPairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView firstList, RecyclerView secondList, AppCompatTextView titleText) {
    super(0, root, bindingComponent);
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
  }

}
