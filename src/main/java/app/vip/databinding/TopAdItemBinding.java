/*
 * Fills a top-ad row from two independent models. topAdItem, read as a TopAdResponse.VTBanner,
 * drives the item group, the item and adult images, the rating, the discount image and the text
 * margins. topAdSummary, read as a TopAdResponse.DABanner, drives the summary group and image.
 * executeBindings takes one snapshot of the dirty bits and both models, then derives and writes
 * each part only under its own mask. The item banner's view type chooses between the review and
 * discount-rate layouts.
 */
package app.vip.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.entity.DetailHeader;
import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.ActionHandler2;
import app.shop.viewdata.TopAdItemModel;
import app.shop.viewdata.TopAdSummaryModel;

import com.ebay.kr.ralmelix.feature.vip.data.detail.TopAdViewData;
import com.ebay.kr.vip.presentation.detail.data.TopAdResponse;
import com.google.firebase.b_2;

import java.util.List;

/**
 * Dirty bits: 1 tracks topAdItem, 2 tracks topAdSummary, and 4 is the full-refresh bit set by invalidateAll().
 * Item views update under mask 5 (1 or 4). Summary views update under mask 6 (2 or 4).
 */
public final class TopAdItemBinding extends TopAdBindingBase {

    /**
     * Maps four view ids to slots 10 to 13 of the 14-slot array from mapBindings; slot 13 becomes
     * extraView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Slot 3 of the mapped array; it shows the adult image and is separate from itemImage, which
     * shows the main image.
     */
    public final AppCompatImageView imageView;

    static {
        viewIdMap.put(2131362914, 10);
        viewIdMap.put(2131362916, 11);
        viewIdMap.put(2131362953, 12);
        viewIdMap.put(2131364620, 13);
    }

    public TopAdItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 14, null, viewIdMap));
    }

    private TopAdItemBinding(View view, Object[] os) {
        // Slot order: 0 root, 8 item group, 9 summary group, 2 item image, 1 summary image, 7
        // discount image, 5 rating bar, 4 primary text, 6 secondary text, 13 extra view.
        super(null, view, (ConstraintLayout) os[0], (Group) os[8], (Group) os[9], (AppCompatImageView) os[2], (AppCompatImageView) os[1], (AppCompatImageView) os[7], (RatingBar) os[5], (AppCompatTextView) os[4], (AppCompatTextView) os[6], (View) os[13]);
        // -1 marks every bit dirty. The invalidateAll() call at the end of the constructor then replaces it
        // with 4, which still covers masks 5 and 6.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.itemGroup.setTag(null);
        this.summaryGroup.setTag(null);
        this.itemImage.setTag(null);
        this.summaryImage.setTag(null);
        this.discountImage.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) os[3];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.ratingBar.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean hasSummary;
        boolean adultImageVisible;
        int itemGroupVisibility;
        float reviewMargin;
        float discountMargin;
        String summaryImageUrl;
        String summaryAltText;
        String adultImageUrl;
        String mainImageUrl;
        float averagePoint;
        int discountVisibility;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopAdItemModel topAdItemModel = this.topAdItem;
        TopAdSummaryModel topAdSummaryModel = this.topAdSummary;
        int ratingVisibility = 0;
        int summaryVisibility = 0;
        if ((dirty & 5) != 0) {
            // A null item gives a null view type, so neither the review nor the discount-rate
            // layout applies; a non-null item must be a TopAdResponse.VTBanner or the cast throws.
            TopAdViewData.VTBanner.ViewType viewType = topAdItemModel != null ? ((TopAdResponse.VTBanner) topAdItemModel).getViewType() : null;
            ActionHandler2 item = topAdItemModel != null ? ((TopAdResponse.VTBanner) topAdItemModel).getItem() : null;
            boolean hasItem = topAdItemModel != null;
            if ((dirty & 5) != 0) {
                dirty |= hasItem ? 1024L : 512L;
            }
            boolean isReview = viewType == TopAdViewData.VTBanner.ViewType.REVIEW;
            boolean isDiscountRate = viewType == TopAdViewData.VTBanner.ViewType.DISCOUNT_RATE;
            // 0 and 8 are View.VISIBLE and View.GONE: the item group shows only when an item model
            // is bound.
            itemGroupVisibility = hasItem ? 0 : 8;
            if ((dirty & 5) != 0) {
                dirty |= isReview ? 16640L : 8320L;
            }
            if ((dirty & 5) != 0) {
                dirty |= isDiscountRate ? 80L : 40L;
            }
            // With no inner item, the rating is 0 and the thumbnail null, so both image URLs end
            // up null.
            averagePoint = item != null ? item.getAveragePoint() : 0.0f;
            DetailHeader thumbnail = item != null ? item.getThumbnail() : null;
            // The review type shows the rating bar and passes 4 to b_2.i for the secondary text's
            // start margin, while other types pass 10; the discount-rate type shows the discount
            // image and passes 2 for the primary text's margin, while others pass 10.
            ratingVisibility = isReview ? 0 : 8;
            reviewMargin = b_2.i(isReview ? 4 : 10);
            discountMargin = b_2.i(isDiscountRate ? 2 : 10);
            discountVisibility = isDiscountRate ? 0 : 8;
            // A present thumbnail must be a ThumbnailObject; its adult image and main image are
            // read independently, so either can be missing.
            ImageInfo adultImage = thumbnail != null ? ((ThumbnailObject) thumbnail).getAdultImage() : null;
            ThumbnailObject.MainImage mainImage = thumbnail != null ? ((ThumbnailObject) thumbnail).getMainImage() : null;
            adultImageUrl = adultImage != null ? adultImage.getUrl() : null;
            List<String> imageUrls = mainImage != null ? mainImage.getImageUrls() : null;
            // The adult image view shows only for a non-empty adult URL.
            adultImageVisible = !TextUtils.isEmpty(adultImageUrl);
            // Only the first URL is used. A null or empty list gives no URL.
            mainImageUrl = imageUrls != null && !imageUrls.isEmpty() ? imageUrls.get(0) : null;
        } else {
            // Defaults for the skipped branch; they never reach the views, because the item writes
            // test the same mask 5.
            reviewMargin = 0.0f;
            discountMargin = 0.0f;
            adultImageVisible = false;
            itemGroupVisibility = 0;
            discountVisibility = 0;
            adultImageUrl = null;
            mainImageUrl = null;
            averagePoint = 0.0f;
        }
        // Example: after setTopAdItem alone dirty is 1, and 1 & 6 is 0, so the summary views keep
        // their last state.
        if ((dirty & 6) != 0) {
            hasSummary = topAdSummaryModel != null;
            if ((dirty & 6) != 0) {
                dirty |= hasSummary ? 4096L : 2048L;
            }
            // A non-null summary must be a TopAdResponse.DABanner; a summary with no image clears
            // both the URL and the alt text.
            ImageInfo image = topAdSummaryModel != null ? ((TopAdResponse.DABanner) topAdSummaryModel).getImage() : null;
            // The summary group is VISIBLE only when a summary model is bound, and GONE otherwise.
            summaryVisibility = hasSummary ? 0 : 8;
            if (image != null) {
                summaryImageUrl = image.getUrl();
                summaryAltText = image.getAltText();
            } else {
                summaryAltText = null;
                summaryImageUrl = null;
            }
        } else {
            summaryAltText = null;
            summaryImageUrl = null;
        }
        if ((dirty & 5) != 0) {
            this.itemGroup.setVisibility(itemGroupVisibility);
            AppUiUtils.loadImageInto(this.itemImage, mainImageUrl, false, 4, null, false, false, null, false, false, 0);
            this.discountImage.setVisibility(discountVisibility);
            AppUiUtils.setVisibleOrGone(this.imageView, adultImageVisible);
            AppUiUtils.loadImageInto(this.imageView, adultImageUrl, false, 0, null, false, false, null, false, false, 0);
            // The rating is set only when it differs from the bar's current value.
            if (this.ratingBar.getRating() != averagePoint) {
                this.ratingBar.setRating(averagePoint);
            }
            this.ratingBar.setVisibility(ratingVisibility);
            ViewGroup.LayoutParams layoutParams = this.primaryText.getLayoutParams();
            // Margins change only when the text's layout params support margins; otherwise the
            // text's layout is left as it is.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                // The int cast truncates the float margin, so 10.7 becomes 10.
                marginLayoutParams.setMarginStart((int) discountMargin);
                // setLayoutParams is called again so the changed start margin takes effect.
                this.primaryText.setLayoutParams(marginLayoutParams);
            }
            ViewGroup.LayoutParams layoutParams2 = this.secondaryText.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            if (marginLayoutParams2 != null) {
                // The review margin goes to the secondary text, while the discount margin went to
                // the primary text.
                marginLayoutParams2.setMarginStart((int) reviewMargin);
                this.secondaryText.setLayoutParams(marginLayoutParams2);
            }
        }
        if ((dirty & 6) != 0) {
            this.summaryGroup.setVisibility(summaryVisibility);
            // The load still runs with a null URL when the summary has no image.
            AppUiUtils.loadImageInto(this.summaryImage, summaryImageUrl, false, 0, null, false, false, null, false, false, 0);
            // The alt text becomes the content description only when ViewDataBinding.SDK_INT is 4 or more.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.summaryImage.setContentDescription(summaryAltText);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so it replaces any pending setter bits; because 4 lies in both
            // masks, no part is skipped.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Always false, so only the setters and invalidateAll() mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setTopAdSummary(TopAdSummaryModel view) {
        this.topAdSummary = view;
        synchronized (this) {
            // ORed so a pending item or full-refresh bit is kept; property id 56 is then notified
            // and a pass requested.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setTopAdItem(TopAdItemModel view) {
        this.topAdItem = view;
        synchronized (this) {
            // Marks only the item bit, so the next pass leaves the summary views unchanged unless
            // another bit is pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
}
