package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemCardGeneralGalleryVerticalItem;
import app.search.viewholder.TourFinderItemViewHolder;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;

/**
 * Views for a vertical gallery item card: images, badges, price parts and texts. Subclasses bind
 * the view model, item data and event handler fields.
 */
public abstract class ProductItemCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardInfoView cardInfo;
    public final ComparePriceContainerLayout comparePrice;
    public final ConstraintLayout priceContainer;
    public final PriceWithCouponLayout priceWithCoupon;
    public final ImageDisplayTextView primaryBadge;
    public final ImageDisplayTextView secondaryBadge;

    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView wishIcon;
    public final AppCompatImageView deliveryIcon;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView cartIcon;
    public final AppCompatImageView overlayIcon;
    public final AppCompatImageView shippingIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView reviewText;
    public final View dividerTop;
    public final View dividerBottom;
    public final AppCompatTextView ratingText;

    public ItemCardGeneralGalleryVerticalItem viewModel;
    public ItemCardGeneralViewModelData.ItemCardData itemData;
    public TourFinderItemViewHolder eventHandler;

    /**
     * Unlike the field list, ratingText comes before the two dividers here. Seven image views and
     * seven text views sit in runs, so a swapped argument compiles and binds the wrong view.
     */
    public ProductItemCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CardInfoView cardInfo,
                                  ComparePriceContainerLayout comparePrice, ConstraintLayout priceContainer, PriceWithCouponLayout priceWithCoupon,
                                  ImageDisplayTextView primaryBadge, ImageDisplayTextView secondaryBadge, AppCompatImageView thumbnailImage,
                                  AppCompatImageView wishIcon, AppCompatImageView deliveryIcon, AppCompatImageView starIcon,
                                  AppCompatImageView cartIcon, AppCompatImageView overlayIcon, AppCompatImageView shippingIcon,
                                  ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView originalPriceText,
                                  AppCompatTextView discountText, AppCompatTextView reviewText, AppCompatTextView ratingText,
                                  View dividerTop, View dividerBottom) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.cardInfo = cardInfo;
        this.comparePrice = comparePrice;
        this.priceContainer = priceContainer;
        this.priceWithCoupon = priceWithCoupon;
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;

        this.thumbnailImage = thumbnailImage;
        this.wishIcon = wishIcon;
        this.deliveryIcon = deliveryIcon;
        this.starIcon = starIcon;
        this.cartIcon = cartIcon;
        this.overlayIcon = overlayIcon;
        this.shippingIcon = shippingIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.reviewText = reviewText;
        // Assigned in parameter order, although the field is declared after the dividers.
        this.ratingText = ratingText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
