/*
 * Binds the information strip of a general item card from two variables. The common item info in
 * cardListener supplies the promotion emblem, the item link, the brand and the seller official
 * tag; the card data in item supplies one extra text. executeBindings reads and clears the dirty
 * flags, then rebinds the info views when bit 1 or 4 is set and the extra text when bit 2 or 4 is
 * set. Within one pass it adds extra flag bits according to whether a seller tag is present. Those
 * bits decide which later look-ups run: the brand-text check when there is no tag, the tag-type
 * check when there is one.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType;

import java.util.List;

import app.listing.CommonItemInfo;
import app.listing.Image;
import app.listing.SellerOfficialTag;
import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardGeneralBindingImpl extends ItemCardGeneralBinding5 {
    /** textFourth under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView fourthText;
    /** textThird under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView thirdText;
    /** textSecond under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView secondText;
    /** textFirst under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView firstText;
    /** container under the name the gmarket data binding mapper clears its tag by. */
    public final LinearLayout infoLayout;
    /** imageFifth under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView fifthImage;
    /** imageFourth under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView fourthImage;
    /** imageThird under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView thirdImage;
    /** imageSecond under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView secondImage;
    /** imageFirst under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView firstImage;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /** The event tag whose background colour tints the tag text (the tag tint binding sets it). */
    public ItemCardGeneralViewModelData.EventTagElement itemData;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362144, 11);
        sparseIntArray.put(2131362256, 12);
        sparseIntArray.put(2131362135, 13);
    }

    public ItemCardGeneralBindingImpl(DataBindingComponent bindingComponent, View view, CardInfoView cardInfoView, PriceWithCouponLayout priceWithCouponLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, cardInfoView, priceWithCouponLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
        // The aliases are read from the superclass fields after its constructor has stored them,
        // so each pair of names refers to the same view.
        this.firstImage = this.imageFirst;
        this.secondImage = this.imageSecond;
        this.thirdImage = this.imageThird;
        this.fourthImage = this.imageFourth;
        this.fifthImage = this.imageFifth;
        this.infoLayout = this.container;
        this.firstText = this.textFirst;
        this.secondText = this.textSecond;
        this.thirdText = this.textThird;
        this.fourthText = this.textFourth;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // cardListener is read as the common item info, and item as the card data.
        CommonItemInfo commonItemInfo = this.cardListener;
        ItemCardGeneralViewModelData.ItemCardData itemCardData = this.item;
        // Bits 1 and 4: a change to the common info, or a full refresh.
        long j2 = 5 & j;
        SellerOfficialTag sellerOfficialTag;
        SpannableStringBuilder brandText;
        String itemText;
        SpannableStringBuilder titleText;
        String tagAltText;
        String itemImageUrl;
        String emblemImageUrl;
        boolean hasSellerTag;
        String tagImageUrl;
        if (j2 != 0) {
            TrackedLinkData itemLink;
            TrackedLinkData promotionEmblem;
            List brandWithStyles;
            // A null info leaves every derived value null. Those nulls are still applied below,
            // so, for example, the text views get null text.
            if (commonItemInfo != null) {
                sellerOfficialTag = commonItemInfo.getSellerOfficialTag();
                itemLink = commonItemInfo.getItem();
                promotionEmblem = commonItemInfo.getPromotionEmblem();
                brandWithStyles = commonItemInfo.getBrandWithStyles();
            } else {
                brandWithStyles = null;
                sellerOfficialTag = null;
                itemLink = null;
                promotionEmblem = null;
            }
            List titleWithStyles;
            Image tagSymbolImage;
            if (sellerOfficialTag != null) {
                titleWithStyles = sellerOfficialTag.getTitleWithStyles();
                tagSymbolImage = sellerOfficialTag.getTagSymbolImage();
            } else {
                titleWithStyles = null;
                tagSymbolImage = null;
            }
            // The tag's presence alone decides hasSellerTag; a tag with no symbol image still
            // counts.
            hasSellerTag = sellerOfficialTag != null;
            brandText = TextSpanUtils.toSpannableList(brandWithStyles, getRoot().getContext(), true);
            if (j2 != 0) {
                // Flags 0x10/0x40/0x100 are set with a seller tag, 0x08/0x20/0x80 without one.
                j |= hasSellerTag ? 336L : 168L;
            }
            if (itemLink != null) {
                itemText = itemLink.getText();
                itemImageUrl = itemLink.getImageUrl();
            } else {
                itemText = null;
                itemImageUrl = null;
            }
            if (promotionEmblem != null) {
                emblemImageUrl = promotionEmblem.getImageUrl();
            } else {
                emblemImageUrl = null;
            }
            titleText = TextSpanUtils.toSpannableList(titleWithStyles, getRoot().getContext(), true);
            if (tagSymbolImage != null) {
                tagAltText = tagSymbolImage.getAltText();
                tagImageUrl = tagSymbolImage.getImageUrl();
            } else {
                tagAltText = null;
                tagImageUrl = null;
            }
        } else {
            hasSellerTag = false;
            brandText = null;
            titleText = null;
            itemText = null;
            sellerOfficialTag = null;
            tagAltText = null;
            tagImageUrl = null;
            itemImageUrl = null;
            emblemImageUrl = null;
        }
        // Bits 2 and 4: a change to the card data, or a full refresh. Only textFourth depends on
        // them.
        long j3 = 6 & j;
        String text2 = (j3 != 0 && itemCardData != null) ? itemCardData.getText() : null;
        boolean hasBrandText;
        // Bit 0x80 is set only in a pass with bit 1 or 4 and no seller tag, so the brand is read
        // only then. A null or empty brand text makes hasBrandText false.
        if ((j & 0x80L) != 0) {
            TrackedLinkData brand = commonItemInfo != null ? commonItemInfo.getBrand() : null;
            hasBrandText = !TextUtils.isEmpty(brand != null ? brand.getText() : null);
        } else {
            hasBrandText = false;
        }
        boolean isDefaultTag;
        boolean isFashionTag;
        // Bits 0x10 and 0x40 are set together, and only when a seller tag exists, so exactly one
        // of the two results is true. A null type unboxes to 0 and is then compared with
        // FashionSquare's ordinal like any other value.
        if ((j & 0x50L) != 0) {
            int tagType = ViewDataBinding.safeUnbox(sellerOfficialTag != null ? sellerOfficialTag.getType() : null);
            isDefaultTag = (j & 0x40L) != 0 && tagType != SellerOfficialTagType.FashionSquare.ordinal();
            isFashionTag = (j & 0x10L) != 0 && tagType == SellerOfficialTagType.FashionSquare.ordinal();
        } else {
            isFashionTag = false;
            isDefaultTag = false;
        }
        long j4 = j & 5;
        boolean showFashionImage;
        boolean showDefaultImage;
        boolean showParent;
        // Worked case: with a FashionSquare tag, isFashionTag is true, so imageFourth shows and
        // imageFifth is gone; any other tag type gives the reverse. Without a tag, both are gone
        // and parentLayout shows only if the brand has text.
        if (j4 != 0) {
            showFashionImage = hasSellerTag ? isFashionTag : false;
            showDefaultImage = hasSellerTag ? isDefaultTag : false;
            showParent = hasSellerTag ? true : hasBrandText;
        } else {
            showFashionImage = false;
            showDefaultImage = false;
            showParent = false;
        }
        if (j4 != 0) {
            AppUiUtils.loadImageInto(this.imageFirst, emblemImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(this.imageSecond, itemImageUrl, false, 8, null, false, false, null, false, true, 0);
            AppUiUtils.setVisibleOrGone(this.imageThird, hasSellerTag);
            AppUiUtils.setVisibleOrGone(this.imageFourth, showFashionImage);
            // imageFourth and imageFifth load the same tag image and get the same alt text; only
            // one of them is visible at a time.
            AppUiUtils.loadImageInto(this.imageFourth, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.imageFifth, showDefaultImage);
            AppUiUtils.loadImageInto(this.imageFifth, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.parentLayout, showParent);
            TextViewBindingAdapter.setText(this.textFirst, itemText);
            TextViewBindingAdapter.setText(this.textSecond, brandText);
            TextViewBindingAdapter.setText(this.textThird, titleText);
            // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.imageFourth.setContentDescription(tagAltText);
                this.imageFifth.setContentDescription(tagAltText);
            }
        }
        if (j3 != 0) {
            // textFourth is left untouched on passes that change only the common info.
            TextViewBindingAdapter.setText(this.textFourth, text2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone refreshes both groups, because both masks (5 and 6) include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
