/*
 * Defines the shared shape of a detail info card binding: ten final child-view references fixed at
 * construction and three mutable bound variables. DetailThumbnailCardBinding extends it and
 * implements the two abstract setters by storing the value, setting a dirty bit and requesting a
 * rebind. Its executeBindings pass then reads data, primaryColor and highlighted.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ralmelix.gds.component.Thumbnail;

import app.shop.viewdata.DetailCardItem;

public abstract class DetailInfoCardBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int UNSET = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView originalPriceView;
    public final AppCompatImageView overlayView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingView;
    public final Thumbnail thumbnail;
    public final AppCompatTextView titleView;
    public final DeliveryTagsView tagsView;
    public final AppCompatTextView discountView;
    public final AppCompatTextView subtitleView;
    /**
     * DetailThumbnailCardBinding casts this to RelatedItem, so any other DetailCardItem type fails
     * at bind time.
     */
    public DetailCardItem data;
    public Integer primaryColor;
    /**
     * Drives iconView visibility in DetailThumbnailCardBinding; a null value unboxes to false and
     * hides the icon.
     */
    public Boolean highlighted;

    /**
     * Views come in parameter order, not field order; a subclass that passes two views of the same
     * type swapped still compiles.
     */
    public DetailInfoCardBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                                     AppCompatTextView titleView, DeliveryTagsView tagsView,
                                     AppCompatImageView iconView, Thumbnail thumbnail,
                                     AppCompatImageView overlayView, AppCompatTextView subtitleView,
                                     AppCompatTextView priceView, AppCompatTextView originalPriceView,
                                     AppCompatTextView discountView, AppCompatTextView ratingView) {
        super(UNSET, rootView, bindingComponent);
        this.titleView = titleView;
        this.tagsView = tagsView;
        this.iconView = iconView;
        this.thumbnail = thumbnail;
        this.overlayView = overlayView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.ratingView = ratingView;
    }

    public abstract void setPrimaryColor(Integer primaryColor);

    public abstract void setHighlighted(Boolean highlighted);
}
