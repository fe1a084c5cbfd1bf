/*
 * Binds an item card from several sources: title, subtitle, price, discount and rating texts and
 * their accessibility descriptions from a RelatedItem, an image and corner tag from a thumbnail
 * object, up to three tag images, an icon's visibility and a label's tint. Each setter stores its
 * value in a field inherited from ItemCardBaseBinding, sets one dirty bit, notifies its property
 * id and requests a rebind. executeBindings snapshots and clears the bits, then reruns only the
 * groups whose mask overlaps them. Bit 32 from invalidateAll overlaps every mask, so a full
 * invalidation redraws everything and also applies the strike-through.
 */
package app.vip.databinding;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;

import java.util.ArrayList;
import java.util.List;

import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.DetailCardItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class DetailShippingCardBinding extends ItemCardBaseBinding {
    /**
     * Filled once when the class loads, pairing the cardInfoLayout id with slot 14.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.cardInfoLayout, 14);
    }

    /**
     * Passes all sixteen views straight to ItemCardBaseBinding, which owns the view fields that
     * executeBindings writes.
     */
    public DetailShippingCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, DeliveryTagsView deliveryTagsView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(dataBindingComponent, view, appCompatTextView, deliveryTagsView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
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
            // Bit 32 is the full-invalidation bit; every mask in executeBindings includes it, so
            // the next pass redraws all groups.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so changes inside bound objects never trigger a
        // rebind; only the setters and invalidateAll do.
        return false;
    }

    @Override
    public final void setThumbnail(ThumbnailObject thumbnailObject) {
        // Stored in the inherited item field; bit 4 reruns the image and corner-tag group (mask
        // 36).
        this.item = thumbnailObject;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(256);
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(Integer num) {
        // The color lands in the inherited count field; bit 1 reruns the tint group (mask 33).
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void setHighlighted(Boolean bool) {
        // Stored in selected; bit 8 reruns only the icon-visibility group (mask 40).
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setTags(ArrayList arrayList) {
        // Bit 16 reruns the tag-image group (mask 48) and leaves all text untouched.
        this.tags = arrayList;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A setter called during this pass then
            // sets fresh bits and schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.count;
        DetailCardItem detailCardItem = this.viewState;
        ThumbnailObject thumbnailObject = this.item;
        Boolean bool = this.selected;
        ArrayList arrayList = this.tags;
        boolean noColor = false;
        // Mask 33 is bit 1 (color) or bit 32 (full). A null color later picks a resource color;
        // otherwise the given color is used as is.
        if ((j & 33) != 0) {
            noColor = num == null;
            j |= noColor ? 128L : 64L;
        }
        // Mask 34 pairs bit 2 with bit 32 and gates the text group. Example: after only setTags, j
        // is 16, so j & 34 is 0 and none of these texts is rebuilt.
        long j2 = j & 34;
        String originalPrice = null;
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
            String reviewCount = null;
            Float ratingScore = null;
            List titleTexts = null;
            List subtitleTexts = null;
            List priceTexts = null;
            List discountTexts = null;
            List ratingTexts = null;
            if (detailCardItem != null) {
                // viewState must be a RelatedItem; another DetailCardItem type fails this cast. A
                // null viewState leaves every list null, so each visibility flag below stays
                // false.
                RelatedItem relatedItem = (RelatedItem) detailCardItem;
                originalPrice = relatedItem.getOriginalPriceText();
                reviewCount = relatedItem.getReviewCount();
                subtitleTexts = relatedItem.getSubtitleTexts();
                priceTexts = relatedItem.getPriceTexts();
                ratingTexts = relatedItem.getRatingTexts();
                titleTexts = relatedItem.getTitleTexts();
                ratingScore = relatedItem.getRatingScore();
                discountTexts = relatedItem.getDiscountTexts();
            }
            // Each visibility flag checks only for a null list; an empty list still counts as
            // visible.
            subtitleVisible = subtitleTexts != null;
            subtitleText = TextSpanUtils.toSpannableList(subtitleTexts, getRoot().getContext(), false);
            priceText = TextSpanUtils.toSpannableList(priceTexts, getRoot().getContext(), false);
            ratingVisible = ratingTexts != null;
            ratingText = TextSpanUtils.buildSpannableList(ratingTexts, getRoot().getContext(), false, true, " ");
            titleText = TextSpanUtils.toSpannableList(titleTexts, getRoot().getContext(), false);
            titleVisible = titleTexts != null;
            // The score is rounded to one decimal in the default locale. For example, 4.56 becomes
            // "4.6", or "4,6" where a comma is the decimal mark.
            String format = String.format("%.1f", ratingScore);
            discountVisible = discountTexts != null;
            discountText = TextSpanUtils.toSpannableList(discountTexts, getRoot().getContext(), false);
            // Each content description fills a string resource's format arguments with the built
            // text; the rating one takes the formatted score and the review count instead.
            subtitleDescription = this.textView1.getResources().getString(2131887568, subtitleText);
            priceDescription = this.textView2.getResources().getString(2131887569, priceText);
            ratingDescription = this.textView6.getResources().getString(2131887573, format, reviewCount);
            discountDescription = this.textView5.getResources().getString(2131887572, discountText);
        }
        // Mask 48 is bit 16 (tags) or bit 32 (full).
        long j3 = j & 48;
        int color = 0;
        String firstTagUrl = null;
        String secondTagUrl = null;
        String thirdTagUrl = null;
        if (j3 != 0) {
            color = getRoot().getContext().getColor(2131099843);
            // Entries missing from a short tag list leave their URLs null. A null list leaves all
            // three URLs null.
            if (arrayList != null) {
                firstTagUrl = arrayList.size() > 0 ? (String) arrayList.get(0) : null;
                secondTagUrl = arrayList.size() > 1 ? (String) arrayList.get(1) : null;
                thirdTagUrl = arrayList.size() > 2 ? (String) arrayList.get(2) : null;
            }
        }
        // Mask 36 is bit 4 (thumbnail) or bit 32. A null thumbnail leaves url, alt and the tag
        // null, which hides textView4.
        long j4 = j & 36;
        String url = null;
        String alt = null;
        SpannableStringBuilder lineItems = null;
        boolean isVisible = false;
        if (j4 != 0) {
            ImageInfo imageInfo = null;
            ThumbnailObject.Tag tag = null;
            if (thumbnailObject != null) {
                imageInfo = thumbnailObject.getBigSmileDayImage();
                tag = thumbnailObject.getLeftTopTag();
            }
            if (imageInfo != null) {
                url = imageInfo.getUrl();
                alt = imageInfo.getAltText();
            }
            List list = tag != null ? tag.getDisplayTexts() : null;
            // textView4 shows whenever a corner tag exists, even if its display-text list is null
            // or empty.
            isVisible = tag != null;
            lineItems = TextSpanUtils.toSpannableList(list, getRoot().getContext(), true);
        }
        long j5 = j & 40;
        // safeUnbox turns a null selected value into false, which hides imageView1.
        boolean iconVisible = j5 != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(bool) : false;
        long j6 = j & 33;
        int tint = 0;
        if (j6 != 0) {
            // Example: with num null, the tint comes from a color resource read through textView4;
            // with num set, it is unboxed and used directly.
            tint = noColor ? androidx.databinding.ViewDataBinding.getColorFromResource(this.textView4, 2131099862) : num;
        }
        // View writes come after all computing, each under the same mask as its values, so views
        // outside the dirty groups keep what they show.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
            AppUiUtils.setVisibleOrGone(this.title, titleVisible);
            AppUiUtils.setVisibleOrGone(this.imageView6, ratingVisible);
            TextViewBindingAdapter.setText(this.textView1, subtitleText);
            AppUiUtils.setVisibleOrGone(this.textView1, subtitleVisible);
            TextViewBindingAdapter.setText(this.textView2, priceText);
            TextViewBindingAdapter.setText(this.textView3, originalPrice);
            TextViewBindingAdapter.setText(this.textView5, discountText);
            AppUiUtils.setVisibleOrGone(this.textView5, discountVisible);
            TextViewBindingAdapter.setText(this.textView6, ratingText);
            AppUiUtils.setVisibleOrGone(this.textView6, ratingVisible);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.textView1.setContentDescription(subtitleDescription);
                this.textView2.setContentDescription(priceDescription);
                this.textView5.setContentDescription(discountDescription);
                this.textView6.setContentDescription(ratingDescription);
            }
        }
        if (j5 != 0) {
            AppUiUtils.setVisibleOrGone(this.imageView1, iconVisible);
        }
        if (j4 != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.imageView2.setContentDescription(alt);
            }
            AppUiUtils.loadImageInto(this.imageView2, url, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.textView4, lineItems);
            AppUiUtils.setVisibleOrGone(this.textView4, isVisible);
        }
        if (j3 != 0) {
            AppUiUtils.loadImageInto(this.imageView3, firstTagUrl, false, 8, 9, false, false, null, false, false, color);
            AppUiUtils.loadImageInto(this.imageView4, secondTagUrl, false, 8, 2, false, false, null, false, false, color);
            AppUiUtils.loadImageInto(this.imageView5, thirdTagUrl, false, 8, 4, false, false, null, false, false, color);
        }
        // View.setBackgroundTintList exists only from API 21, hence the extra version check.
        if (j6 != 0 && androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
            this.textView4.setBackgroundTintList(ColorStateList.valueOf(tint));
        }
        // Only set on a full invalidation
        if ((j & 32) != 0) {
            AppUiUtils.applyStrikeThrough(this.textView5);
        }
    }
}
