/*
 * An abstract base that holds an item card's view references and its binding variables. Subclasses
 * implement setDealTag for the recommend holder and invalidateAll. This class adds an accessor
 * pair for viewModel and an overload of setDealTag for the gallery holder. Both of those setters
 * store their argument and then call invalidateAll, so the subclass's full rebind decides what
 * gets refreshed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;

public abstract class ItemCardDealBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0.
     */
    public static final int FIELD_COUNT;
    /**
     * Plain public fields: itemData has no setter here, and viewModel is written through setData.
     */
    public ItemCardGeneralViewModelData.ItemCardData itemData;
    public com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder dealTag;
    public app.listing.ItemCardSuperDealViewModelData viewModel;
    public final CardInfoView cardInfoView;
    public final ConstraintLayout rootLayout;
    public final PriceWithCouponLayout priceLayout;
    public final ThemeDealTagView dealTagView;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView couponText;
    public final View dividerView;

    static {
        FIELD_COUNT = 0;
    }

    public ItemCardDealBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CardInfoView cardInfoView, ConstraintLayout rootLayout, PriceWithCouponLayout priceLayout, ThemeDealTagView dealTagView, AppCompatImageView badgeImage, AppCompatImageView thumbnailImage, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView couponText, View dividerView) {
        // Passes 0 observable fields; the constructor only stores the views it is given, so a null
        // argument stays null.
        super(0, view, bindingComponent);
        this.cardInfoView = cardInfoView;
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.dealTagView = dealTagView;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.couponText = couponText;
        this.dividerView = dividerView;
    }

    /**
     * Overloaded below by parameter type, and Java picks the version from the argument's static
     * type; a bare null argument matches both versions and will not compile.
     */
    public abstract void setDealTag(com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder dealTag);

    /**
     * The gallery card holder (RecommendSuperDealGalleryViewHolder) that set itself as the card's
     * deal tag variable; null until it does.
     */
    public com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealGalleryViewHolder galleryHolder;

    /** The card's super-deal data (the viewModel variable), as the gallery card reads it. */
    public app.listing.ItemCardSuperDealViewModelData getData() {
        // Returns null until setData has been called.
        return viewModel;
    }

    /** Sets the card's super-deal data (the viewModel variable) and rebinds the card. */
    public void setData(app.listing.ItemCardSuperDealViewModelData data) {
        this.viewModel = data;
        // Stores the value and then requests a full rebind.
        invalidateAll();
    }

    /** The gallery card's form of setDealTag: keeps its holder and rebinds the card. */
    public void setDealTag(com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealGalleryViewHolder holder) {
        // Kept in its own field, so the recommend holder held in dealTag is left unchanged.
        this.galleryHolder = holder;
        invalidateAll();
    }
}
