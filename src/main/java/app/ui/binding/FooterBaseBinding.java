/*
 * Abstract data-binding holder for a footer layout. It keeps a slot for an ItemCardFooterItem view
 * model and four view references: the root layout, the icon, the title and the divider.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemCardFooterItem;

public abstract class FooterBaseBinding extends ViewDataBinding {

  // variables
  public ItemCardFooterItem mViewModel;
  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final View dividerView;

  /**
   * Subclasses pass in views already resolved from the inflated layout. The constructor only
   * stores them in final fields, so a null argument stays null for the life of the binding.
   */
  public FooterBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , AppCompatTextView titleView
        , View dividerView
        ) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
