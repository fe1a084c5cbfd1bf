/*
 * Binds one search-result item card from three inputs: the item data drives most icons, texts,
 * visibilities and content descriptions, the card handler is wrapped in four cached click
 * listeners, and the item state supplies the event tag text. executeBindings() snapshots and
 * clears mDirtyFlags under a lock. While it reads the item data, it ORs branch bits into its local
 * copy to record which conditional values must be computed later, such as the payback fallback
 * image or the official brand description. Views are located once through mapBindings and passed
 * to the ItemCardGeneralBindingBase parent, and invalidateAll() forces a full pass that also
 * applies fixed rounded backgrounds.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.AdTag;
import app.listing.CommonItemInfo;
import app.listing.Image;
import app.listing.ImageItem;
import app.listing.SellerOfficialTag;
import app.listing.TrackedLinkData;
import app.search.viewholder.ItemCardViewHolder2;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

/**
 * e() reads itemData under mask 0x41, cardHandler under 0x48 and itemState under 0x60. Each mask
 * holds 0x40, the only bit invalidateAll() sets, so a full rebind refreshes all three.
 */
public final class ItemCardBinding2 extends ItemCardGeneralBindingBase {

    /**
     * Cached listener built with argument 3 and installed on icon2; it is created on the first
     * pass that has a non-null handler and reused afterwards, with only its viewModel replaced.
     */
    public ItemCardClickListener mCardHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Cached listener built with argument 0 and installed on cardView.
     */
    public ItemCardClickListener mCardHandlerOnClickAndroidViewViewOnClickListener1;

    /**
     * Cached listener built with argument 1 and installed on icon1.
     */
    public ItemCardClickListener mCardHandlerOnClickAndroidViewViewOnClickListener2;

    /**
     * Cached listener built with argument 2 and installed on priceCompareView.
     */
    public ItemCardClickListener mCardHandlerOnClickAndroidViewViewOnClickListener3;

    /**
     * Holds array slot 7, not slot 18, and only receives the fixed rounded background applied on a
     * full rebind.
     */
    public final View mboundView18;

    /**
     * Maps sixteen view ids to array slots 19 through 34; mapBindings fills the remaining slots, 0
     * to 18, from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364028, 19);
        sViewsWithIds.put(2131363112, 20);
        sViewsWithIds.put(2131362425, 21);
        sViewsWithIds.put(2131362200, 22);
        sViewsWithIds.put(2131363046, 23);
        sViewsWithIds.put(2131363303, 24);
        sViewsWithIds.put(2131364185, 25);
        sViewsWithIds.put(2131363550, 26);
        sViewsWithIds.put(2131364187, 27);
        sViewsWithIds.put(2131362220, 28);
        sViewsWithIds.put(2131362218, 29);
        sViewsWithIds.put(2131362786, 30);
        sViewsWithIds.put(2131362787, 31);
        sViewsWithIds.put(2131362221, 32);
        sViewsWithIds.put(2131362256, 33);
        sViewsWithIds.put(2131362135, 34);
    }

    public ItemCardBinding2(View view) {
        // mapBindings fills a 35-slot array, and the private constructor casts each slot to a view
        // type, so a slot that does not match the layout fails with a ClassCastException.
        this(view, ViewDataBinding.mapBindings(view, 35, null, sViewsWithIds));
    }

    private ItemCardBinding2(View view, Object[] objArr) {
        super(null, view, (CardInfoView) objArr[34], (ComparePriceContainerLayout) objArr[16], (ConstraintLayout) objArr[22], (ConstraintLayout) objArr[28], (PriceWithCouponLayout) objArr[33], (CardView) objArr[1], (CardView) objArr[21], (ImageDisplayTextView) objArr[30], (ImageDisplayTextView) objArr[31], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[23], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[20], (AppCompatImageView) objArr[4], (LinearLayout) objArr[8], (ProgressBar) objArr[26], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[11], (View) objArr[12], (View) objArr[18]);
        // All bits set here are replaced by invalidateAll() below, which leaves only 0x40.
        this.mDirtyFlags = -1L;
        this.priceCompareView.setTag(null);
        this.cardView.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.icon7.setTag(null);
        this.footerLayout.setTag(null);
        // The root layout and slot 7 are referenced only here; clearing their tags, like the ones
        // above, removes the markers mapBindings read to find them.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        View view2 = (View) objArr[7];
        this.mboundView18 = view2;
        view2.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        // Registers this binding on the root view, then invalidateAll() queues the first full
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Taking and zeroing the flags in one locked step lets changes flagged while views are
        // being updated wait for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemCardGeneralViewModelData itemCardGeneralViewModelData = this.itemData;
        ItemCardViewHolder2 itemCardViewHolder2 = this.cardHandler;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = this.itemState;
        // Non-zero when the item data bit or the full-rebind bit is set; every item-derived value
        // below is computed only in that case and is defaulted otherwise.
        long itemDirty = j2 & 0x41L;
        boolean imageUrlMissing;
        int sellerTagType;
        boolean altTextMissing;
        boolean isFashionSquare;
        String promotionImageUrl;
        String symbolImageUrl;
        String brandText;
        boolean hasSellerTag;
        boolean cartVisible;
        boolean hasBrandText;
        SpannableStringBuilder brandTitle;
        Drawable adBackground;
        int fashionSquareOrdinal;
        boolean adVisible;
        ImageItem paybackEmblem;
        boolean hasPromotionImage;
        Image symbolImage;
        String paybackText;
        String paybackImageUrl;
        boolean officialTagVisible;
        List eventTags;
        List titleWithStyles;
        boolean hasEventTags;
        String promotionAltText;
        boolean soldOut;
        SpannableStringBuilder sellerTagTitle;
        if (itemDirty != 0L) {
            fashionSquareOrdinal = SellerOfficialTagType.FashionSquare.ordinal();
            Boolean soldOutValue;
            AdTag adTag;
            CommonItemInfo commonItemInfo;
            if (itemCardGeneralViewModelData != null) {
                cartVisible = itemCardGeneralViewModelData.isCartVisible();
                soldOutValue = itemCardGeneralViewModelData.getSoldOut();
                eventTags = itemCardGeneralViewModelData.getEventTags();
                adTag = itemCardGeneralViewModelData.getAdTag();
                commonItemInfo = itemCardGeneralViewModelData.getCommonItemInfo();
            } else {
                cartVisible = false;
                commonItemInfo = null;
                soldOutValue = null;
                eventTags = null;
                adTag = null;
            }
            // safeUnbox turns a null sold-out value into false, so missing data hides
            // dividerBottom.
            soldOut = ViewDataBinding.safeUnbox(soldOutValue);
            hasEventTags = eventTags != null;
            adVisible = adTag != null;
            // From here on, pairs of bits are ORed into j2 to remember outcomes that are needed
            // after this block; 0x100 means the event tags list is non-null, and only then is its
            // size checked further down.
            if (itemDirty != 0L) {
                if (hasEventTags) {
                    j2 |= 0x100L;
                } else {
                    j2 |= 0x80L;
                }
            }
            String adName = adTag != null ? adTag.getName() : null;
            TrackedLinkData promotionEmblem;
            TrackedLinkData brand;
            List brandWithStyles;
            SellerOfficialTag sellerOfficialTag;
            if (commonItemInfo != null) {
                promotionEmblem = commonItemInfo.getPromotionEmblem();
                brand = commonItemInfo.getBrand();
                brandWithStyles = commonItemInfo.getBrandWithStyles();
                paybackEmblem = commonItemInfo.getHasPaybackEmblem();
                officialTagVisible = commonItemInfo.isVisibleOfficialTag();
                sellerOfficialTag = commonItemInfo.getSellerOfficialTag();
            } else {
                officialTagVisible = false;
                sellerOfficialTag = null;
                brandWithStyles = null;
                paybackEmblem = null;
                promotionEmblem = null;
                brand = null;
            }
            if ((j2 & 0x41L) != 0L) {
                if (officialTagVisible) {
                    j2 |= 0x1000000L;
                } else {
                    j2 |= 0x800000L;
                }
            }
            // Built from brandWithStyles, while textView2's visibility later comes from
            // brand.getText(), so the styled text and the visibility rest on different fields.
            brandTitle = TextSpanUtils.toSpannableListDefault(brandWithStyles, getRoot().getContext(), false, false, 14);
            hasSellerTag = sellerOfficialTag != null;
            if ((j2 & 0x41L) != 0L) {
                // With a seller tag, this sets 0x400 and 0x100000 among other bits, which enables
                // the not-FashionSquare check and the title-styles check below; without a tag,
                // both checks yield false.
                j2 |= hasSellerTag ? 273941504L : 136970752L;
            }
            // Only an exact match between the ad name and this fixed literal picks the first icon1
            // background drawable; a null name or any other text picks the second.
            boolean equals = adName != null ? adName.equals("\uad11\uace0") : false;
            if ((j2 & 0x41L) != 0L) {
                j2 |= equals ? 4096L : 2048L;
            }
            if (promotionEmblem != null) {
                promotionAltText = promotionEmblem.getAltText();
                promotionImageUrl = promotionEmblem.getImageUrl();
            } else {
                promotionAltText = null;
                promotionImageUrl = null;
            }
            brandText = brand != null ? brand.getText() : null;
            if (paybackEmblem != null) {
                paybackImageUrl = paybackEmblem.getImageUrl();
                paybackText = paybackEmblem.getText();
            } else {
                paybackImageUrl = null;
                paybackText = null;
            }
            Integer num;
            if (sellerOfficialTag != null) {
                num = sellerOfficialTag.getType();
                symbolImage = sellerOfficialTag.getTagSymbolImage();
                titleWithStyles = sellerOfficialTag.getTitleWithStyles();
            } else {
                titleWithStyles = null;
                num = null;
                symbolImage = null;
            }
            if (equals) {
                adBackground = ImUtilsKt.loadDrawable(this.icon1.getContext(), 2131231094);
            } else {
                adBackground = ImUtilsKt.loadDrawable(this.icon1.getContext(), 2131231095);
            }
            altTextMissing = promotionAltText == null;
            boolean isEmpty = TextUtils.isEmpty(promotionImageUrl);
            boolean isEmpty2 = TextUtils.isEmpty(brandText);
            imageUrlMissing = paybackImageUrl == null;
            sellerTagType = ViewDataBinding.safeUnbox(num);
            sellerTagTitle = TextSpanUtils.toSpannableListDefault(titleWithStyles, getRoot().getContext(), false, false, 14);
            if ((j2 & 0x41L) != 0L) {
                j2 |= altTextMissing ? 67108864L : 33554432L;
            }
            if ((j2 & 0x41L) != 0L) {
                // 0x10000 records a null payback image URL, so the emblem's no-image URL is
                // fetched below as the fallback.
                if (imageUrlMissing) {
                    j2 |= 0x10000L;
                } else {
                    j2 |= 0x8000L;
                }
            }
            symbolImageUrl = symbolImage != null ? symbolImage.getImageUrl() : null;
            hasPromotionImage = !isEmpty;
            hasBrandText = !isEmpty2;
            // A null seller tag type unboxes to 0, so in that case 0 is compared with the
            // FashionSquare ordinal.
            isFashionSquare = sellerTagType == fashionSquareOrdinal;
            if ((j2 & 0x41L) != 0L) {
                if (isFashionSquare) {
                    j2 |= 0x4000L;
                } else {
                    j2 |= 0x2000L;
                }
            }
        } else {
            // Without an item change every item value is defaulted here, and the item views are
            // left alone below because the same mask guards them.
            sellerTagType = 0;
            adBackground = null;
            sellerTagTitle = null;
            brandTitle = null;
            adVisible = false;
            hasBrandText = false;
            hasPromotionImage = false;
            paybackText = null;
            fashionSquareOrdinal = 0;
            cartVisible = false;
            titleWithStyles = null;
            soldOut = false;
            hasEventTags = false;
            promotionAltText = null;
            paybackEmblem = null;
            hasSellerTag = false;
            eventTags = null;
            brandText = null;
            officialTagVisible = false;
            paybackImageUrl = null;
            altTextMissing = false;
            symbolImage = null;
            imageUrlMissing = false;
            isFashionSquare = false;
            promotionImageUrl = null;
            symbolImageUrl = null;
        }
        // Listeners are refreshed when the handler changed or on a full rebind; a null handler
        // leaves all four null, so the setOnClickListener calls below clear the views' listeners.
        long handlerDirty = j2 & 0x48L;
        ItemCardClickListener clickListener0;
        ItemCardClickListener clickListener1;
        ItemCardClickListener clickListener2;
        ItemCardClickListener clickListener3;
        if (handlerDirty != 0L && itemCardViewHolder2 != null) {
            clickListener0 = this.mCardHandlerOnClickAndroidViewViewOnClickListener;
            // Each listener is created once per binding and reused, so binding a new handler only
            // swaps its viewModel reference.
            if (clickListener0 == null) {
                clickListener0 = new ItemCardClickListener(3);
                this.mCardHandlerOnClickAndroidViewViewOnClickListener = clickListener0;
            }
            clickListener0.viewModel = itemCardViewHolder2;
            clickListener1 = this.mCardHandlerOnClickAndroidViewViewOnClickListener1;
            if (clickListener1 == null) {
                clickListener1 = new ItemCardClickListener(0);
                this.mCardHandlerOnClickAndroidViewViewOnClickListener1 = clickListener1;
            }
            clickListener1.viewModel = itemCardViewHolder2;
            clickListener2 = this.mCardHandlerOnClickAndroidViewViewOnClickListener2;
            if (clickListener2 == null) {
                clickListener2 = new ItemCardClickListener(1);
                this.mCardHandlerOnClickAndroidViewViewOnClickListener2 = clickListener2;
            }
            clickListener2.viewModel = itemCardViewHolder2;
            clickListener3 = this.mCardHandlerOnClickAndroidViewViewOnClickListener3;
            if (clickListener3 == null) {
                clickListener3 = new ItemCardClickListener(2);
                this.mCardHandlerOnClickAndroidViewViewOnClickListener3 = clickListener3;
            }
            clickListener3.viewModel = itemCardViewHolder2;
        } else {
            clickListener2 = null;
            clickListener0 = null;
            clickListener1 = null;
            clickListener3 = null;
        }
        long stateDirty = j2 & 0x60L;
        // The tag text comes from itemState, while textView7's visibility comes from the item
        // data's event tags list, so text and visibility are driven by separate inputs.
        String tagText = stateDirty != 0L && eventTagElement != null ? eventTagElement.getTagText() : null;
        // Example: an empty event tags list sets 0x100 but has size 0, so the tag view stays gone;
        // a null list never sets 0x100 and also yields false.
        boolean eventTagsNotEmpty = (j2 & 0x100L) != 0L && (eventTags != null ? eventTags.size() : 0) != 0;
        boolean notFashionSquare = (j2 & 0x400L) != 0L && sellerTagType != fashionSquareOrdinal;
        boolean hasTitleWithStyles = (j2 & 0x100000L) != 0L && titleWithStyles != null;
        // Each of these values is computed only when its branch bit was set above, and is null or
        // false otherwise; for example, 0x4000 from a FashionSquare type unlocks the symbol alt
        // text.
        String paybackNoImageUrl = (j2 & 0x10000L) != 0L && paybackEmblem != null ? paybackEmblem.getNoImageUrl() : null;
        String symbolAltText = (j2 & 0x4000L) != 0L && symbolImage != null ? symbolImage.getAltText() : null;
        String officialBrandDescription;
        if ((j2 & 0x1000000L) != 0L) {
            // Formats the resource string with the brand text as its argument; textView2 uses it
            // as its content description only when the official tag is visible, and the raw brand
            // text otherwise.
            officialBrandDescription = this.textView2.getResources().getString(2131886914, brandText);
        } else {
            officialBrandDescription = null;
        }
        boolean bindItem = (j2 & 0x41L) != 0L;
        boolean fashionSquareTagVisible;
        String promotionDescription;
        boolean footerVisible;
        boolean dividerVisible;
        // Example: when both a seller tag and brand text are present, the footer and the top
        // divider show; brand text alone shows the footer without the divider; with neither, the
        // footer is hidden.
        if (bindItem) {
            dividerVisible = hasSellerTag ? hasBrandText : false;
            fashionSquareTagVisible = hasSellerTag ? isFashionSquare : false;
            promotionDescription = altTextMissing ? null : promotionAltText;
            footerVisible = hasSellerTag ? true : hasBrandText;
        } else {
            footerVisible = false;
            fashionSquareTagVisible = false;
            dividerVisible = false;
            promotionDescription = null;
        }
        String symbolDescription;
        boolean otherTagVisible;
        boolean sellerTitleVisible;
        String brandDescription;
        String paybackImage;
        boolean eventTagVisible;
        if (bindItem) {
            symbolDescription = !isFashionSquare ? null : symbolAltText;
            // With a seller tag, exactly one of icon4 and icon5 is shown, depending on whether the
            // type equals the FashionSquare ordinal; both views load the same symbol image URL.
            otherTagVisible = !hasSellerTag ? false : notFashionSquare;
            sellerTitleVisible = !hasSellerTag ? false : hasTitleWithStyles;
            brandDescription = officialTagVisible ? officialBrandDescription : brandText;
            // Example: a payback emblem with a null image URL but a no-image URL loads the latter
            // into icon3; with no emblem at all, icon3 gets null.
            paybackImage = imageUrlMissing ? paybackNoImageUrl : paybackImageUrl;
            eventTagVisible = !hasEventTags ? false : eventTagsNotEmpty;
        } else {
            eventTagVisible = false;
            otherTagVisible = false;
            sellerTitleVisible = false;
            symbolDescription = null;
            brandDescription = null;
            paybackImage = null;
        }
        // These calls also run when the listeners are null, so clearing the handler removes the
        // old click behavior.
        if (handlerDirty != 0L) {
            this.priceCompareView.setOnClickListener(clickListener3);
            this.cardView.setOnClickListener(clickListener1);
            this.icon1.setOnClickListener(clickListener2);
            this.icon2.setOnClickListener(clickListener0);
        }
        if (bindItem) {
            this.icon1.setBackground(adBackground);
            AppUiUtils.setVisibleOrGone(this.icon1, adVisible);
            AppUiUtils.setVisibleOrGone(this.icon2, cartVisible);
            AppUiUtils.loadImageInto(this.icon3, paybackImage, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.icon4, fashionSquareTagVisible);
            AppUiUtils.loadImageInto(this.icon4, symbolImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.icon5, otherTagVisible);
            AppUiUtils.loadImageInto(this.icon5, symbolImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.icon7, hasPromotionImage);
            AppUiUtils.loadImageInto(this.icon7, promotionImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.footerLayout, footerVisible);
            TextViewBindingAdapter.setText(this.textView2, brandTitle);
            AppUiUtils.setVisibleOrGone(this.textView2, hasBrandText);
            TextViewBindingAdapter.setText(this.textView5, paybackText);
            AppUiUtils.setVisibleOrGone(this.textView7, eventTagVisible);
            TextViewBindingAdapter.setText(this.textView8, sellerTagTitle);
            AppUiUtils.setVisibleOrGone(this.textView8, sellerTitleVisible);
            AppUiUtils.setVisibleOrGone(this.dividerTop, dividerVisible);
            // dividerBottom follows the sold-out flag, not the divider rule used for dividerTop.
            AppUiUtils.setVisibleOrGone(this.dividerBottom, soldOut);
            // Content descriptions reuse the values chosen above; the payback text is both the
            // text and the description of textView5.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.icon4.setContentDescription(symbolDescription);
                this.icon7.setContentDescription(promotionDescription);
                this.textView2.setContentDescription(brandDescription);
                this.textView5.setContentDescription(paybackText);
            }
        }
        // Only the full-rebind bit reaches this block. These fixed settings are applied once per
        // invalidateAll(), never on a data change.
        if ((j2 & 0x40L) != 0L) {
            ViewUtilsKt.setRoundedBackground(this.mboundView18, null, 8, ViewDataBinding.getColorFromResource(this.mboundView18, 2131099686));
            AppCompatTextView appCompatTextView = this.textView4;
            ViewUtilsKt.setRoundedBackground(appCompatTextView, ViewDataBinding.getColorFromResource(appCompatTextView, 2131099862), 4, null);
            AppCompatTextView appCompatTextView2 = this.textView6;
            ViewUtilsKt.setRoundedBackground(appCompatTextView2, ViewDataBinding.getColorFromResource(appCompatTextView2, 2131100704), 4, ViewDataBinding.getColorFromResource(this.textView6, 2131099849));
        }
        // Runs separately, so an item state change updates only the tag text and leaves the item
        // views untouched.
        if (stateDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView7, tagText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwriting the flags drops any other pending bits; the full pass that follows
        // recomputes everything from the current fields.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so changes inside the bound objects never mark this
        // binding dirty.
        return false;
    }
}
