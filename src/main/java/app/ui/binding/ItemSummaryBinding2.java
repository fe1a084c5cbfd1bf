/*
 * Abstract base holding an item summary's views: a root layout, a title, three icons and a footer
 * layout. It declares no variables, so it only keeps these references for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemSummaryBinding2 extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  /** The title, under the name the tag list holder's focus event uses. */
  public final AppCompatTextView getTitleView() {
    return titleText;
  }

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final ConstraintLayout footerLayout;

  /**
   * Each view arrives already found and is stored as is. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  public ItemSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, ConstraintLayout footerLayout) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.footerLayout = footerLayout;
  }

}
