/*
 * Binds a cheaper-item card on a product detail view. The bound DetailState is cast to a
 * BuyBoxResponse.BuyBoxCheaperItem, and its thumbnail, title, price lines, review row, badge, info
 * line and button text become strings and spans that are then set on the views. The constructor
 * receives the layout's views in the base class's parameter order and re-exposes some base fields
 * under the names used here. executeBindings takes and clears dirtyFlags under the lock,
 * recomputes every view when bit 1 or 2 is set, and builds the rounded background only on bit 2,
 * which invalidateAll sets.
 */
package app.vip.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.a_2;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.DetailHeader;
import app.model.ThumbnailObject;
import app.shop.viewdata.DetailState;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.BuyBoxResponse;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

/**
 * Dirty bits: 1 and 2 form the state mask 3, and 2 alone also selects the background; 4 and 8 are
 * set inside a pass from the review count.
 */
public final class ProductDetailBinding2 extends ProductDetailBinding {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags;

    /** The bound cheaper item (a BuyBoxResponse.BuyBoxCheaperItem); bit 1 of dirtyFlags rebinds it. */
    public DetailState viewModel;

    // The card's views under the names executeBindings binds them by, over the base's slots (the
    // mapper passes the layout's views in the base's parameter order).
    /** The lowest price buy button (submitButton). */
    public final AppCompatButton button;
    /** The card's rounded background (contentLayout). */
    public final ConstraintLayout backgroundLayout;
    /** The review row: average point and review count (optionLayout). */
    public final ConstraintLayout reviewLayout;
    /** The item thumbnail (closeImage's slot). */
    public final AppCompatImageView thumbnailImage;
    /** The badge icon, shown while the item has its popover (shareImage's slot). */
    public final AppCompatImageView badgeIcon;
    /** The icon beside the extra price line (wishImage's slot). */
    public final AppCompatImageView extraPriceIcon;
    /** The extra price line (discountText's slot). */
    public final AppCompatTextView extraPriceText;
    /** The average point (ratingText). */
    public final AppCompatTextView averagePointText;
    /** The review count (reviewText). */
    public final AppCompatTextView reviewCountText;
    /** The info line (badgeText's slot). */
    public final AppCompatTextView infoText;

    static {
        // Eight views are found by id into slots 14 to 21 rather than by binding tag.
        VIEWS_WITH_IDS.put(2131362156, 14);
        VIEWS_WITH_IDS.put(2131362219, 15);
        VIEWS_WITH_IDS.put(2131363068, 16);
        VIEWS_WITH_IDS.put(2131363750, 17);
        VIEWS_WITH_IDS.put(2131362828, 18);
        VIEWS_WITH_IDS.put(2131363998, 19);
        VIEWS_WITH_IDS.put(2131362149, 20);
        VIEWS_WITH_IDS.put(2131362873, 21);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DetailState detailState = viewModel;
        long stateFlags = flags & 3L;
        boolean hasReviewCount;
        SpannableStringBuilder infoSpans;
        boolean priceVisible;
        int placeholderColor;
        boolean badgeVisible;
        String reviewCount;
        String reviewCountString;
        boolean thumbnailVisible;
        String altText;
        SpannableStringBuilder originPriceSpans;
        SpannableStringBuilder priceSpans;
        String imageUrl;
        SpannableStringBuilder extraPriceSpans;
        boolean extraPriceVisible;
        boolean originPriceVisible;
        SpannableStringBuilder titleSpans;
        String averagePointLabel;
        String buttonText;
        String reviewDescription;
        // When neither state bit is set, every value keeps its empty default and the view block
        // below is skipped.
        if (stateFlags != 0L) {
            DetailHeader thumbnail;
            BuyBoxResponse.BuyBoxCheaperItem.BuyBoxLowestPriceBuyButton buttonInfo;
            BuyBoxResponse.BuyBoxCheaperItem.CompareItemButton infoLabel;
            BuyBoxResponse.BuyBoxCheaperItem.BuyBoxPopup badge;
            List finalExposureOriginPrice;
            List titleTexts;
            List finalExposurePrice;
            List extraPriceTexts;
            float averagePoint;
            if (detailState != null) {
                // Any other DetailState type throws ClassCastException here, since only the
                // cheaper item's getters are read.
                BuyBoxResponse.BuyBoxCheaperItem product = (BuyBoxResponse.BuyBoxCheaperItem) detailState;
                thumbnail = product.getThumbnail();
                reviewCount = product.getReviewCount();
                titleTexts = product.getTitleTexts();
                finalExposurePrice = product.getFinalExposurePrice();
                extraPriceTexts = product.getExtraPriceTexts();
                averagePoint = product.getAveragePoint();
                buttonInfo = product.getButtonInfo();
                infoLabel = product.getInfoLabel();
                badge = product.getBadge();
                finalExposureOriginPrice = product.getFinalExposureOriginPrice();
            } else {
                // A null state binds an empty card: null lists and strings, and an average point
                // of 0.0 whose label is still "0.0".
                averagePoint = 0.0F;
                titleTexts = null;
                finalExposurePrice = null;
                finalExposureOriginPrice = null;
                extraPriceTexts = null;
                thumbnail = null;
                reviewCount = null;
                buttonInfo = null;
                infoLabel = null;
                badge = null;
            }
            // The placeholder colour is resolved from the context on each state pass and handed to
            // loadImageInto below.
            placeholderColor = getRoot().getContext().getColor(2131099843);
            ThumbnailObject.MainImage mainImage;
            if (thumbnail != null) {
                mainImage = ((ThumbnailObject) thumbnail).getMainImage();
            } else {
                mainImage = null;
            }
            boolean reviewCountEmpty = TextUtils.isEmpty(reviewCount);
            // The count is formatted into the string resource even when it is null or empty; the
            // review row is hidden in those cases anyway.
            reviewCountString = reviewCountText.getResources().getString(2131887601, reviewCount);
            titleSpans = TextSpanUtils.toSpannableList(titleTexts, getRoot().getContext(), false);
            priceVisible = finalExposurePrice != null;
            priceSpans = TextSpanUtils.buildSpannableList(finalExposurePrice, getRoot().getContext(), false, false, "");
            extraPriceSpans = TextSpanUtils.buildSpannableList(extraPriceTexts, getRoot().getContext(), false, false, "");
            extraPriceVisible = extraPriceTexts != null;
            // The point has two renderings: the visible label uses String.valueOf and the review
            // row's description one decimal, so 3.75 shows as "3.75" but is described with "3.8".
            String formattedPoint = String.format("%.1f", Float.valueOf(averagePoint));
            averagePointLabel = String.valueOf(averagePoint);
            badgeVisible = badge != null;
            originPriceVisible = finalExposureOriginPrice != null;
            originPriceSpans = TextSpanUtils.toSpannableList(finalExposureOriginPrice, getRoot().getContext(), false);
            buttonText = buttonInfo != null ? buttonInfo.getText() : null;
            List infoTexts = infoLabel != null ? infoLabel.getTexts() : null;
            List imageUrls;
            if (mainImage != null) {
                imageUrls = mainImage.getImageUrls();
                altText = mainImage.getAltText();
            } else {
                imageUrls = null;
                altText = null;
            }
            hasReviewCount = !reviewCountEmpty;
            reviewDescription = reviewLayout.getResources().getString(2131887573, formattedPoint, reviewCount);
            infoSpans = TextSpanUtils.toSpannableList(infoTexts, getRoot().getContext(), true);
            // Bit 8 marks a non-empty review count and bit 4 an empty one, and only bit 8 is read
            // later; the stateFlags test always passes inside this branch.
            flags = stateFlags != 0L ? !reviewCountEmpty ? flags | 8L : flags | 4L : flags;
            // An empty URL list is treated like a missing one and hides the thumbnail.
            // Only the first URL is used.
            if (imageUrls != null && !imageUrls.isEmpty()) {
                imageUrl = (String) imageUrls.get(0);
            } else {
                imageUrl = null;
            }
            // A first URL that is null or empty hides the thumbnail as well.
            thumbnailVisible = !TextUtils.isEmpty(imageUrl);
        } else {
            priceVisible = false;
            extraPriceVisible = false;
            originPriceVisible = false;
            badgeVisible = false;
            thumbnailVisible = false;
            hasReviewCount = false;
            placeholderColor = 0;
            extraPriceSpans = null;
            priceSpans = null;
            infoSpans = null;
            reviewCountString = null;
            titleSpans = null;
            buttonText = null;
            averagePointLabel = null;
            originPriceSpans = null;
            reviewCount = null;
            reviewDescription = null;
            altText = null;
            imageUrl = null;
        }
        // The review layout is shown only for a non-empty count other than "0".
        boolean reviewLayoutVisible;
        if ((flags & 8L) != 0L) {
            // Worked cases: "12" shows the row and "0" hides it; a null or empty count never sets
            // bit 8.
            reviewLayoutVisible = !(reviewCount != null ? reviewCount.equals("0") : false);
        } else {
            reviewLayoutVisible = false;
        }
        long bindFlags = flags & 3L;
        // Without the state bits the flag is forced false, but it is then not applied, since views
        // are set only inside the next block.
        if (bindFlags == 0L || !hasReviewCount) {
            reviewLayoutVisible = false;
        }
        if (bindFlags != 0L) {
            // Every view is set together on any state change, so a partly changed item still
            // rebinds every field.
            TextViewBindingAdapter.setText(button, buttonText);
            AppUiUtils.setVisibleOrGone(reviewLayout, reviewLayoutVisible);
            AppUiUtils.setVisibleOrGone(badgeIcon, badgeVisible);
            AppUiUtils.setVisibleOrGone(thumbnailImage, thumbnailVisible);
            // Called even when imageUrl is null; the thumbnail's visibility is set separately just
            // above.
            AppUiUtils.loadImageInto(thumbnailImage, imageUrl, false, 8, null, false, false, null, false, false, placeholderColor);
            AppUiUtils.setVisibleOrGone(extraPriceIcon, extraPriceVisible);
            TextViewBindingAdapter.setText(infoText, infoSpans);
            TextViewBindingAdapter.setText(titleText, titleSpans);
            TextViewBindingAdapter.setText(priceText, priceSpans);
            AppUiUtils.setVisibleOrGone(priceText, priceVisible);
            AppUiUtils.setVisibleOrGone(originPriceText, originPriceVisible);
            TextViewBindingAdapter.setText(originPriceText, originPriceSpans);
            TextViewBindingAdapter.setText(reviewCountText, reviewCountString);
            TextViewBindingAdapter.setText(averagePointText, averagePointLabel);
            TextViewBindingAdapter.setText(extraPriceText, extraPriceSpans);
            AppUiUtils.setVisibleOrGone(extraPriceText, extraPriceVisible);
            // The review row is described by the formatted point-and-count string and the
            // thumbnail by the image's alt text.
            if (ViewDataBinding.SDK_INT >= 4) {
                reviewLayout.setContentDescription(reviewDescription);
                thumbnailImage.setContentDescription(altText);
            }
        }
        // The rounded background is built only when bit 2 is set, which invalidateAll() does.
        if ((flags & 2L) != 0L) {
            View background = this.backgroundLayout;
            // getColorFromResource returns an int, so the boxed Number is never null and both null
            // checks pass every time.
            Number color = ViewDataBinding.getColorFromResource(background, 2131099845);
            if (color != null) {
                // Any Throwable while building or setting the drawable is caught and wrapped in a
                // failure result that is not kept, so the pass still finishes.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    if (color != null) {
                        drawable.setColor(ColorStateList.valueOf(color.intValue()));
                    }
                    // The radius is 4 times the system display density, so at density 2.5 the
                    // corners are 10 px.
                    drawable.setCornerRadius(4 * Resources.getSystem().getDisplayMetrics().density);
                    background.setBackground(drawable);
                    ResultJvm.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
            }
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        // Bit 2 falls in the state mask 3 and also selects the background block, so a full rebind
        // redraws both.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field or LiveData is registered here, so there is no change to react to.
        return false;
    }

    /**
     * Views come in the base class's parameter order; the base stores them, and the assignments
     * below read those base fields back under this class's names.
     */
    public ProductDetailBinding2(DataBindingComponent bindingComponent, View view, AppCompatButton button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(bindingComponent, view, button, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, appCompatImageView, appCompatImageView2, appCompatImageView3, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
        // The base constructor has finished here, so each field names the same view object as the
        // base field it is read from.
        this.button = submitButton;
        this.backgroundLayout = contentLayout;
        this.reviewLayout = optionLayout;
        this.thumbnailImage = closeImage;
        this.badgeIcon = shareImage;
        this.extraPriceIcon = wishImage;
        this.extraPriceText = discountText;
        this.averagePointText = ratingText;
        this.reviewCountText = reviewText;
        this.infoText = badgeText;
    }
}
