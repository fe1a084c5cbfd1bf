/*
 * Abstract binding that holds references to every view of a product item card: badges, icons,
 * price and coupon layouts, text fields, a loading bar and dividers. The constructor stores the
 * views it is given, then looks up four more views by id under the root, so those four may be
 * absent from some layouts. Besides the views, it carries plain non-final variable fields for the
 * bound card data, the gallery item, the seller holder and a click handler. This class never
 * assigns those variables, so they stay null until a subclass or caller sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;

import app.listing.ItemCardGeneralGalleryItem;
import app.search.viewholder.ItemCardHolder;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    /**
     * Fields are public and final so holders read the views directly; each is set once from the
     * matching constructor parameter.
     */
    public final ConstraintLayout rootLayout;
    public final CardInfoView cardInfoView;
    public final ComparePriceContainerLayout comparePriceContainer;
    public final ConstraintLayout couponContainer;
    public final PriceWithCouponLayout priceWithCoupon;
    public final ImageDisplayTextView primaryBadge;
    public final ImageDisplayTextView secondaryBadge;
    public final AppCompatImageView wishIcon;
    public final AppCompatImageView cartIcon;
    public final AppCompatImageView sellerIcon;
    public final AppCompatImageView shippingIcon;
    public final AppCompatImageView couponIcon;
    public final AppCompatImageView deliveryIcon;
    public final AppCompatImageView adultIcon;
    public final ProgressBar loadingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView deliveryText;
    public final AppCompatTextView sellerText;
    public final View divider;
    public final View separator;
    /**
     * These variables are read by a subclass's bindings. They start null, and this class has no
     * setters for them.
     */
    public ItemCardGeneralGalleryItem viewModelHolder;
    public ItemCardGeneralViewModelData.ItemCardData itemData;
    public ItemCardHolder sellerInfo;
    /**
     * The bound item and the holder its card clicks go to (ItemCardClickListener's holder), the
     * variables ItemCardBinding12 binds with itemData (its label).
     */
    public app.listing.ItemCardGeneralItem item;
    public app.search.viewholder.ItemCardViewHolder2 clickHandler;

    /**
     * The row's video and live views, found by id under the root: the play button over the
     * thumbnail, the time bar's background and smile mark, and the live tag's text. Null where the
     * layout has no such view.
     */
    public final AppCompatImageView ivCompare;
    public final View vImage;
    public final AppCompatImageView ivSmile;
    public final AppCompatTextView tv;

    public ItemCardBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CardInfoView cardInfoView,
                              ComparePriceContainerLayout comparePriceContainer, ConstraintLayout couponContainer,
                              PriceWithCouponLayout priceWithCoupon, ImageDisplayTextView primaryBadge,
                              ImageDisplayTextView secondaryBadge, AppCompatImageView wishIcon, AppCompatImageView cartIcon,
                              AppCompatImageView sellerIcon, AppCompatImageView shippingIcon, AppCompatImageView couponIcon,
                              AppCompatImageView deliveryIcon, AppCompatImageView adultIcon, ProgressBar loadingBar,
                              AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView discountText,
                              AppCompatTextView originalPriceText, AppCompatTextView ratingText, AppCompatTextView reviewCountText,
                              AppCompatTextView deliveryText, AppCompatTextView sellerText, View divider, View separator) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.cardInfoView = cardInfoView;
        this.comparePriceContainer = comparePriceContainer;
        this.couponContainer = couponContainer;
        this.priceWithCoupon = priceWithCoupon;
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;
        this.wishIcon = wishIcon;
        this.cartIcon = cartIcon;
        this.sellerIcon = sellerIcon;
        this.shippingIcon = shippingIcon;
        this.couponIcon = couponIcon;
        this.deliveryIcon = deliveryIcon;
        this.adultIcon = adultIcon;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.deliveryText = deliveryText;
        this.sellerText = sellerText;
        this.divider = divider;
        this.separator = separator;
        // findViewById returns null when no view carries the id, which leaves the field null. A
        // view that has the id but another type makes the cast throw ClassCastException. The
        // search covers the root itself and all of its descendants.
        this.ivCompare = (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.ivCompare);
        this.vImage = root.findViewById(com.ebay.kr.ralmelix.R.id.vImage);
        this.ivSmile = (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.ivSmile);
        this.tv = (AppCompatTextView) root.findViewById(com.ebay.kr.ralmelix.R.id.tv);
    }
}
