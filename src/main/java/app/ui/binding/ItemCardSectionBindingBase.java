package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.RollingTimerView;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;

import app.home.model2.GridItemChildViewData;
import app.itemcard.TimerCardViewHolder;

/**
 * The binding of a home grid's item card (layout section_grid_item_child, built as
 * ItemCardSectionBinding): the card's views, the included deal layer (hspLayer, layout
 * section_deal_hsp_layer) and the variables the layer and the card are bound from.
 */
public abstract class ItemCardSectionBindingBase extends ViewDataBinding {
    /** The included deal layer: timer, progress, texts and icon over the item image. */
    public final ItemCardBinding21 hspLayer;
    /** The root, which opens the item. */
    public final ConstraintLayout itemLayout;
    public final CardInfoView cardInfoView;
    /** The image card, with a ripple. */
    public final CardView imageCard;
    /** The spacers around a live item's name. */
    public final Space liveSpaceStart;
    public final Space liveSpaceEnd;
    public final AppCompatImageView adBadge;
    public final AppCompatImageView itemImage;
    /** The tag image over the item image (42dp wide, 56dp in special grids). */
    public final AppCompatImageView tagImage;
    public final PriceWithCouponLayout priceView;
    public final TextView appealText;
    /** The label over the image, on the grid's theme colour. */
    public final TextView imageLabelText;
    public final AppCompatTextView rankText;
    public final AppCompatTextView soldCountText;
    public final RollingTimerView timerView;
    public final AppCompatTextView itemName;

    @Nullable
    public String layerTitle;
    /** The layer's remaining-time text, observed as local field 0. */
    @Nullable
    public LiveData layerTimerText;
    @Nullable
    public Boolean layerVisible;
    @Nullable
    public ItemCard itemCard;
    @Nullable
    public GridItemChildViewData gridItemData;
    @Nullable
    public Integer layerPosition;
    @Nullable
    public String layerDescription;
    @Nullable
    public String layerSubtitle;
    @Nullable
    public TimerCardViewHolder layerClickHandler;
    @Nullable
    public String layerLabel;
    /** Opens the item when the card is clicked. */
    @Nullable
    public TimerCardViewHolder itemClickHandler;

    public ItemCardSectionBindingBase(DataBindingComponent bindingComponent, View root, ItemCardBinding21 hspLayer, ConstraintLayout itemLayout, CardInfoView cardInfoView, CardView imageCard, Space liveSpaceStart, Space liveSpaceEnd, AppCompatImageView adBadge, AppCompatImageView itemImage, AppCompatImageView tagImage, PriceWithCouponLayout priceView, TextView appealText, TextView imageLabelText, AppCompatTextView rankText, AppCompatTextView soldCountText, RollingTimerView timerView, AppCompatTextView itemName) {
        // Local field 0 is the layer's timer text (see setLayerTimerText), 1 the second observed field.
        super(2, root, bindingComponent);
        this.hspLayer = hspLayer;
        this.itemLayout = itemLayout;
        this.cardInfoView = cardInfoView;
        this.imageCard = imageCard;
        this.liveSpaceStart = liveSpaceStart;
        this.liveSpaceEnd = liveSpaceEnd;
        this.adBadge = adBadge;
        this.itemImage = itemImage;
        this.tagImage = tagImage;
        this.priceView = priceView;
        this.appealText = appealText;
        this.imageLabelText = imageLabelText;
        this.rankText = rankText;
        this.soldCountText = soldCountText;
        this.timerView = timerView;
        this.itemName = itemName;
    }

    public abstract void setLayerPosition(@Nullable Integer position);

    public abstract void setLayerVisible(@Nullable Boolean visible);

    public abstract void setItemCard(@Nullable ItemCard card);

    public abstract void setLayerTimerText(@Nullable MutableLiveData timerText);

    public abstract void setLayerClickHandler(@Nullable TimerCardViewHolder handler);

    public abstract void setLayerTitle(@Nullable String title);

    public abstract void setLayerDescription(@Nullable String description);

    public abstract void setGridItemData(@Nullable GridItemChildViewData data);

    public abstract void setLayerSubtitle(@Nullable String subtitle);

    public abstract void setLayerLabel(@Nullable String label);

    public abstract void setItemClickHandler(@Nullable TimerCardViewHolder handler);
}
