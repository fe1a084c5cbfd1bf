/*
 * Abstract data-binding base that only holds a product section's views: two layouts, ten image
 * views, a progress bar, an item list, thirteen text views and a divider. The constructor stores
 * each argument in the field of the same name. This class keeps no other state and has no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.syrotro.corner.CornerTabsPresenter;

public abstract class ProductSectionBinding extends LayoutCornerTabItemBinding {
    /**
     * This constant is passed as the first argument to the superclass constructor, so it is the
     * same for every instance.
     */
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView playImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView likeImage;
    public final AppCompatImageView cartImage;
    public final AppCompatImageView moreImage;
    public final ProgressBar loadingBar;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    /**
     * badgeText is the only text field typed as AppCompatTextView; the others are plain TextView.
     */
    public final AppCompatTextView badgeText;
    public final TextView shippingText;
    public final TextView reviewCountText;
    public final TextView ratingText;
    public final TextView sellerText;
    public final TextView deliveryText;
    public final TextView couponText;
    public final TextView tagText;
    public final TextView timeText;
    public final View divider;

    /**
     * The parameters are positional and many share a type. Swapping two TextView or image
     * arguments still compiles but shows data in the wrong view, so the order must match what
     * callers pass.
     */
    public ProductSectionBinding(DataBindingComponent component, View root,
                                 ConstraintLayout headerLayout,
                                 ConstraintLayout bodyLayout,
                                 AppCompatImageView badgeImage,
                                 AppCompatImageView thumbnailImage,
                                 AppCompatImageView logoImage,
                                 AppCompatImageView arrowImage,
                                 AppCompatImageView closeImage,
                                 AppCompatImageView playImage,
                                 AppCompatImageView shareImage,
                                 AppCompatImageView likeImage,
                                 AppCompatImageView cartImage,
                                 AppCompatImageView moreImage,
                                 ProgressBar loadingBar,
                                 RecyclerView itemList,
                                 TextView titleText,
                                 TextView priceText,
                                 TextView originalPriceText,
                                 TextView discountText,
                                 AppCompatTextView badgeText,
                                 TextView shippingText,
                                 TextView reviewCountText,
                                 TextView ratingText,
                                 TextView sellerText,
                                 TextView deliveryText,
                                 TextView couponText,
                                 TextView tagText,
                                 TextView timeText,
                                 View divider) {
        // The superclass is set up first, then each field is plainly assigned. Every field is
        // final, so it is fixed after construction, and a null argument stays null.
        super(DEFAULT_FLAG, root, component);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.cartImage = cartImage;
        this.moreImage = moreImage;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.badgeText = badgeText;
        this.shippingText = shippingText;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
        this.sellerText = sellerText;
        this.deliveryText = deliveryText;
        this.couponText = couponText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.divider = divider;
    }
}
