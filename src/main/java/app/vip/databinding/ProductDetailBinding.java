/*
 * Abstract binding for a product detail header: it keeps the header's views and its DetailState,
 * and exposes several buttons through getters. setItem stores the state and calls invalidateAll,
 * which subclasses implement, so the state is bound on the next pass. Two buttons have no field
 * and are looked up by id on each call.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.DetailState;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int NO_VIEW_IDS;
    /** Read (and not used) by HeaderViewHolder's constructor, as the class's initialisation; 0. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned by setItem; changing this field directly schedules no rebind.
     */
    public DetailState detailState;
    public final AppCompatButton submitButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout deliveryLayout;
    public final ConstraintLayout optionLayout;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView wishImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView originPriceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView soldText;

    static {
        NO_VIEW_IDS = 0;
    }

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatButton submitButton,
            ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout priceLayout,
            ConstraintLayout deliveryLayout, ConstraintLayout optionLayout, AppCompatImageView closeImage,
            AppCompatImageView shareImage, AppCompatImageView wishImage, RecyclerView recyclerView,
            AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView originPriceText,
            AppCompatTextView discountText, AppCompatTextView ratingText, AppCompatTextView reviewText,
            AppCompatTextView badgeText, AppCompatTextView soldText) {
        // Only stores the views; it neither clears tags nor schedules a first bind.
        super(0, view, bindingComponent);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.deliveryLayout = deliveryLayout;
        this.optionLayout = optionLayout;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.wishImage = wishImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.badgeText = badgeText;
        this.soldText = soldText;
    }

    /** Binds the header's entry: stores it as [detailState] and schedules a rebind. */
    public void setItem(DetailState item) {
        this.detailState = item;
        // Every call redoes the full binding, with no check whether the same state was set before.
        invalidateAll();
    }

    /** The header block that holds the title ([headerLayout]). */
    public ConstraintLayout getTitleContainer() {
        // These three getters return the stored view fields directly, so they are non-null
        // whenever the constructor was given non-null views.
        return headerLayout;
    }

    /** The wish (heart) button ([wishImage]). */
    public AppCompatImageView getWishButton() {
        return wishImage;
    }

    /** The share button ([shareImage]). */
    public AppCompatImageView getShareButton() {
        return shareImage;
    }

    /** The header's detail button (detail_button in the header layout). */
    public View getDetailButton() {
        // Searches the root's view tree on every call, with no caching, and findViewById returns
        // null when the layout has no such id.
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.detail_button);
    }

    /** The header's report button (report_button in the header layout). */
    public View getReportButton() {
        // The same uncached lookup as the detail button, also null when the id is absent.
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.report_button);
    }
}
