/*
 * Binds a related-item product card with these parts: a tag, a thumbnail (image, badge, label and
 * colour), a title, a price, a unit price, a struck-through original price and a rating. An icon
 * is toggled by the highlighted flag. The data object is cast to RelatedItem, and its text lists
 * become styled strings through TextSpanUtils that also feed the accessibility descriptions.
 * mDirtyFlags splits the work: bit 1 refreshes the thumbnail colour, 2 the card data and 4 the
 * icon. Bit 8, set by invalidateAll, refreshes everything and adds the strike-through.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ralmelix.gds.component.Thumbnail;

import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.DetailCardItem;

import java.util.List;

public final class ProductCardBinding2 extends DetailInfoCardAltBaseBinding {
    // DetailInfoCardAltBaseBinding's views under the names this binding passes and binds them by (its constructor's
    // parameter names, in the base's order).
    public final AppCompatTextView tagText;
    public final Thumbnail thumbnailView;
    public final AppCompatImageView ratingIcon;
    public final AppCompatTextView priceText;
    public final AppCompatTextView unitPriceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView ratingText;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing binds until a
     * setter or invalidateAll marks a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362416, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer primaryColor = this.primaryColor;
        DetailCardItem bindingData = this.data;
        Boolean hidden = this.highlighted;
        // Nonzero exactly when bit 1 or 8 is set, and only the test against zero is used.
        int colorDirty = ((dirtyFlags & 9) > 0 ? 1 : ((dirtyFlags & 9) == 0 ? 0 : -1));
        int color;
        if (colorDirty != 0) {
            // A null primaryColor unboxes to 0.
            color = ViewDataBinding.safeUnbox(primaryColor);
        } else {
            color = 0;
        }
        // Nonzero when the data bit 2 or the full-rebind bit 8 is set.
        int dataDirty = ((dirtyFlags & 10) > 0 ? 1 : ((dirtyFlags & 10) == 0 ? 0 : -1));
        boolean ratingVisible;
        String badgeUrl;
        String imageUrl;
        boolean originalPriceVisible;
        String originalPriceDescription;
        String ratingDescription;
        SpannableStringBuilder labelText;
        boolean tagVisible;
        String title;
        SpannableStringBuilder tagTexts;
        SpannableStringBuilder ratingTexts;
        SpannableStringBuilder originalPriceTexts;
        SpannableStringBuilder unitPriceTexts;
        boolean priceVisible;
        SpannableStringBuilder priceTexts;
        String priceDescription;
        String unitPriceDescription;
        if (dataDirty != 0) {
            ThumbnailObject thumbnailObject;
            String reviewCount;
            Float rating;
            List originalPriceList;
            List ratingList;
            List priceList;
            List unitPriceList;
            List tagList;
            // With null data every list is null, so the tag, price, original price and rating
            // views go gone and all texts clear.
            if (bindingData != null) {
                // Any other DetailCardItem type makes this cast throw ClassCastException.
                RelatedItem item = (RelatedItem) bindingData;
                title = item.getTitle();
                thumbnailObject = item.getThumbnail();
                reviewCount = item.getReviewCount();
                priceList = item.getPriceTexts();
                unitPriceList = item.getUnitPriceTexts();
                ratingList = item.getRatingTexts();
                tagList = item.getTagTexts();
                rating = item.getRating();
                originalPriceList = item.getOriginalPriceTexts();
            } else {
                priceList = null;
                unitPriceList = null;
                originalPriceList = null;
                ratingList = null;
                title = null;
                thumbnailObject = null;
                reviewCount = null;
                rating = null;
                tagList = null;
            }
            ThumbnailObject.MainImage mainImage;
            ImageInfo badge;
            ThumbnailObject.LabelInfo label;
            if (thumbnailObject != null) {
                mainImage = thumbnailObject.getMainImage();
                badge = thumbnailObject.getBigSmileDayImage();
                label = thumbnailObject.getLabel();
            } else {
                label = null;
                mainImage = null;
                badge = null;
            }
            // Visibility tracks null, not emptiness: an empty price list still shows the price
            // view, with empty text.
            priceVisible = priceList != null;
            priceTexts = TextSpanUtils.toSpannableList(priceList, getRoot().getContext(), false);
            unitPriceTexts = TextSpanUtils.toSpannableList(unitPriceList, getRoot().getContext(), false);
            if (ratingList != null) {
                ratingVisible = true;
            } else {
                ratingVisible = false;
            }
            // Rating texts are joined with a space, unlike the other lists.
            ratingTexts = TextSpanUtils.buildSpannableList(ratingList, getRoot().getContext(), false, true, " ");
            tagTexts = TextSpanUtils.toSpannableList(tagList, getRoot().getContext(), false);
            tagVisible = tagList != null;
            // Formats with the default locale and one decimal, e.g. 4.46f gives "4.5", or "4,5" in
            // a locale with a decimal comma. A null rating yields the text "null".
            String ratingValue = String.format("%.1f", rating);
            originalPriceVisible = originalPriceList != null;
            originalPriceTexts = TextSpanUtils.toSpannableList(originalPriceList, getRoot().getContext(), false);
            List imageUrls;
            if (mainImage != null) {
                imageUrls = mainImage.getUrls();
            } else {
                imageUrls = null;
            }
            badgeUrl = badge != null ? badge.getUrl() : null;
            List labelTexts = label != null ? label.getTexts() : null;
            // Each description formats a string resource with the values computed above as
            // arguments. The rating description takes the formatted rating and the review count.
            priceDescription = priceText.getResources().getString(2131887568, priceTexts);
            unitPriceDescription = unitPriceText.getResources().getString(2131887569, unitPriceTexts);
            ratingDescription = ratingText.getResources().getString(2131887573, ratingValue, reviewCount);
            originalPriceDescription = this.originalPriceText.getResources().getString(2131887572, originalPriceTexts);
            // Only the first URL is used. An empty list gives no URL.
            imageUrl = imageUrls != null && !imageUrls.isEmpty() ? (String) imageUrls.get(0) : null;
            // The label list is the only one converted with the third argument true.
            labelText = TextSpanUtils.toSpannableList(labelTexts, getRoot().getContext(), true);
        } else {
            originalPriceVisible = false;
            imageUrl = null;
            labelText = null;
            tagVisible = false;
            priceTexts = null;
            ratingVisible = false;
            priceVisible = false;
            badgeUrl = null;
            ratingTexts = null;
            priceDescription = null;
            unitPriceDescription = null;
            tagTexts = null;
            unitPriceTexts = null;
            title = null;
            originalPriceTexts = null;
            originalPriceDescription = null;
            ratingDescription = null;
        }
        long hiddenDirty = dirtyFlags & 12L;
        // True makes iconView visible, while false or null hides it.
        boolean iconVisible = hiddenDirty != 0L ? ViewDataBinding.safeUnbox(hidden) : false;
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(this.tagText, tagTexts);
            AppUiUtils.setVisibleOrGone(this.tagText, tagVisible);
            thumbnailView.setBadgeUrl(badgeUrl);
            thumbnailView.setImageUrl(imageUrl);
            thumbnailView.setLabelText(labelText);
            AppUiUtils.setVisibleOrGone(ratingIcon, ratingVisible);
            TextViewBindingAdapter.setText(priceText, priceTexts);
            AppUiUtils.setVisibleOrGone(priceText, priceVisible);
            // The unit price view is never hidden, unlike the price, original price and rating
            // views.
            TextViewBindingAdapter.setText(unitPriceText, unitPriceTexts);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTexts);
            AppUiUtils.setVisibleOrGone(this.originalPriceText, originalPriceVisible);
            TextViewBindingAdapter.setText(ratingText, ratingTexts);
            AppUiUtils.setVisibleOrGone(ratingText, ratingVisible);
            if (ViewDataBinding.SDK_INT >= 4) {
                priceText.setContentDescription(priceDescription);
                unitPriceText.setContentDescription(unitPriceDescription);
                this.originalPriceText.setContentDescription(originalPriceDescription);
                ratingText.setContentDescription(ratingDescription);
            }
        }
        if (hiddenDirty != 0L) {
            AppUiUtils.setVisibleOrGone(iconView, iconVisible);
        }
        if (colorDirty != 0) {
            thumbnailView.setPrimaryColor(color);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Applied only on a full rebind, since the strike-through depends on no variable.
            AppUiUtils.applyStrikeThrough(this.originalPriceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setHighlighted(Boolean Hidden) {
        // Bit 4 limits the next pass to iconView's visibility, and a true value shows it.
        this.highlighted = Hidden;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(Integer PrimaryColor) {
        // Bit 1 limits the next pass to the thumbnail colour.
        this.primaryColor = PrimaryColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    public ProductCardBinding2(DataBindingComponent BindingComponent, View root_, AppCompatTextView tagText,
            DeliveryTagsView deliveryTagsView, AppCompatImageView iconView, Thumbnail thumbnailView,
            AppCompatImageView ratingIcon, AppCompatTextView priceText, AppCompatTextView unitPriceText,
            AppCompatTextView titleText, AppCompatTextView originalPriceText, AppCompatTextView ratingText) {
        // All views go to the base constructor in its order. The fields below then alias base
        // fields under this class's names, e.g. priceText refers to the base's subtitleView and
        // ratingIcon to overlayView.
        super(BindingComponent, root_, tagText, deliveryTagsView, iconView, thumbnailView, ratingIcon, priceText,
                unitPriceText, titleText, originalPriceText, ratingText);
        this.tagText = this.titleView;
        this.thumbnailView = this.thumbnail;
        this.ratingIcon = this.overlayView;
        this.priceText = this.subtitleView;
        this.unitPriceText = this.priceView;
        this.titleText = this.originalPriceView;
        this.originalPriceText = this.discountView;
        this.ratingText = this.ratingView;
    }

}
