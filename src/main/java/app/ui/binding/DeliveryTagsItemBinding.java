/*
 * Holds the views of a delivery tags item row: a delivery tags view, an image-text badge and four
 * text views. It also has two public model fields, for the row's holder and its catalog price
 * info. There are no setters or binding logic here; a subclass supplies executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.viewholder.DeliveryTagsViewHolder;
import app.listing.CatalogEpinInfo;

public abstract class DeliveryTagsItemBinding extends ViewDataBinding {
  public DeliveryTagsViewHolder itemViewModel;

  @NonNull
  public final ImageDisplayTextView badge;

  public CatalogEpinInfo priceViewModel;

  @NonNull
  public final DeliveryTagsView deliveryTags;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView extraView;

  @NonNull
  public final AppCompatTextView discountView;

  /**
   * Stores each view in its final field and does nothing else.
   */
  public DeliveryTagsItemBinding(DataBindingComponent bindingComponent, @NonNull View rootView,
      @NonNull DeliveryTagsView deliveryTags, @NonNull ImageDisplayTextView badge,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView discountView, @NonNull AppCompatTextView extraView) {
    super(0, rootView, bindingComponent);
    this.deliveryTags = deliveryTags;
    this.badge = badge;
    this.titleView = titleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.extraView = extraView;
  }
}
