/*
 * Binds one item card of a search-result list. A view holder supplies click targets, an
 * item-with-catalog object supplies texts, images and visibility, and a Boolean flag toggles a
 * divider. The constructor maps 28 views, clears their binding tags and calls invalidateAll.
 * executeBindings then snapshots and clears the dirty bits, rebuilds the listener, item and flag
 * groups only where their mask matches, and writes every result to views in one block at the end.
 * Bits above 0x8, such as 0x80, 0x2000 and 0x8000, are set inside the pass itself to steer which
 * optional values get computed.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.CatalogInfo;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.listing.AdTag;
import app.listing.CommonItemInfo;
import listing.ImageText;
import app.listing.ItemCardWithCatalog;
import listing.BadgeInfo;
import app.listing.SellerOfficialTag;
import app.listing.Image;
import listing.ItemCardInfo;
import app.search.viewholder.ItemCardViewHolder;

import java.util.List;

public final class ItemCardGeneralBinding4 extends CompareItemCardBinding {
    /**
     * Maps view ids to slots 15 to 27 of the 28-slot array; slots below 15 are left for
     * mapBindings to fill from the layout's tagged views.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * Listeners 0 to 3 are created once on first use and kept. Later passes only repoint their
     * value at the current view holder, so each view keeps the same listener object.
     */
    public ItemCardActionListener clickListener0;

    public ItemCardActionListener clickListener1;

    public ItemCardActionListener clickListener2;

    public ItemCardActionListener clickListener3;

    /**
     * Pending-change bits, swapped out and zeroed under the lock at the start of each pass.
     */
    public long dirtyFlags;

    /**
     * Taken from slot 4 and held here rather than in the superclass. It only gets its rounded
     * background on a full rebind.
     */
    public final View spacerView;

    static {
        SparseIntArray viewById = new SparseIntArray();
        viewIndexById = viewById;
        viewById.put(2131363973, 15);
        viewById.put(2131362425, 16);
        viewById.put(2131362220, 17);
        viewById.put(2131362218, 18);
        viewById.put(2131362786, 19);
        viewById.put(2131362787, 20);
        viewById.put(2131362256, 21);
        viewById.put(2131362135, 22);
        viewById.put(2131361954, 23);
        viewById.put(2131364554, 24);
        viewById.put(2131362137, 25);
        viewById.put(2131364057, 26);
        viewById.put(2131363687, 27);
    }

    public ItemCardGeneralBinding4(View view) {
        // 28 is the highest slot, 27, plus one; no included layouts are passed.
        this(view, ViewDataBinding.mapBindings(view, 28, null, viewIndexById));
    }

    private ItemCardGeneralBinding4(View view, Object[] objArr) {
        super(null, view,
                (ConstraintLayout) objArr[0],
                (CardInfoView) objArr[22],
                (ConstraintLayout) objArr[25],
                (ComparePriceContainerLayout) objArr[12],
                (ConstraintLayout) objArr[17],
                (PriceWithCouponLayout) objArr[21],
                (CardView) objArr[16],
                (ImageDisplayTextView) objArr[19],
                (ImageDisplayTextView) objArr[20],
                (AppCompatImageView) objArr[13],
                (AppCompatImageView) objArr[11],
                (AppCompatImageView) objArr[1],
                (AppCompatImageView) objArr[6],
                (AppCompatImageView) objArr[3],
                (LinearLayoutCompat) objArr[5],
                (RecyclerView) objArr[27],
                (View) objArr[15],
                (AppCompatTextView) objArr[9],
                (AppCompatTextView) objArr[26],
                (AppCompatTextView) objArr[10],
                (AppCompatTextView) objArr[2],
                (AppCompatTextView) objArr[7],
                (View) objArr[24],
                (View) objArr[8],
                (View) objArr[14]);
        // -1 is overwritten straight away by invalidateAll, which leaves only bit 8, and bit 8
        // makes the first pass run every group.
        this.dirtyFlags = -1L;
        // Each captured view that carries a binding expression has its tag cleared. The spacer's
        // tag is cleared separately because the superclass does not hold that view.
        this.root.setTag(null);
        this.comparePriceContainer.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.reviewLayout.setTag(null);
        View view2 = (View) objArr[4];
        this.spacerView = view2;
        view2.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCardViewHolder viewHolder = this.viewHolder;
        ItemCardWithCatalog cardWithCatalog = this.itemCardWithCatalog;
        Boolean flag = flagState;
        ItemCardActionListener listener3;
        ItemCardActionListener listener0;
        ItemCardActionListener listener1;
        ItemCardActionListener listener2;
        boolean tagSpansVisible;
        // Dirty bits: 0x1 view holder, 0x2 item, 0x4 flag, 0x8 full rebind
        if ((dirtyFlags & 9L) != 0L && viewHolder != null) {
            // Mask 9 is the view-holder bit or the full-rebind bit. With a null holder every
            // listener stays null, and the four views below get their click listeners cleared.
            listener3 = clickListener3;
            if (listener3 == null) {
                listener3 = new ItemCardActionListener(3);
                clickListener3 = listener3;
            }
            listener3.value = viewHolder;
            listener0 = clickListener0;
            if (listener0 == null) {
                listener0 = new ItemCardActionListener(0);
                clickListener0 = listener0;
            }
            listener0.value = viewHolder;
            listener1 = clickListener1;
            if (listener1 == null) {
                listener1 = new ItemCardActionListener(1);
                clickListener1 = listener1;
            }
            listener1.value = viewHolder;
            // tagSpansVisible starts false on both paths and only turns true further down, when a
            // seller tag exists and has a span list.
            tagSpansVisible = false;
            listener2 = clickListener2;
            if (listener2 == null) {
                listener2 = new ItemCardActionListener(2);
                clickListener2 = listener2;
            }
            listener2.value = viewHolder;
        } else {
            tagSpansVisible = false;
            listener2 = null;
            listener3 = null;
            listener0 = null;
            listener1 = null;
        }
        // 0xa is the item bit or full rebind. When neither is set, every item-derived value is
        // null or false and all item view writes below are skipped.
        long itemFlags = dirtyFlags & 0xaL;
        String badgeContentDescription;
        int labelImageMissing;
        int badgeContentDescriptionMissing;
        String tagImageUrl;
        String mainDescription;
        BadgeInfo labelInfo;
        boolean textFormatted;
        SpannableStringBuilder tagSpans;
        SpannableStringBuilder mainSpans;
        String catalogDescription;
        boolean adVisible;
        boolean mainTextVisible;
        boolean badgeVisible;
        String badgeImageUrl;
        List tagSpanList;
        boolean buttonVisible;
        boolean tagVisible;
        Drawable adBackground;
        boolean catalogCountVisible;
        String catalogCountText;
        Drawable catalogBackground;
        String labelImageUrl;
        String labelName;
        if (itemFlags != 0L) {
            ItemCardGeneralViewModelData data;
            CatalogInfo catalogInfo;
            if (cardWithCatalog != null) {
                data = cardWithCatalog.getItemCardData();
                catalogInfo = cardWithCatalog.getCatalogInfo();
            } else {
                catalogInfo = null;
                data = null;
            }
            AdTag adTag;
            ItemCardInfo itemInfo;
            if (data != null) {
                buttonVisible = data.isCartVisible();
                adTag = data.getAdTag();
                itemInfo = data.getCardInfo();
            } else {
                buttonVisible = false;
                itemInfo = null;
                adTag = null;
            }
            int catalogCount;
            if (catalogInfo != null) {
                // A null catalog counts as rank 0.
                catalogCount = catalogInfo.getRank();
            } else {
                catalogCount = 0;
            }
            String adText;
            if (adTag != null) {
                adText = adTag.getText();
            } else {
                adText = null;
            }
            adVisible = adTag != null;
            // The accessibility text is formatted from the count even when it is 0, though the
            // count view is then hidden.
            catalogDescription = textFour.getResources().getString(2131886229, Integer.valueOf(catalogCount));
            int singleCatalog;
            // For rank 1 the text is "1", the view shows and the single-catalog background is
            // used. Rank 3 gets the other background, and rank 0 gives text "0" with the view
            // gone.
            if (catalogCount == 1) {
                singleCatalog = 1;
            } else {
                singleCatalog = 0;
            }
            catalogCountText = Integer.toString(catalogCount);
            catalogCountVisible = catalogCount > 0;
            if (itemFlags != 0L) {
                dirtyFlags |= singleCatalog != 0 ? 2048L : 1024L;
            }
            SellerOfficialTag tagGroup;
            ImageText badgeInfo;
            List mainSpanList;
            ImageText descriptionInfo;
            if (itemInfo != null) {
                textFormatted = itemInfo.isDescriptionFormatted();
                labelInfo = itemInfo.getBadgeInfo();
                tagGroup = itemInfo.getSellerOfficialTag();
                mainSpanList = itemInfo.getTitleSpans();
                descriptionInfo = itemInfo.getTitleImage();
                badgeInfo = itemInfo.getIconImage();
            } else {
                textFormatted = false;
                mainSpanList = null;
                descriptionInfo = null;
                badgeInfo = null;
                labelInfo = null;
                tagGroup = null;
            }
            // 0x8000 selects the formatted description, 0x4000 the plain one
            if ((dirtyFlags & 0xaL) != 0L) {
                if (textFormatted) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            boolean isAdLabel;
            if (adText != null) {
                // A fixed label string decides which of two backgrounds the ad image gets.
                // adVisible depends only on whether an AdTag exists, so an unmatched label still
                // shows the image with the other background.
                isAdLabel = adText.equals("\uad11\uace0");
            } else {
                isAdLabel = false;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isAdLabel ? 131072L : 65536L;
            }
            catalogBackground = ImUtilsKt.loadDrawable(textFour.getContext(), singleCatalog != 0 ? 2131232181 : 2131232182);
            if (tagGroup != null) {
                tagVisible = true;
            } else {
                tagVisible = false;
            }
            mainSpans = TextSpanUtils.toSpannableList(mainSpanList, getRoot().getContext(), true);
            if ((dirtyFlags & 0xaL) != 0L) {
                // 532992 includes bit 0x2000 and 266496 does not. 0x2000 is read further down to
                // decide whether the tag spans may show, which ties that check to tagVisible.
                dirtyFlags |= tagVisible ? 532992L : 266496L;
            }
            if (labelInfo != null) {
                labelImageUrl = labelInfo.getImageUrl();
                labelName = labelInfo.getText();
            } else {
                labelImageUrl = null;
                labelName = null;
            }
            Image tagIcon;
            if (tagGroup != null) {
                tagIcon = tagGroup.getIcon();
                tagSpanList = tagGroup.getTextSpans();
            } else {
                tagSpanList = null;
                tagIcon = null;
            }
            if (descriptionInfo != null) {
                mainDescription = descriptionInfo.getDescription();
            } else {
                mainDescription = null;
            }
            if (badgeInfo != null) {
                badgeContentDescription = badgeInfo.getDescription();
                badgeImageUrl = badgeInfo.getImageUrl();
            } else {
                badgeImageUrl = null;
                badgeContentDescription = null;
            }
            Context context;
            int backgroundRes;
            if (isAdLabel) {
                context = imageOne.getContext();
                backgroundRes = 2131231094;
            } else {
                context = imageOne.getContext();
                backgroundRes = 2131231095;
            }
            adBackground = ImUtilsKt.loadDrawable(context, backgroundRes);
            // With no label image URL, bit 0x80 is set, and that bit later swaps in the label's
            // fallback image URL.
            labelImageMissing = labelImageUrl == null ? 1 : 0;
            tagSpans = TextSpanUtils.toSpannableList(tagSpanList, getRoot().getContext(), true);
            // mainTextVisible and badgeVisible follow from TextUtils.isEmpty, so an empty string
            // hides the view just as null does.
            boolean mainDescriptionEmpty = TextUtils.isEmpty(mainDescription);
            if (badgeContentDescription == null) {
                badgeContentDescriptionMissing = 1;
            } else {
                badgeContentDescriptionMissing = 0;
            }
            boolean badgeImageEmpty = TextUtils.isEmpty(badgeImageUrl);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (labelImageMissing != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= badgeContentDescriptionMissing != 0 ? 32L : 16L;
            }
            tagImageUrl = tagIcon != null ? tagIcon.getImageUrl() : null;
            mainTextVisible = !mainDescriptionEmpty;
            badgeVisible = !badgeImageEmpty;
        } else {
            // Without the item or full-rebind bit every output is reset, and none of these values
            // reach the views because each write is gated by the same mask.
            buttonVisible = false;
            badgeVisible = false;
            mainTextVisible = false;
            tagVisible = false;
            adVisible = false;
            catalogCountVisible = false;
            textFormatted = false;
            labelImageMissing = 0;
            badgeContentDescriptionMissing = 0;
            mainSpans = null;
            adBackground = null;
            labelName = null;
            catalogBackground = null;
            catalogCountText = null;
            tagSpanList = null;
            catalogDescription = null;
            labelImageUrl = null;
            labelInfo = null;
            mainDescription = null;
            badgeContentDescription = null;
            tagSpans = null;
            badgeImageUrl = null;
            tagImageUrl = null;
        }
        long flagFlags = dirtyFlags & 0xcL;
        // safeUnbox turns a null flag into false, so dividerThree stays hidden until a non-null
        // true is bound.
        boolean flagVisible = flagFlags != 0L ? ViewDataBinding.safeUnbox(flag) : false;
        long itemBindFlags = dirtyFlags & 0xaL;
        boolean dividerVisible;
        String badgeDescription;
        boolean reviewLayoutVisible;
        if (itemBindFlags != 0L) {
            // With a seller tag and a non-empty description, both the divider and reviewLayout
            // show. With only one of the two, reviewLayout shows without the divider; with
            // neither, both are gone.
            dividerVisible = tagVisible ? mainTextVisible : false;
            badgeDescription = badgeContentDescriptionMissing != 0 ? null : badgeContentDescription;
            reviewLayoutVisible = tagVisible ? true : mainTextVisible;
        } else {
            reviewLayoutVisible = false;
            dividerVisible = false;
            badgeDescription = null;
        }
        String formattedDescription;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // The formatted description is a string resource filled with the raw description, and
            // it is built only when 0x8000 was set in this pass.
            formattedDescription = textOne.getResources().getString(2131886914, mainDescription);
        } else {
            formattedDescription = null;
        }
        // For a label with no image URL but a fallback URL, 0x80 is set and imageThree loads the
        // fallback. With no label at all, both values are null and imageThree receives null.
        String fallbackLabelImageUrl = (dirtyFlags & 0x80L) != 0L && labelInfo != null ? labelInfo.getFallbackImageUrl() : null;
        // 0x2000 exists only when tagVisible was true in this pass. The tag text therefore shows
        // only when a seller tag is present and its span list is non-null, even if that list is
        // empty.
        boolean hasTagSpans = (dirtyFlags & 0x2000L) != 0L && tagSpanList != null;
        String mainContentDescription;
        if (itemBindFlags != 0L) {
            if (labelImageMissing != 0) {
                labelImageUrl = fallbackLabelImageUrl;
            }
            if (tagVisible) {
                tagSpansVisible = hasTagSpans;
            }
            // The content description is the formatted string when the item marks its description
            // as formatted, and the raw description otherwise.
            mainContentDescription = textFormatted ? formattedDescription : mainDescription;
        } else {
            mainContentDescription = null;
            labelImageUrl = null;
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Listener 0 covers the whole card, 2 the compare-price area, 1 the ad image and 3 the
            // cart image.
            root.setOnClickListener(listener0);
            comparePriceContainer.setOnClickListener(listener2);
            imageOne.setOnClickListener(listener1);
            imageTwo.setOnClickListener(listener3);
        }
        if (itemBindFlags != 0L) {
            // The ad image gets its background before its visibility is set, so even a hidden
            // badge holds the background chosen for the current item.
            imageOne.setBackground(adBackground);
            AppUiUtils.setVisibleOrGone(imageOne, adVisible);
            AppUiUtils.setVisibleOrGone(imageTwo, buttonVisible);
            AppUiUtils.loadImageInto(imageThree, labelImageUrl, false, 0, null, false, false, null, false, false, 0);
            // imageFour is shown whenever a seller tag exists and is given the tag icon URL, which
            // is still null if the tag has no icon.
            AppUiUtils.setVisibleOrGone(imageFour, tagVisible);
            AppUiUtils.loadImageInto(imageFour, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(imageFive, badgeVisible);
            AppUiUtils.loadImageInto(imageFive, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(reviewLayout, reviewLayoutVisible);
            TextViewBindingAdapter.setText(textOne, mainSpans);
            AppUiUtils.setVisibleOrGone(textOne, mainTextVisible);
            TextViewBindingAdapter.setText(textThree, labelName);
            textFour.setBackground(catalogBackground);
            TextViewBindingAdapter.setText(textFour, catalogCountText);
            AppUiUtils.setVisibleOrGone(textFour, catalogCountVisible);
            TextViewBindingAdapter.setText(textFive, tagSpans);
            AppUiUtils.setVisibleOrGone(textFive, tagSpansVisible);
            AppUiUtils.setVisibleOrGone(dividerTwo, dividerVisible);
            // Content descriptions are set only behind this SDK check. The label name doubles as
            // the label text's description, and the catalog text gets the formatted count.
            if (ViewDataBinding.SDK_INT >= 4) {
                imageFive.setContentDescription(badgeDescription);
                textOne.setContentDescription(mainContentDescription);
                textThree.setContentDescription(labelName);
                textFour.setContentDescription(catalogDescription);
            }
        }
        // Only bit 8 restyles the spacer, so this runs on construction and after invalidateAll but
        // not on ordinary data changes.
        if ((dirtyFlags & 8L) != 0L) {
            ViewUtilsKt.setRoundedBackground(spacerView, null, 8, ViewDataBinding.getColorFromResource(spacerView, 2131099686));
        }
        if (flagFlags != 0L) {
            AppUiUtils.setVisibleOrGone(dividerThree, flagVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the dirty bits are checked, since this binding has no included layouts to ask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches masks 9, 0xa and 0xc, so the next pass rebuilds the listeners, the
            // item content and the divider flag.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so field changes never schedule a pass here.
        return false;
    }
}
