/*
 * Binds an item card's views from a few setter-supplied values and an action handler, and redraws
 * only the parts whose dirty bits are set. Each setter stores its value, sets one bit in
 * dirtyFlags under the object lock, notifies a property id and asks for a rebind. executeBindings
 * later swaps the mask to zero and uses it to pick which views to update. Bit 64, written by
 * invalidateAll, forces every branch, so the first pass after construction fills all views.
 * Handler data drives images, labels, visibility and the pick or cart control, while title, price,
 * subtitle, count and size each update only their own views.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.vip.customview.PickActionButton;
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.data.AdItem;
import com.ralmelix.gds.component.Label;
import com.ralmelix.gds.component.Thumbnail;
import com.ralmelix.gds.component.model.ThumbnailViewData;

import app.entity.DetailHeader;
import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.ActionHandler2;
import app.shop.viewdata.TagInfo;

import java.util.List;

public final class ItemCardBinding2 extends ThumbnailItemBinding {

    /**
     * Maps view ids to fixed slots 12 to 14 of the bindings array, for views that mapBindings
     * finds by id; slot 14 becomes the DeliveryTagsView passed to the superclass.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131362710, 12);
        sViewIds.put(2131362708, 13);
        sViewIds.put(2131362416, 14);
    }

    /**
     * Kept here because the superclass constructor takes no argument for slot 3; executeBindings
     * shows it only when the adult image URL is non-empty.
     */
    public final AppCompatImageView badgeImage;
    /**
     * Pending-change mask: bit 1 count, 2 thumbnail size, 8 price field, 16 title, 32 subtitle
     * field, 64 full rebind, and bit 4 gates the handler-derived views. Every read and write goes
     * through synchronized(this), so a setter on one thread and executeBindings on another don't
     * lose bits.
     */
    public long dirtyFlags;

    public ItemCardBinding2(View view) {
        // Collects the 15 view slots first, so the private constructor can cast them by index.
        this(view, getBindings(view));
    }

    private ItemCardBinding2(View view, Object[] bindings) {
        // Slot order for the superclass is 14, 2, 1, 10, 9, 4, 5, 7, 8, 6, 11; each cast must
        // match the view type at that index, or construction fails with a ClassCastException.
        super(null, view, (DeliveryTagsView) bindings[14],
                (AppCompatImageView) bindings[2],
                (Thumbnail) bindings[1],
                (AppCompatImageView) bindings[10],
                (Label) bindings[9],
                (PickActionButton) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11]);
        // Starts with every bit set; invalidateAll at the end replaces this with bit 64 alone,
        // which still makes executeBindings fill every view.
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view once mapBindings has located it.
        this.heroImage.setTag(null);
        this.thumbnail.setTag(null);
        this.badgeIcon.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.pickButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        this.extraView.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(view);
        // Must run last, after every view field is assigned, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    private static Object[] getBindings(View view) {
        // Returns an array of 15 slots, indices 0 to 14, filled from the layout and from the ids
        // in sViewIds.
        return ViewDataBinding.mapBindings(view, 15, null, sViewIds);
    }

    @Override
    public final void setThumbnailSize(ThumbnailViewData.Size size) {
        // Stores the value first, then sets bit 2, so the next pass applies only the size ordinal
        // to the thumbnail.
        this.thumbnailSize = size;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(257);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the mask under the lock; a setter that runs after this point sets a
            // fresh bit and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one read of each
        // value.
        Integer count = this.count;
        ThumbnailViewData.Size size = this.thumbnailSize;
        ActionHandler2 actionHandler = this.actionHandler;
        SpannableStringBuilder price = this.price;
        SpannableStringBuilder title = this.title;
        SpannableStringBuilder subtitle = this.subtitle;
        // Mask 65 is bit 1 or bit 64; safeUnbox turns a null count into 0, so a null count gives
        // primary color 0.
        int primaryColor = (flags & 65L) != 0L ? ViewDataBinding.safeUnbox(count) : 0;
        // Ordinal of the size, or 0 when none is set; the third enum constant, for example, gives
        // 2.
        int sizeOrdinal = (flags & 66L) != 0L && size != null ? size.ordinal() : 0;
        // Non-zero when bit 4 or the full-rebind bit 64 is set; only then are handler fields read
        // and handler views updated.
        long itemFlags = flags & 68L;
        boolean hasActionButton;
        SpannableStringBuilder labelText;
        boolean hasAdultImage;
        String badgeUrl;
        String tagText;
        boolean hasTag;
        String itemName;
        String adultImageUrl;
        boolean hasDiscountRate;
        int adBadgeType;
        boolean hasOriginPrice;
        String imageUrl;
        SpannableStringBuilder reviewText;
        String reviewDescription;
        ThumbnailObject.ActionButton actionButton;
        boolean hasReview;
        if (itemFlags != 0L) {
            TagInfo tagInfo;
            DetailHeader detailHeader;
            String reviewCount;
            List finalExposureDiscountRate;
            boolean isAd;
            List finalExposureOriginPrice;
            List reviewString;
            float averagePoint;
            // A null handler leaves every derived value empty, so the card hides its tag, review,
            // adult image, discount, origin price and action controls.
            if (actionHandler != null) {
                tagInfo = actionHandler.getTag();
                itemName = actionHandler.getItemName();
                detailHeader = actionHandler.getThumbnail();
                reviewCount = actionHandler.getReviewCount();
                finalExposureDiscountRate = actionHandler.getFinalExposureDiscountRate();
                isAd = actionHandler.isAd();
                reviewString = actionHandler.getReviewString();
                averagePoint = actionHandler.getAveragePoint();
                finalExposureOriginPrice = actionHandler.getFinalExposureOriginPrice();
            } else {
                averagePoint = 0.0f;
                isAd = false;
                reviewString = null;
                finalExposureOriginPrice = null;
                tagInfo = null;
                itemName = null;
                detailHeader = null;
                reviewCount = null;
                finalExposureDiscountRate = null;
            }
            if (itemFlags != 0L) {
                flags |= isAd ? 4096L : 2048L;
            }
            // Casts to AdItem.Tag; any other TagInfo implementation throws ClassCastException
            // here.
            tagText = tagInfo != null ? ((AdItem.Tag) tagInfo).getText() : null;
            hasTag = tagInfo != null;
            hasDiscountRate = finalExposureDiscountRate != null;
            // Ad items get badge type 0, all others -1.
            adBadgeType = isAd ? 0 : -1;
            hasReview = reviewString != null;
            // Built even when reviewString is null; in that case hasReview hides the view that
            // shows it.
            reviewText = TextSpanUtils.buildJoinedText(reviewString, getRoot().getContext(), false, true, " ");
            // Formats with one decimal in the default locale, so 4.5f gives "4.5" and a missing
            // handler gives "0.0"; some locales use a comma.
            String averagePointText = String.format("%.1f", Float.valueOf(averagePoint));
            hasOriginPrice = finalExposureOriginPrice != null;
            ThumbnailObject.MainImage mainImage;
            ImageInfo bigSmileDayImage;
            ThumbnailObject.Tag leftTopTag;
            ImageInfo adultImage;
            if (detailHeader != null) {
                // Casts to ThumbnailObject; a different DetailHeader type throws
                // ClassCastException here.
                ThumbnailObject thumbnailObject = (ThumbnailObject) detailHeader;
                actionButton = thumbnailObject.getActionButton();
                mainImage = thumbnailObject.getMainImage();
                bigSmileDayImage = thumbnailObject.getBigSmileDayImage();
                leftTopTag = thumbnailObject.getLeftTopTag();
                adultImage = thumbnailObject.getAdultImage();
            } else {
                actionButton = null;
                mainImage = null;
                adultImage = null;
                bigSmileDayImage = null;
                leftTopTag = null;
            }
            // Content description for the review view, built from the one-decimal average and the
            // review count string as given.
            reviewDescription = this.extraView.getResources().getString(2131887573, averagePointText, reviewCount);
            hasActionButton = actionButton != null;
            if ((flags & 68L) != 0L) {
                // 1280 sets bits 256 and 1024, which turn on the pick and cart comparisons below;
                // 640 sets other bits and leaves both comparisons off.
                flags |= hasActionButton ? 1280L : 640L;
            }
            List imageUrls = mainImage != null ? mainImage.getImageUrls() : null;
            badgeUrl = bigSmileDayImage != null ? bigSmileDayImage.getUrl() : null;
            List displayTexts = leftTopTag != null ? leftTopTag.getDisplayTexts() : null;
            adultImageUrl = adultImage != null ? adultImage.getUrl() : null;
            // Uses the first URL only, so a list [a, b] gives a; a null or empty list gives a null
            // image URL.
            imageUrl = imageUrls != null && !imageUrls.isEmpty() ? (String) imageUrls.get(0) : null;
            labelText = TextSpanUtils.buildText(displayTexts, getRoot().getContext(), true);
            // Null and empty URLs both count as absent, so either one hides the adult image view.
            hasAdultImage = !TextUtils.isEmpty(adultImageUrl);
        } else {
            labelText = null;
            reviewDescription = null;
            reviewText = null;
            imageUrl = null;
            actionButton = null;
            badgeUrl = null;
            tagText = null;
            itemName = null;
            adultImageUrl = null;
            hasOriginPrice = false;
            hasAdultImage = false;
            hasActionButton = false;
            hasTag = false;
            hasDiscountRate = false;
            adBadgeType = 0;
            hasReview = false;
        }
        // Each description is built only when its own bit or bit 64 is set: 72 is 8|64, 80 is
        // 16|64, 96 is 32|64.
        String priceDescription = (flags & 72L) != 0L
                ? this.subtitleView.getResources().getString(2131887569, price) : null;
        String titleDescription = (flags & 80L) != 0L
                ? this.titleView.getResources().getString(2131887568, title) : null;
        String subtitleDescription = (flags & 96L) != 0L
                ? this.countView.getResources().getString(2131887572, new Object[]{subtitle}) : null;
        // The pick constant is read only when bit 256 was set above, which happens only when the
        // handler has an action button.
        String pickValue = (flags & 256L) != 0L ? ThumbnailObjectInterface.ActionButtonType.PICK.getValue() : null;
        String actionType;
        boolean isPick;
        if ((flags & 1280L) != 0L) {
            actionType = actionButton != null ? actionButton.getActionType() : null;
            // isPick needs both bit 256 and an exact match between the button's action type and
            // the PICK value.
            isPick = (flags & 256L) != 0L && TextUtils.equals(actionType, pickValue);
        } else {
            actionType = null;
            isPick = false;
        }
        // The cart check likewise needs bit 1024, which is set together with 256 only when an
        // action button exists.
        boolean isCart = (flags & 1024L) != 0L
                ? TextUtils.equals(actionType, ThumbnailObjectInterface.ActionButtonType.CART.getValue()) : false;
        boolean showPickButton;
        boolean showCartIcon;
        if ((flags & 68L) != 0L) {
            // Without an action button both stay false, whatever the comparisons gave.
            showPickButton = hasActionButton ? isPick : false;
            showCartIcon = hasActionButton ? isCart : false;
        } else {
            showCartIcon = false;
            showPickButton = false;
        }
        if ((flags & 68L) != 0L) {
            // heroImage is shown only when the action type matches CART.
            AppUiUtils.setVisible(this.heroImage, showCartIcon);
            this.thumbnail.setBadgeUrl(badgeUrl);
            this.thumbnail.setImageUrl(imageUrl);
            this.thumbnail.setLabelText(labelText);
            this.thumbnail.setThumbnail_ad_badge_type(adBadgeType);
            // badgeIcon and extraView both follow hasReview, so they appear and disappear
            // together.
            AppUiUtils.setVisible(this.badgeIcon, hasReview);
            AppUiUtils.setLabelText(this.label, tagText);
            // Text is set before visibility; a null tag gives the label null text and hides it.
            AppUiUtils.setVisible(this.label, hasTag);
            AppUiUtils.setVisible(this.badgeImage, hasAdultImage);
            // Runs even when the URL is null or empty; the view was hidden just above in that
            // case.
            AppUiUtils.loadImage(this.badgeImage, adultImageUrl, false, 0, null,
                    false, false, null, false, false, 0);
            AppUiUtils.setVisible(this.pickButton, showPickButton);
            // Visibility of titleView and countView comes from the handler's discount-rate and
            // origin-price lists, while their text comes from the title and subtitle fields under
            // bits 16 and 32.
            AppUiUtils.setVisible(this.titleView, hasDiscountRate);
            // priceView shows the handler's item name, not the price field.
            AppUtils.setText(this.priceView, itemName);
            AppUiUtils.setVisible(this.countView, hasOriginPrice);
            AppUtils.setText(this.extraView, reviewText);
            AppUiUtils.setVisible(this.extraView, hasReview);
            // Content descriptions are set only when SDK_INT is at least 4; below that only the
            // text is applied.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.extraView.setContentDescription(reviewDescription);
            }
        }
        // Count and size update the thumbnail without re-reading handler data, so changing either
        // one leaves the other views alone.
        if ((flags & 65L) != 0L) {
            this.thumbnail.setPrimaryColor(primaryColor);
        }
        if ((flags & 66L) != 0L) {
            this.thumbnail.setThumbnail_size(sizeOrdinal);
        }
        if ((flags & 80L) != 0L) {
            AppUtils.setText(this.titleView, title);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription(titleDescription);
            }
        }
        if ((flags & 72L) != 0L) {
            // subtitleView takes the value that setSubtitle stored in the price field.
            AppUtils.setText(this.subtitleView, price);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.subtitleView.setContentDescription(priceDescription);
            }
        }
        if ((flags & 96L) != 0L) {
            // countView takes the value that setPrice stored in the subtitle field.
            AppUtils.setText(this.countView, subtitle);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.countView.setContentDescription(subtitleDescription);
            }
        }
        // Bit 64 only: the count view's text style is set up once per full rebind, not on each
        // subtitle change.
        if ((flags & 64L) != 0L) {
            AppUiUtils.initTextStyle(this.countView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a setter that ran after the last pass, means a
            // rebind is still due.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it, because bit 64 alone already forces
            // every branch of executeBindings.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        // The cast needs a SpannableStringBuilder; any other CharSequence throws
        // ClassCastException here.
        this.title = (SpannableStringBuilder) charSequence;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setSubtitle(SpannableStringBuilder spannableStringBuilder) {
        // Stores into the price field and sets bit 8, so executeBindings writes the value to
        // subtitleView.
        this.price = spannableStringBuilder;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setCount(Integer num) {
        // Null is allowed; executeBindings unboxes it to 0.
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void setPrice(SpannableStringBuilder spannableStringBuilder) {
        // Stores into the subtitle field and sets bit 32, so executeBindings writes the value to
        // countView.
        this.subtitle = spannableStringBuilder;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }
}
