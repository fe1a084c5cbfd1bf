/*
 * Abstract data-binding base for a card layout that only holds view references: two constraint
 * layouts, five text views and a divider. It has no bound variables or binding logic of its own.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public final ConstraintLayout contentLayout;
  
  public final AppCompatTextView countView;
  
  public final AppCompatTextView discountView;
  
  public final View divider;
  
  public final ConstraintLayout footerLayout;
  
  public final AppCompatTextView priceView;
  
  public final AppCompatTextView subtitleView;
  
  public final AppCompatTextView titleView;
  
  /**
   * Arguments do not follow field order: first the content layout and then the footer layout, then
   * the title, subtitle, price, discount and count text views, and last the divider.
   */
  public ItemCardBinding(DataBindingComponent paramBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, View paramView1) {
    // The first argument is the count of observed local fields, and zero means no value here is
    // watched for changes.
    super(0, paramView, paramBindingComponent);
    this.contentLayout = paramConstraintLayout1;
    this.footerLayout = paramConstraintLayout2;
    this.titleView = paramAppCompatTextView1;
    this.subtitleView = paramAppCompatTextView2;
    this.priceView = paramAppCompatTextView3;
    this.discountView = paramAppCompatTextView4;
    this.countView = paramAppCompatTextView5;
    this.divider = paramView1;
  }
}
