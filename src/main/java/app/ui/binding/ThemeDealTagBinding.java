/*
 * Holds the views of a deal card (thumbnail, badge, texts, price-with-coupon block, tag view and
 * overlay), assigned once in the constructor, plus three bound values. getSuperDealData and
 * setSuperDealData both read and write mViewModel, and the price block is also returned by its own
 * getter. setDealTag is left to the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;

import app.listing.ItemCardSuperDealViewModelData;

public abstract class ThemeDealTagBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardInfoView cardInfoView;

    public final AppCompatTextView descriptionText;

    public final AppCompatImageView imageBadge;

    public final AppCompatImageView imageThumbnail;

    public final ConstraintLayout layoutContainer;

    public final PriceWithCouponLayout layoutPriceWithCoupon;

    public final View overlay;

    public final AppCompatTextView priceText;

    public final AppCompatTextView subtitleText;

    public final ThemeDealTagView themeDealTagView;

    public final AppCompatTextView titleText;

    /**
     * mCardDataItem, mDealTag and mViewModel are plain public fields, so assigning them directly
     * schedules no rebind, unlike setSuperDealData.
     */
    public ItemCardGeneralViewModelData.ItemCardData mCardDataItem;

    public DealViewHolder mDealTag;

    public ItemCardSuperDealViewModelData mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThemeDealTagBinding(DataBindingComponent dataBindingComponent, View view, CardInfoView cardInfoView, ConstraintLayout constraintLayout, PriceWithCouponLayout priceWithCouponLayout, ThemeDealTagView themeDealTagView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2) {
        super(0, view, dataBindingComponent);
        this.cardInfoView = cardInfoView;
        this.layoutContainer = constraintLayout;
        this.layoutPriceWithCoupon = priceWithCouponLayout;
        this.themeDealTagView = themeDealTagView2;
        this.imageThumbnail = appCompatImageView;
        this.imageBadge = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.priceText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.descriptionText = appCompatTextView4;
        this.overlay = view2;
    }

    public abstract void setDealTag(DealViewHolder dealViewHolder);

    /** The super deal card's data (the bound view model), as DealViewHolder reads it. */
    public ItemCardSuperDealViewModelData getSuperDealData() {
        // Returns whatever was last stored in mViewModel, which is null before any set.
        return mViewModel;
    }

    /** Binds the super deal card's data (DealViewHolder's bind) and schedules a rebind. */
    public void setSuperDealData(ItemCardSuperDealViewModelData superDealData) {
        // Only the field is stored and a rebind requested; no dirty bit or property-change notice
        // is raised here.
        this.mViewModel = superDealData;
        requestRebind();
    }

    /** The price block ([layoutPriceWithCoupon]) under the name DealViewHolder reads it by. */
    public PriceWithCouponLayout getPriceWithCouponLayout() {
        // Returns the same object as the layoutPriceWithCoupon field.
        return layoutPriceWithCoupon;
    }
}
