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

    // The names the general gallery card's binding (ItemCardGeneralBinding6) reads: the views it
    // writes, in the order of the generated binding's tagged slots, and its variables, which
    // requestRebind brings up to date from the ones above.
    public final View firstClickTarget;
    public final View thirdClickTarget;
    public final View secondClickTarget;
    public final View mainClickTarget;
    /** The item's image ({@link #thumbnailImage}). */
    public final AppCompatImageView thumbnailView;
    /** The ad tag's icon ({@link #wishIcon}, the second click target), under which the ad's tooltip drops. */
    public final AppCompatImageView tooltipAnchor;
    /** The cart button ({@link #deliveryIcon}, the main click target), where the add-to-cart animation starts. */
    public final AppCompatImageView cartButton;
    public final AppCompatImageView primaryBadgeView;
    public final AppCompatImageView secondaryBadgeView;
    /** The seller's logo. */
    public final AppCompatImageView compLogoView;
    public final AppCompatTextView adTagText;
    public final View dividerView;
    /** The card's layout ({@link #rootLayout}). */
    public final ConstraintLayout container;
    /** The bound item ({@link #viewModel}). */
    public ItemCardGeneralGalleryVerticalItem item;
    /** The holder the clicks go to ({@link #eventHandler}). */
    public TourFinderItemViewHolder viewHolder;
    /** The card data ({@link #itemData}). */
    public ItemCardGeneralViewModelData.ItemCardData cardData;

    /**
     * The row's video and live views, found by id under the root: the play button over the
     * thumbnail, the time bar's background and smile mark, and the live tag's text. Null where the
     * layout has no such view.
     */
    public final AppCompatImageView ivCompare;
    public final View vImage;
    public final AppCompatImageView ivSmile;
    public final AppCompatTextView tv;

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
        this.firstClickTarget = rootLayout;
        this.thirdClickTarget = comparePrice;
        this.secondClickTarget = wishIcon;
        this.mainClickTarget = deliveryIcon;
        this.thumbnailView = thumbnailImage;
        this.tooltipAnchor = wishIcon;
        this.cartButton = deliveryIcon;
        this.primaryBadgeView = cartIcon;
        this.secondaryBadgeView = overlayIcon;
        this.compLogoView = shippingIcon;
        this.adTagText = originalPriceText;
        this.dividerView = dividerTop;
        this.container = rootLayout;
        this.ivCompare = (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.ivCompare);
        this.vImage = root.findViewById(com.ebay.kr.ralmelix.R.id.vImage);
        this.ivSmile = (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.ivSmile);
        this.tv = (AppCompatTextView) root.findViewById(com.ebay.kr.ralmelix.R.id.tv);
    }

    @Override
    public void requestRebind() {
        item = viewModel;
        viewHolder = eventHandler;
        cardData = itemData;
        super.requestRebind();
    }
}
