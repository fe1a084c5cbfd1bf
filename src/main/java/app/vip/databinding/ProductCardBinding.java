/*
 * Holds references to a product card's fourteen views and three data slots: the item data and two
 * AdditionalFeesBinder values. Subclasses must implement setDealInfo and setSecondDealInfo, which
 * take the same type as the dealData and secondDealData fields. The base class assigns none of the
 * data slots.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.vip.customview.SyroTroProgressLayout;

import app.shop.viewdata.DiffableItem;
import app.vip.ui.AdditionalFeesBinder;

public abstract class ProductCardBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observable local fields, matching the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Public and never assigned here, so it starts null.
     */
    public DiffableItem productData;

    public ProductCardBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CardView cardView, DeliveryTagsView deliveryTagsView, SyroTroProgressLayout syroTroProgressLayout, ImageButton imageButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, dataBindingComponent);
        // Arguments map in order: the four image views go to iconView, thumbnailView, badgeView
        // and flagView, and the four text views go to priceView, originPriceView, titleView and
        // reviewView.
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.deliveryTags = deliveryTagsView;
        this.progressLayout = syroTroProgressLayout;
        this.buyButton = imageButton;
        this.iconView = appCompatImageView;
        this.thumbnailView = appCompatImageView2;
        this.badgeView = appCompatImageView3;
        this.flagView = appCompatImageView4;
        this.actionGroup = linearLayoutCompat;
        this.priceView = appCompatTextView;
        this.originPriceView = appCompatTextView2;
        this.titleView = appCompatTextView3;
        this.reviewView = appCompatTextView4;
    }

    /**
     * Declared without a body; each subclass decides how the value is stored and bound.
     */
    public abstract void setDealInfo(AdditionalFeesBinder additionalFeesBinder);

    /**
     * Same contract as setDealInfo, for a second AdditionalFeesBinder value.
     */
    public abstract void setSecondDealInfo(AdditionalFeesBinder additionalFeesBinder);

    /**
     * Null until a subclass or caller assigns it.
     */
    public AdditionalFeesBinder dealData;
    public final ConstraintLayout rootLayout;
    public AdditionalFeesBinder secondDealData;
    public final CardView cardView;
    public final DeliveryTagsView deliveryTags;
    public final SyroTroProgressLayout progressLayout;
    public final ImageButton buyButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView badgeView;
    public final AppCompatImageView flagView;
    public final LinearLayoutCompat actionGroup;
    public final AppCompatTextView priceView;
    public final AppCompatTextView originPriceView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView reviewView;
}
