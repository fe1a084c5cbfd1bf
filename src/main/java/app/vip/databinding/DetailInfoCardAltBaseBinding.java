/*
 * Holds the view references and bound variables of a detail info card layout for data binding, as
 * an abstract base that a concrete binding extends. The constructor takes ten child views from the
 * subclass and keeps them in final fields. The data, primaryColor and highlighted fields stay
 * mutable, so each bind pass reads their latest values. Subclasses supply setPrimaryColor and
 * setHighlighted, which decide how a new value is recorded and redrawn.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ralmelix.gds.component.Thumbnail;

import app.shop.viewdata.DetailCardItem;

public abstract class DetailInfoCardAltBaseBinding extends androidx.databinding.ViewDataBinding {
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
    public DetailCardItem data;
    public Integer primaryColor;
    public Boolean highlighted;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * each view in the slot its parameter name gives. Swapping two views of the same type still
     * compiles but binds the wrong widget.
     */
    public DetailInfoCardAltBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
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
