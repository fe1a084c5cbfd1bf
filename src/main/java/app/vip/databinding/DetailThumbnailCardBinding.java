/*
 * Binds a thumbnail item card. From the data item, cast to RelatedItem, it builds title, subtitle,
 * price, discount and rating texts with their accessibility descriptions, and it gives the
 * Thumbnail view its image, badge and label. primaryColor tints the thumbnail, and highlighted
 * shows or hides the icon. The two setters store the value in the base-class field, set a dirty
 * bit and request a rebind. executeBindings takes and clears the bits, then reruns each group
 * whose mask overlaps them. Bit 8 from invalidateAll overlaps all three masks and also triggers
 * the strike-through step.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ralmelix.gds.component.Thumbnail;

import java.util.List;

import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.DetailCardItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class DetailThumbnailCardBinding extends DetailInfoCardBaseBinding {
    /**
     * Filled once at class load with three view ids and their slot indices, 10 to 12.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.subtitleView, 10);
        viewIndexById.put(R.id.textLayout, 11);
        viewIndexById.put(R.id.cardInfoLayout, 12);
    }

    public DetailThumbnailCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, DeliveryTagsView deliveryTagsView, AppCompatImageView appCompatImageView, Thumbnail thumbnail, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(dataBindingComponent, view, appCompatTextView, deliveryTagsView, appCompatImageView, thumbnail, appCompatImageView2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
            // Bit 8 marks a full invalidation; masks 9, 10 and 12 all include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is tracked, so only the setters and invalidateAll schedule rebinding.
        return false;
    }

    @Override
    public final void setHighlighted(Boolean bool) {
        // Bit 4 reruns only the icon-visibility group (mask 12).
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(Integer num) {
        // Bit 1 reruns only the thumbnail color step (mask 9).
        this.primaryColor = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setter running mid-pass
            // sets new bits and schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.primaryColor;
        DetailCardItem detailCardItem = this.data;
        Boolean bool2 = this.highlighted;
        long j1 = j & 9;
        // Mask 9 is bit 1 or bit 8. safeUnbox turns a null color into 0, and that 0 is then passed
        // to the thumbnail.
        int i = j1 != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(num) : 0;
        // Mask 10 pairs bit 2 with bit 8 and gates the data group. Example: after only
        // setHighlighted, j is 4, so j & 10 is 0 and no text or image is rebuilt.
        long j2 = j & 10;
        String originalPrice = null;
        String badgeUrl = null;
        String url = null;
        SpannableStringBuilder lineItems = null;
        SpannableStringBuilder titleText = null;
        SpannableStringBuilder subtitleText = null;
        SpannableStringBuilder priceText = null;
        SpannableStringBuilder discountText = null;
        SpannableStringBuilder ratingText = null;
        boolean titleVisible = false;
        boolean subtitleVisible = false;
        boolean discountVisible = false;
        boolean ratingVisible = false;
        String subtitleDescription = null;
        String priceDescription = null;
        String discountDescription = null;
        String ratingDescription = null;
        if (j2 != 0) {
            ThumbnailObject thumbnailObject = null;
            String reviewCount = null;
            Float ratingScore = null;
            List titleTexts = null;
            List subtitleTexts = null;
            List priceTexts = null;
            List discountTexts = null;
            List ratingTexts = null;
            if (detailCardItem != null) {
                // data must be a RelatedItem; another DetailCardItem type fails this cast. A null
                // data item leaves every list and the thumbnail null, so all visibility flags stay
                // false.
                RelatedItem relatedItem = (RelatedItem) detailCardItem;
                originalPrice = relatedItem.getOriginalPriceText();
                thumbnailObject = relatedItem.getThumbnail();
                reviewCount = relatedItem.getReviewCount();
                subtitleTexts = relatedItem.getSubtitleTexts();
                priceTexts = relatedItem.getPriceTexts();
                ratingTexts = relatedItem.getRatingTexts();
                titleTexts = relatedItem.getTitleTexts();
                ratingScore = relatedItem.getRatingScore();
                discountTexts = relatedItem.getDiscountTexts();
            }
            ThumbnailObject.MainImage mainImage = null;
            ImageInfo imageInfo = null;
            ThumbnailObject.Tag tag = null;
            // Image, badge and corner tag all come from the item's own thumbnail object, so a null
            // thumbnail leaves all three null.
            if (thumbnailObject != null) {
                mainImage = thumbnailObject.getMainImage();
                imageInfo = thumbnailObject.getBigSmileDayImage();
                tag = thumbnailObject.getLeftTopTag();
            }
            // Visibility checks only for null; an empty list still counts as visible.
            subtitleVisible = subtitleTexts != null;
            subtitleText = TextSpanUtils.toSpannableList(subtitleTexts, getRoot().getContext(), false);
            priceText = TextSpanUtils.toSpannableList(priceTexts, getRoot().getContext(), false);
            ratingVisible = ratingTexts != null;
            ratingText = TextSpanUtils.buildSpannableList(ratingTexts, getRoot().getContext(), false, true, " ");
            titleText = TextSpanUtils.toSpannableList(titleTexts, getRoot().getContext(), false);
            titleVisible = titleTexts != null;
            // Rounded to one decimal in the default locale: 4.56 becomes "4.6", or "4,6" where a
            // comma is the decimal mark.
            String format = String.format("%.1f", ratingScore);
            discountVisible = discountTexts != null;
            discountText = TextSpanUtils.toSpannableList(discountTexts, getRoot().getContext(), false);
            List imageUrls = mainImage != null ? mainImage.getUrls() : null;
            badgeUrl = imageInfo != null ? imageInfo.getUrl() : null;
            List labelTexts = tag != null ? tag.getDisplayTexts() : null;
            // Each description fills a string resource's format arguments with the built text; the
            // rating one uses the formatted score and review count.
            subtitleDescription = this.subtitleView.getResources().getString(2131887568, subtitleText);
            priceDescription = this.priceView.getResources().getString(2131887569, priceText);
            ratingDescription = this.ratingView.getResources().getString(2131887573, format, reviewCount);
            discountDescription = this.discountView.getResources().getString(2131887572, discountText);
            // Only the first URL is shown. A null or empty list gives no URL.
            url = imageUrls != null && !imageUrls.isEmpty() ? (String) imageUrls.get(0) : null;
            lineItems = TextSpanUtils.toSpannableList(labelTexts, getRoot().getContext(), true);
        }
        long j3 = j & 12;
        // Mask 12 is bit 4 or bit 8; a null highlighted value unboxes to false and hides the icon.
        boolean iconVisible = j3 != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(bool2) : false;
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            AppUiUtils.setVisibleOrGone(this.titleView, titleVisible);
            this.thumbnail.setBadgeUrl(badgeUrl);
            this.thumbnail.setImageUrl(url);
            this.thumbnail.setLabelText(lineItems);
            // overlayView follows the rating flag, so it shows exactly when the rating texts are
            // non-null.
            AppUiUtils.setVisibleOrGone(this.overlayView, ratingVisible);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            AppUiUtils.setVisibleOrGone(this.subtitleView, subtitleVisible);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.originalPriceView, originalPrice);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            AppUiUtils.setVisibleOrGone(this.discountView, discountVisible);
            TextViewBindingAdapter.setText(this.ratingView, ratingText);
            AppUiUtils.setVisibleOrGone(this.ratingView, ratingVisible);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.subtitleView.setContentDescription(subtitleDescription);
                this.priceView.setContentDescription(priceDescription);
                this.discountView.setContentDescription(discountDescription);
                this.ratingView.setContentDescription(ratingDescription);
            }
        }
        if (j3 != 0) {
            AppUiUtils.setVisibleOrGone(this.iconView, iconVisible);
        }
        if (j1 != 0) {
            // Runs only when bit 1 or bit 8 is set, so a pass that redraws only the texts leaves
            // the thumbnail color as it was.
            this.thumbnail.setPrimaryColor(i);
        }
        // Only set on a full invalidation
        if ((j & 8) != 0) {
            AppUiUtils.applyStrikeThrough(this.discountView);
        }
    }
}
