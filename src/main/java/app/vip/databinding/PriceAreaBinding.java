/*
 * Binds one price-area item onto a fixed tree of views. The constructor collects the views into a
 * 60-slot array, hands most of them to the base binding, clears their tags and schedules a first
 * pass. The only state is mDirtyFlags, which invalidateAll sets and executeBindings snapshots and
 * clears under the object's lock. When either of the two low bits is set, executeBindings reads
 * the item and derives texts, image URLs and show/hide flags. It also ORs branch bits into its
 * local copy of the flags, so later stages know which values to fetch before pushing everything to
 * the views.
 */
package app.vip.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import color.ColorParser;
import com.ebay.kr.ralmelix.feature.vip.customview.GradientBorderConstraintLayout;
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.CouponButtonInfo.CouponButtonType;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.StringsKt;
import log.LogDispatcher;
import app.model.ImageInfo;
import common.StringUtils;
import viewdata.PriceViewInfo;

public final class PriceAreaBinding extends VipDetailBaseBinding2 {
    /**
     * Maps view ids that carry no binding tag to fixed slots 45 to 59 of the array built by
     * mapBindings, so those views can still be handed to the base constructor by index.
     */
    public static final SparseIntArray sViewIndexMap;
    /**
     * Pending-work bits, read and written only while holding the lock on this object. The two
     * lowest bits, mask 3, mark the item as needing a rebind; the value-2 bit also requests the
     * one-time setup at the end of executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Taken from slot 1 of the mapped array; executeBindings shows or hides it by whether the item
     * type is SERVICE.
     */
    public final ConstraintLayout constraintRoot;
    /**
     * Taken from slot 41; executeBindings tints it with the coupon detail icon colour string.
     */
    public final AppCompatImageView iconImage;

    static {
        // Each entry pairs a view id with its slot; every index here is below the 60 slots
        // requested in the public constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363743, 45);
        sparseIntArray.put(2131363751, 46);
        sparseIntArray.put(2131362300, 47);
        sparseIntArray.put(2131362183, 48);
        sparseIntArray.put(2131362167, 49);
        sparseIntArray.put(2131363763, 50);
        sparseIntArray.put(2131364617, 51);
        sparseIntArray.put(2131364618, 52);
        sparseIntArray.put(2131363098, 53);
        sparseIntArray.put(2131364386, 54);
        sparseIntArray.put(2131362882, 55);
        sparseIntArray.put(2131364558, 56);
        sparseIntArray.put(2131362881, 57);
        sparseIntArray.put(2131363686, 58);
        sparseIntArray.put(2131363740, 59);
        sViewIndexMap = sparseIntArray;
    }

    public PriceAreaBinding(View view) {
        // Builds an array of 60 view references from the inflated root, using the tags plus
        // sViewIndexMap, then delegates to the private constructor.
        this(view, ViewDataBinding.mapBindings(view, 60, null, sViewIndexMap));
    }

    private PriceAreaBinding(View view, Object[] mapBindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // fails with ClassCastException; the argument order must match the base constructor's
        // parameters.
        super(null, view, (ConstraintLayout) mapBindings[6], (ConstraintLayout) mapBindings[34], (ConstraintLayout) mapBindings[49], (ConstraintLayout) mapBindings[28], (ConstraintLayout) mapBindings[12], (ConstraintLayout) mapBindings[48], (ConstraintLayout) mapBindings[37], (ConstraintLayout) mapBindings[33], (ConstraintLayout) mapBindings[5], (GradientBorderConstraintLayout) mapBindings[47], (FlexboxLayout) mapBindings[22], (FlexboxLayout) mapBindings[16], (MaterialCardView) mapBindings[42], (ComposeView) mapBindings[21], (ComposeView) mapBindings[15], (MaterialCardView) mapBindings[43], (AppCompatImageView) mapBindings[24], (AppCompatImageView) mapBindings[18], (AppCompatImageView) mapBindings[7], (AppCompatImageView) mapBindings[29], (AppCompatImageView) mapBindings[57], (AppCompatImageView) mapBindings[55], (AppCompatImageView) mapBindings[30], (AppCompatImageView) mapBindings[39], (AppCompatImageView) mapBindings[27], (AppCompatImageView) mapBindings[20], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[53], (AppCompatImageView) mapBindings[3], (LottieAnimationViewEx) mapBindings[8], (RecyclerView) mapBindings[58], (RecyclerView) mapBindings[44], (RecyclerView) mapBindings[59], (RecyclerView) mapBindings[45], (RecyclerView) mapBindings[46], (Space) mapBindings[50], (AppCompatTextView) mapBindings[25], (AppCompatTextView) mapBindings[23], (AppCompatTextView) mapBindings[11], (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[36], (AppCompatTextView) mapBindings[35], (AppCompatTextView) mapBindings[31], (AppCompatTextView) mapBindings[40], (AppCompatTextView) mapBindings[13], (AppCompatTextView) mapBindings[10], (AppCompatTextView) mapBindings[19], (AppCompatTextView) mapBindings[38], (AppCompatTextView) mapBindings[14], (AppCompatTextView) mapBindings[17], (AppCompatTextView) mapBindings[54], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[32], (View) mapBindings[56], (View) mapBindings[26], (View) mapBindings[51], (View) mapBindings[52]);
        // Every bit starts set; invalidateAll() at the end of the constructor then narrows this to 2.
        this.mDirtyFlags = -1;
        // mapBindings located these views through their tags; clearing the tags returns them to
        // ordinary use once they are held in fields.
        this.topLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.benefitLayout.setTag(null);
        this.shippingLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.tagFlexLayout.setTag(null);
        this.badgeFlexLayout.setTag(null);
        this.cardView.setTag(null);
        this.topComposeView.setTag(null);
        this.bottomComposeView.setTag(null);
        this.promoCardView.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.badgeIconView.setTag(null);
        this.thumbnailView.setTag(null);
        this.infoIconView.setTag(null);
        this.starIconView.setTag(null);
        this.shareIconView.setTag(null);
        this.heartIconView.setTag(null);
        this.flagIconView.setTag(null);
        this.helpIconView.setTag(null);
        this.animationView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[41];
        this.iconImage = appCompatImageView;
        appCompatImageView.setTag(null);
        this.thumbListView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.originalPriceText.setTag(null);
        this.deliveryText.setTag(null);
        this.reviewCountText.setTag(null);
        this.ratingText.setTag(null);
        this.sellerText.setTag(null);
        this.benefitText.setTag(null);
        this.couponText.setTag(null);
        this.stockText.setTag(null);
        this.timeText.setTag(null);
        this.noticeText.setTag(null);
        this.descriptionText.setTag(null);
        this.unitText.setTag(null);
        this.sectionDivider.setTag(null);
        // Tags the root view so the binding can be found again from that view.
        setRootTag(view);
        // Must stay last: the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier pending bits are replaced by the value-2
            // bit, which also satisfies the mask-3 test in executeBindings.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including branch bits left from nothing but the two low ones, counts as
            // pending work.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed field ever marks this binding dirty; views change only
        // through the dirty bits.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a request arriving while the
        // rest of this method runs sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read once into a local, so the whole pass works from one consistent value.
        PriceViewInfo detailItemData = this.item;
        // Non-zero when either low bit is set; it gates the whole derivation below.
        long itemDirty = dirtyFlags & 3L;
        PriceViewInfoItem.PriceAreaInfoItem priceArea;
        PriceViewInfoItem.PriceAreaInfoItem.CouponButtonInfoItem couponButton;
        SpannableStringBuilder discountRateText;
        boolean isStandard;
        int noRegularPrice;
        List couponTexts;
        int allDownloaded;
        String couponDetailImageUrl;
        boolean hasCouponButton;
        int hasCoupon;
        String couponButtonText;
        String serviceSecondImageUrl;
        String couponImageAlt;
        boolean hasReward;
        int noCoupon;
        SpannableStringBuilder eventBodyText;
        boolean hasInstallment;
        boolean hasExtraTexts;
        boolean hasPriceChangeSignal;
        SpannableStringBuilder couponTitleText;
        String serviceSecondImageAlt;
        String serviceFirstImageAlt;
        boolean isService;
        String labelImageAlt;
        SpannableStringBuilder cartCouponDescriptionText;
        SpannableStringBuilder couponBodyText;
        String couponDetailIconColor;
        String couponDetailImageAlt;
        SpannableStringBuilder eventHeaderText;
        SpannableStringBuilder couponDetailTitleText;
        String eventHeaderImageUrl;
        String couponImageUrl;
        List discountRateTexts;
        boolean hasSubPrice;
        boolean hasPaymentDiscount;
        boolean hasCartCoupon;
        String labelImageUrl;
        String discountPriceDescription;
        SpannableStringBuilder extraText;
        boolean hasDiscountPrice;
        String regularPriceDescription;
        SpannableStringBuilder discountPriceText;
        SpannableStringBuilder cartCouponTitleText;
        SpannableStringBuilder couponDetailDescriptionText;
        boolean hasServiceSecondImage;
        boolean hasEventBox;
        SpannableStringBuilder subPriceText;
        boolean hasRegularPrice;
        boolean hasServiceFirstImage;
        String serviceFirstImageUrl;
        SpannableStringBuilder regularPriceText;
        boolean hasCouponDetail;
        Drawable couponButtonIcon;
        boolean hasEventHeaderImage;
        boolean hasLabelImage;
        boolean notDownloadMore;
        boolean hasCouponImage;
        String couponButtonTextColor;
        boolean hasEventAnimation;
        // Everything in this branch is derived from the item alone; the else branch gives every
        // value its empty default.
        if (itemDirty != 0L) {
            String itemType;
            PriceViewInfoItem.ServiceAreaInfoItem service;
            // A null item leaves the type, service and standard area null, so every has-flag below
            // becomes false.
            if (detailItemData != null) {
                // Any non-null item is cast to PriceViewInfoItem. Another PriceViewInfo subtype
                // throws ClassCastException here.
                PriceViewInfoItem priceViewInfoItem = (PriceViewInfoItem) detailItemData;
                itemType = priceViewInfoItem.getType();
                service = priceViewInfoItem.getService();
                priceArea = priceViewInfoItem.getStandard();
            } else {
                itemType = null;
                service = null;
                priceArea = null;
            }
            // The comparison is exact and case-sensitive; a null or unknown type leaves both
            // isService and isStandard false.
            if (itemType != null) {
                isService = itemType.equals("SERVICE");
                isStandard = itemType.equals("STANDARD");
            } else {
                isStandard = false;
                isService = false;
            }
            // Records the type in the local flags. Standard sets 0x20 and 0x200000, which later
            // enable the description and footer lookups; any other type sets 0x10 and 0x100000
            // instead.
            if (itemDirty != 0L) {
                if (isStandard) {
                    dirtyFlags |= 0x200020L;
                } else {
                    dirtyFlags |= 0x100010L;
                }
            }
            List serviceImages;
            // Without a service section there are no service images, so both service icons end up
            // hidden.
            if (service != null) {
                serviceImages = service.getImages();
            } else {
                serviceImages = null;
            }
            PriceViewInfoItem.PriceAreaInfoItem.PriceEventBoxItem eventBox;
            PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem paymentDiscount;
            PriceViewInfoItem.PriceAreaInfoItem.PriceChangeSignalInfoItem priceChangeSignal;
            PriceViewInfoItem.PriceAreaInfoItem.InterestFreeInstallmentInfoItem installment;
            PriceViewInfoItem.PriceAreaInfoItem.CartCouponInfoItem cartCoupon;
            PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem coupon;
            List extraTexts;
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem reward;
            List subPriceTexts;
            List regularPriceTexts;
            List labelImages;
            List discountPriceTexts;
            // All parts of the standard area are read in one place; each one stays null when the
            // area is missing.
            if (priceArea != null) {
                discountRateTexts = priceArea.getDiscountRateTexts();
                eventBox = priceArea.getPriceEventBox();
                paymentDiscount = priceArea.getPaymentMethodInstantDiscountInfo();
                extraTexts = priceArea.getExtraTexts();
                reward = priceArea.getReward();
                regularPriceTexts = priceArea.getRegularPriceTexts();
                labelImages = priceArea.getLabelImages();
                subPriceTexts = priceArea.getSubPriceTexts();
                priceChangeSignal = priceArea.getPriceChangeSignalInfo();
                installment = priceArea.getInterestFreeInstallmentInfo();
                cartCoupon = priceArea.getCartCouponInfo();
                coupon = priceArea.getCouponInfo();
                couponButton = priceArea.getCouponButtonInfo();
                discountPriceTexts = priceArea.getDiscountPriceTexts();
            } else {
                discountRateTexts = null;
                eventBox = null;
                extraTexts = null;
                reward = null;
                regularPriceTexts = null;
                labelImages = null;
                subPriceTexts = null;
                paymentDiscount = null;
                priceChangeSignal = null;
                installment = null;
                cartCoupon = null;
                coupon = null;
                couponButton = null;
                discountPriceTexts = null;
            }
            ImageInfo secondServiceImage;
            ImageInfo firstServiceImage;
            if (serviceImages != null) {
                // getFromList returns null for an index past the end, so a list holding one image
                // gives a first image and a null second image, and only the first service icon is
                // shown.
                secondServiceImage = (ImageInfo) ViewDataBinding.getFromList(1, serviceImages);
                firstServiceImage = (ImageInfo) ViewDataBinding.getFromList(0, serviceImages);
            } else {
                firstServiceImage = null;
                secondServiceImage = null;
            }
            // The same text builder is used for each list of text pieces, always with the root
            // view's context.
            discountRateText = TextSpanUtils.buildSpannableList(discountRateTexts, getRoot().getContext(), false, false, "");
            hasEventBox = eventBox != null;
            hasPaymentDiscount = paymentDiscount != null;
            hasExtraTexts = extraTexts != null;
            extraText = TextSpanUtils.buildSpannableList(extraTexts, getRoot().getContext(), false, false, "");
            hasReward = reward != null;
            regularPriceText = TextSpanUtils.buildSpannableList(regularPriceTexts, getRoot().getContext(), false, false, "");
            subPriceText = TextSpanUtils.buildSpannableList(subPriceTexts, getRoot().getContext(), false, false, "");
            hasPriceChangeSignal = priceChangeSignal != null;
            hasInstallment = installment != null;
            hasCartCoupon = cartCoupon != null;
            // noCoupon and hasCoupon are always opposites, both kept as 0 or 1 so each can drive
            // its own branch bits.
            if (coupon == null) {
                noCoupon = 1;
            } else {
                noCoupon = 0;
            }
            if (coupon != null) {
                hasCoupon = 1;
            } else {
                hasCoupon = 0;
            }
            hasCouponButton = couponButton != null;
            discountPriceText = TextSpanUtils.buildSpannableList(discountPriceTexts, getRoot().getContext(), false, false, "");
            // Only null counts as absent here: an empty discount list still gives true, unlike the
            // regular and sub prices, which test the list size.
            if (discountPriceTexts != null) {
                hasDiscountPrice = true;
            } else {
                hasDiscountPrice = false;
            }
            // Coupon absence sets 0x80000000 and presence sets 0x40000000; both are tested later
            // by the notice lookup at mask 0x80008000.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noCoupon != 0 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // With a coupon this sets 0x20000 and 0x8000: 0x20000 allows the coupon texts to
                // show and 0x8000 triggers the coupon notice lookup.
                dirtyFlags |= hasCoupon != 0 ? 163840L : 81920L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 0x2000 is what later lets the discount-rate text show; 0x1000 marks its absence.
                if (hasDiscountPrice) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            PriceViewInfoItem.PriceAreaInfoItem.PriceEventBoxItem.ContentItem eventHeader;
            PriceViewInfoItem.PriceAreaInfoItem.PriceEventBoxItem.ContentItem eventBody;
            PriceViewInfoItem.PriceAreaInfoItem.PriceEventBoxItem.AnimationItem eventAnimation;
            if (eventBox != null) {
                eventAnimation = eventBox.getAnimation();
                eventHeader = eventBox.getHeader();
                eventBody = eventBox.getBody();
            } else {
                eventAnimation = null;
                eventBody = null;
                eventHeader = null;
            }
            int regularPriceCount;
            // A null list counts as zero entries, so it is treated the same as an empty one.
            if (regularPriceTexts != null) {
                regularPriceCount = regularPriceTexts.size();
            } else {
                regularPriceCount = 0;
            }
            ImageInfo labelImage;
            if (labelImages != null) {
                // Only the first label image is used; any further entries are ignored.
                labelImage = (ImageInfo) ViewDataBinding.getFromList(0, labelImages);
            } else {
                labelImage = null;
            }
            // Zero for a null list, so the sub-price row stays hidden in both cases.
            int subPriceCount = subPriceTexts != null ? subPriceTexts.size() : 0;
            List cartCouponTitleTexts;
            List cartCouponDescriptionTexts;
            if (cartCoupon != null) {
                cartCouponTitleTexts = cartCoupon.getTitleTexts();
                cartCouponDescriptionTexts = cartCoupon.getDescriptionTexts();
            } else {
                cartCouponDescriptionTexts = null;
                cartCouponTitleTexts = null;
            }
            PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem.CouponDetailItem couponDetail;
            List couponTitleTexts;
            List couponImages;
            // The coupon detail, title texts, body texts and images all come from the same coupon
            // object and are all null without it.
            if (coupon != null) {
                couponDetail = coupon.getDetail();
                couponTitleTexts = coupon.getTitleTexts();
                couponTexts = coupon.getTexts();
                couponImages = coupon.getImages();
            } else {
                couponTitleTexts = null;
                couponTexts = null;
                couponImages = null;
                couponDetail = null;
            }
            CouponButtonType couponButtonType;
            // The button's type decides the icon and visibility below, and its text colour drives
            // both the text and the icon tint.
            if (couponButton != null) {
                couponButtonTextColor = couponButton.getTextColor();
                couponButtonText = couponButton.getText();
                couponButtonType = couponButton.getType();
            } else {
                couponButtonType = null;
                couponButtonTextColor = null;
                couponButtonText = null;
            }
            // The alt texts become content descriptions and the URLs are loaded into the two
            // service icons.
            if (secondServiceImage != null) {
                serviceSecondImageAlt = secondServiceImage.getAltText();
                serviceSecondImageUrl = secondServiceImage.getUrl();
            } else {
                serviceSecondImageUrl = null;
                serviceSecondImageAlt = null;
            }
            if (firstServiceImage != null) {
                serviceFirstImageAlt = firstServiceImage.getAltText();
                serviceFirstImageUrl = firstServiceImage.getUrl();
            } else {
                serviceFirstImageAlt = null;
                serviceFirstImageUrl = null;
            }
            // Both strings are spoken labels for the regular-price and discount-price text views,
            // made by putting a fixed prefix in front of the built text.
            regularPriceDescription = "정가 " + regularPriceText;
            discountPriceDescription = "할인가 " + discountPriceText;
            hasEventAnimation = eventAnimation != null;
            // For example, with no regular price entries noRegularPrice is 1 and hasRegularPrice
            // false, which later puts the price notice on top instead of the bottom.
            noRegularPrice = regularPriceCount < 1 ? 1 : 0;
            if (regularPriceCount > 0) {
                hasRegularPrice = true;
            } else {
                hasRegularPrice = false;
            }
            if (subPriceCount > 0) {
                hasSubPrice = true;
            } else {
                hasSubPrice = false;
            }
            cartCouponTitleText = TextSpanUtils.buildSpannableList(cartCouponTitleTexts, getRoot().getContext(), false, false, "");
            cartCouponDescriptionText = TextSpanUtils.buildSpannableList(cartCouponDescriptionTexts, getRoot().getContext(), false, false, "");
            hasCouponDetail = couponDetail != null;
            couponTitleText = TextSpanUtils.buildSpannableList(couponTitleTexts, getRoot().getContext(), false, false, "");
            couponBodyText = TextSpanUtils.buildSpannableList(couponTexts, getRoot().getContext(), false, false, "");
            // A null button type matches neither constant, so it counts as not download-more and
            // not all-downloaded.
            boolean isDownloadMore = couponButtonType == CouponButtonType.DOWNLOAD_MORE;
            if (couponButtonType == CouponButtonType.ALL_DOWNLOADED) {
                allDownloaded = 1;
            } else {
                allDownloaded = 0;
            }
            // Each pair of constants below marks which side of a condition was taken; the lookups
            // after this branch test them to decide what to fetch.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noRegularPrice != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasRegularPrice ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSubPrice ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // All-downloaded sets 0x20000000, 0x8000000 and 0x200; otherwise 0x10000000,
                // 0x4000000 and 0x100 are set. 0x20000000 and 0x100 are the two sides tested by
                // the border-colour lookup.
                dirtyFlags |= allDownloaded != 0 ? 671089152L : 335544576L;
            }
            ImageInfo eventHeaderImage;
            List eventHeaderTexts;
            if (eventHeader != null) {
                eventHeaderImage = eventHeader.getImage();
                eventHeaderTexts = eventHeader.getTexts();
            } else {
                eventHeaderTexts = null;
                eventHeaderImage = null;
            }
            List eventBodyTexts = eventBody != null ? eventBody.getTexts() : null;
            if (labelImage != null) {
                labelImageAlt = labelImage.getAltText();
                labelImageUrl = labelImage.getUrl();
            } else {
                labelImageUrl = null;
                labelImageAlt = null;
            }
            List couponDetailTitleTexts;
            List couponDetailDescriptionTexts;
            List couponDetailImages;
            if (couponDetail != null) {
                couponDetailTitleTexts = couponDetail.getTitleTexts();
                couponDetailImages = couponDetail.getImages();
                couponDetailDescriptionTexts = couponDetail.getDescriptionTexts();
                couponDetailIconColor = couponDetail.getIconColor();
            } else {
                couponDetailTitleTexts = null;
                couponDetailDescriptionTexts = null;
                couponDetailImages = null;
                couponDetailIconColor = null;
            }
            // Only the first coupon image is used.
            ImageInfo couponImage = couponImages != null ? (ImageInfo) ViewDataBinding.getFromList(0, couponImages) : null;
            // TextUtils.isEmpty treats null and "" alike, so an image with an empty URL is hidden
            // exactly like a missing one.
            boolean serviceSecondImageMissing = TextUtils.isEmpty(serviceSecondImageUrl);
            boolean serviceFirstImageMissing = TextUtils.isEmpty(serviceFirstImageUrl);
            notDownloadMore = !isDownloadMore;
            Context iconContext;
            int iconRes;
            // The button icon resource depends only on whether every coupon is already downloaded;
            // both branches load it with the info icon's context.
            if (allDownloaded != 0) {
                iconContext = this.infoIconView.getContext();
                iconRes = 2131231269;
            } else {
                iconContext = this.infoIconView.getContext();
                iconRes = 2131231301;
            }
            couponButtonIcon = ImUtilsKt.loadDrawable(iconContext, iconRes);
            // The event header, event body and coupon detail description are built with true as
            // the fourth argument, unlike the other texts; the detail description also passes a
            // single space as the last argument.
            eventHeaderText = TextSpanUtils.buildSpannableList(eventHeaderTexts, getRoot().getContext(), false, true, "");
            eventBodyText = TextSpanUtils.buildSpannableList(eventBodyTexts, getRoot().getContext(), false, true, "");
            boolean labelImageMissing = TextUtils.isEmpty(labelImageUrl);
            couponDetailTitleText = TextSpanUtils.buildSpannableList(couponDetailTitleTexts, getRoot().getContext(), false, false, "");
            couponDetailDescriptionText = TextSpanUtils.buildSpannableList(couponDetailDescriptionTexts, getRoot().getContext(), false, true, " ");
            if (eventHeaderImage != null) {
                eventHeaderImageUrl = eventHeaderImage.getUrl();
            } else {
                eventHeaderImageUrl = null;
            }
            ImageInfo couponDetailImage;
            if (couponDetailImages != null) {
                couponDetailImage = (ImageInfo) ViewDataBinding.getFromList(0, couponDetailImages);
            } else {
                couponDetailImage = null;
            }
            if (couponImage != null) {
                couponImageUrl = couponImage.getUrl();
                couponImageAlt = couponImage.getAltText();
            } else {
                couponImageUrl = null;
                couponImageAlt = null;
            }
            // Each has-flag is just the negated emptiness test on that image's URL.
            hasServiceSecondImage = !serviceSecondImageMissing;
            hasServiceFirstImage = !serviceFirstImageMissing;
            hasLabelImage = !labelImageMissing;
            boolean eventHeaderImageMissing = TextUtils.isEmpty(eventHeaderImageUrl);
            boolean couponImageMissing = TextUtils.isEmpty(couponImageUrl);
            if (couponDetailImage != null) {
                couponDetailImageAlt = couponDetailImage.getAltText();
                couponDetailImageUrl = couponDetailImage.getUrl();
            } else {
                couponDetailImageUrl = null;
                couponDetailImageAlt = null;
            }
            hasEventHeaderImage = !eventHeaderImageMissing;
            hasCouponImage = !couponImageMissing;
        } else {
            // With neither low bit set, nothing is read from the item; the view updates below are
            // skipped as well.
            discountRateTexts = null;
            notDownloadMore = false;
            hasCouponButton = false;
            hasCartCoupon = false;
            couponButtonIcon = null;
            hasCouponImage = false;
            hasDiscountPrice = false;
            hasEventBox = false;
            couponButtonTextColor = null;
            hasReward = false;
            hasCouponDetail = false;
            hasPriceChangeSignal = false;
            hasEventHeaderImage = false;
            hasPaymentDiscount = false;
            hasLabelImage = false;
            priceArea = null;
            discountPriceDescription = null;
            regularPriceDescription = null;
            couponImageAlt = null;
            extraText = null;
            discountPriceText = null;
            couponButton = null;
            couponDetailImageUrl = null;
            regularPriceText = null;
            couponDetailTitleText = null;
            discountRateText = null;
            subPriceText = null;
            couponDetailDescriptionText = null;
            couponButtonText = null;
            hasCoupon = 0;
            hasRegularPrice = false;
            noCoupon = 0;
            hasSubPrice = false;
            cartCouponTitleText = null;
            cartCouponDescriptionText = null;
            isStandard = false;
            hasServiceSecondImage = false;
            serviceSecondImageUrl = null;
            eventHeaderImageUrl = null;
            couponImageUrl = null;
            noRegularPrice = 0;
            couponTexts = null;
            hasServiceFirstImage = false;
            serviceFirstImageUrl = null;
            labelImageUrl = null;
            allDownloaded = 0;
            hasExtraTexts = false;
            eventHeaderText = null;
            eventBodyText = null;
            couponBodyText = null;
            couponTitleText = null;
            couponDetailIconColor = null;
            isService = false;
            hasEventAnimation = false;
            hasInstallment = false;
            serviceSecondImageAlt = null;
            serviceFirstImageAlt = null;
            labelImageAlt = null;
            couponDetailImageAlt = null;
        }
        PriceViewInfoItem.PriceAreaInfoItem.PriceNoticeItem priceNotice;
        boolean hasPriceNotice;
        String couponButtonBorderColor;
        boolean hasBorderColor;
        boolean hasCouponNotice;
        boolean showDescription;
        boolean showFooter;
        // The mask joins 0x80000000, 0x20000000, 0x2000000, 0x800000, 0x8000, 0x100 and 0x20. One
        // of 0x20000000 and 0x100 is always set on an item pass, so this block runs whenever the
        // item is dirty.
        if ((dirtyFlags & 0xa2a08120L) != 0L) {
            if (detailItemData != null) {
                // Read again so this block works from the item even though priceArea may still be
                // null from the default branch.
                priceArea = ((PriceViewInfoItem) detailItemData).getStandard();
            }
            // Set when the item has no regular price (0x2000000) or has one (0x800000), so the
            // price notice is fetched on every item pass.
            if ((dirtyFlags & 0x2800000L) != 0L) {
                if (priceArea != null) {
                    priceNotice = priceArea.getPriceNotice();
                } else {
                    priceNotice = null;
                }
                if (priceNotice != null) {
                    hasPriceNotice = true;
                } else {
                    hasPriceNotice = false;
                }
            } else {
                priceNotice = null;
                hasPriceNotice = false;
            }
            // Only standard items look up showDescription; safeUnbox turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x200020L) != 0L) {
                showDescription = ViewDataBinding.safeUnbox(priceArea != null ? priceArea.getShowDescription() : null);
                if ((dirtyFlags & 0x20L) != 0L) {
                    // The footer shows exactly when the description does not, so for a standard
                    // item one of the two is always shown.
                    showFooter = !showDescription;
                } else {
                    showFooter = false;
                }
            } else {
                showDescription = false;
                showFooter = false;
            }
            // 0x20000000 (all downloaded) or 0x100 (not): one is always set, so the border colour
            // string is read on every item pass.
            if ((dirtyFlags & 0x20000100L) != 0L) {
                if (priceArea != null) {
                    couponButton = priceArea.getCouponButtonInfo();
                }
                if (couponButton != null) {
                    couponButtonBorderColor = couponButton.getBorderColor();
                } else {
                    couponButtonBorderColor = null;
                }
                boolean borderColorMissing = TextUtils.isEmpty(couponButtonBorderColor);
                hasBorderColor = !borderColorMissing;
                // Only when not all downloaded: 0x80000 asks for the colour to be parsed into the
                // button tint, and 0x40000 records that there is none.
                if ((dirtyFlags & 0x100L) != 0L) {
                    dirtyFlags |= !borderColorMissing ? 524288L : 262144L;
                }
            } else {
                couponButtonBorderColor = null;
                hasBorderColor = false;
            }
            // Presence of a coupon notice is checked whether or not a coupon exists; the two cases
            // are split apart further below.
            if ((dirtyFlags & 0x80008000L) != 0L && (priceArea != null ? priceArea.getCouponNotice() : null) != null) {
                hasCouponNotice = true;
            } else {
                hasCouponNotice = false;
            }
        } else {
            showDescription = false;
            showFooter = false;
            priceNotice = null;
            hasPriceNotice = false;
            couponButtonBorderColor = null;
            hasCouponNotice = false;
            hasBorderColor = false;
        }
        // Coupon texts show only with a coupon (0x20000) and a non-null text list.
        boolean showCouponTexts = (dirtyFlags & 0x20000L) != 0L && couponTexts != null;
        long itemChanged = dirtyFlags & 3L;
        boolean showPriceRow;
        if (itemChanged != 0L) {
            // The row shows when there is a sub price or a regular price, or both.
            showPriceRow = hasSubPrice ? true : hasRegularPrice;
        } else {
            showPriceRow = false;
        }
        // Needs both a discount price (0x2000) and a non-null discount-rate list.
        boolean showDiscountRate = (dirtyFlags & 0x2000L) != 0L && discountRateTexts != null;
        boolean showBorderColor;
        boolean showBottomNotice;
        boolean showTopNotice;
        boolean showCouponNotice;
        if (itemChanged != 0L) {
            // From here the looked-up values are narrowed by type, coupon and price conditions
            // before they reach the views.
            if (!isStandard) {
                showFooter = false;
            }
            if (!hasDiscountPrice) {
                showDiscountRate = false;
            }
            showCouponNotice = hasCoupon != 0 ? hasCouponNotice : false;
            if (hasCoupon == 0) {
                showCouponTexts = false;
            }
            if (!isStandard) {
                showDescription = false;
            }
            // The notice moves by price layout: with regular prices it goes to the bottom compose
            // view, without them to the top one. For example, count 0 plus a notice gives
            // showTopNotice true and showBottomNotice false.
            showBottomNotice = hasRegularPrice ? hasPriceNotice : false;
            showTopNotice = noRegularPrice != 0 ? hasPriceNotice : false;
            // The border is drawn as a stroke only once every coupon has been downloaded and a
            // colour string is present.
            if (allDownloaded != 0) {
                showBorderColor = hasBorderColor;
            } else {
                showBorderColor = false;
            }
            // After this, hasCouponNotice means a coupon notice exists and there is no coupon; the
            // coupon-present case is already held in showCouponNotice.
            if (noCoupon == 0) {
                hasCouponNotice = false;
            }
            if (itemChanged != 0L) {
                // 0x80 asks for the border colour to be parsed for the stroke; 0x40 marks no
                // stroke.
                dirtyFlags |= showBorderColor ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 8 asks for the price notice check below; 4 marks its absence.
                if (hasCouponNotice) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            showCouponTexts = false;
            showFooter = false;
            showBottomNotice = false;
            showTopNotice = false;
            showBorderColor = false;
            hasCouponNotice = false;
            showDiscountRate = false;
            showCouponNotice = false;
            showDescription = false;
        }
        // Only in the no-coupon notice case: the price notice is checked again from the current
        // standard area.
        if ((dirtyFlags & 8L) != 0L) {
            hasPriceNotice = (priceArea != null ? priceArea.getPriceNotice() : priceNotice) != null;
        }
        int borderColor;
        // Parses the border colour when it is needed either as the stroke colour (0x80) or as the
        // button tint (0x80000).
        if ((dirtyFlags & 0x80080L) != 0L) {
            // Prefers the live button's value and otherwise keeps the string read earlier.
            String colorString = couponButton != null ? couponButton.getBorderColor() : couponButtonBorderColor;
            Object result;
            try {
                // Any throw from the parser is captured as a failed Result rather than escaping
                // executeBindings.
                result = ResultJvm.constructor_impl(ColorParser.parseColor(colorString));
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable error = ResultJvm.exceptionOrNull_impl(result);
            if (error != null) {
                LogDispatcher.instance.logError(error);
                // Fall back to opaque black when the color cannot be parsed
                result = -16777216;
            }
            borderColor = ((Number) result).intValue();
        } else {
            borderColor = 0;
        }
        long bindFlags = dirtyFlags & 3L;
        // bindFlags is masked to 0 to 3, so this is 0 when no low bit is set and 1 otherwise.
        int itemChangeState = bindFlags < 0L ? -1 : bindFlags == 0L ? 0 : 1;
        boolean showNoCouponNotice;
        int strokeColor;
        if (itemChangeState != 0) {
            // A zero stroke colour means no stroke is applied below.
            strokeColor = showBorderColor ? borderColor : 0;
            // Shows the heart icon only when there is no coupon, a coupon notice exists and a
            // price notice exists.
            showNoCouponNotice = !hasCouponNotice ? false : hasPriceNotice;
        } else {
            showNoCouponNotice = false;
            strokeColor = 0;
        }
        // When not all downloaded and no colour string exists, the tint falls back to the platform
        // transparent colour; when all downloaded the value is cleared.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (!hasBorderColor) {
                borderColor = ViewDataBinding.getColorFromResource(this.thumbnailView, android.R.color.transparent);
            }
        } else {
            borderColor = 0;
        }
        // With every coupon downloaded the tint is transparent and the colour goes to the stroke
        // instead. For example, a border string of "#FF0000" gives a red stroke when all are
        // downloaded, and a red tint with no stroke otherwise.
        int buttonBackgroundColor = itemChangeState != 0 ? allDownloaded != 0 ? ViewDataBinding.getColorFromResource(this.thumbnailView, android.R.color.transparent) : borderColor : 0;
        if (itemChangeState != 0) {
            // Every call in this block pairs a view with a flag or value derived above; all of
            // them run on each item pass.
            AppUiUtils.setVisibleOrGone(this.topLayout, hasEventBox);
            AppUiUtils.setVisibleOrGone(this.titleLayout, hasCartCoupon);
            AppUiUtils.setVisibleOrGone(this.infoLayout, hasCouponButton);
            AppUiUtils.setVisibleOrGone(this.couponLayout, showPriceRow);
            AppUiUtils.setVisibleOrGone(this.benefitLayout, hasCouponDetail);
            AppUiUtils.setVisibleOrGone(this.shippingLayout, hasPriceChangeSignal);
            AppUiUtils.setVisibleOrGone(this.footerLayout, showFooter);
            AppUiUtils.setVisibleOrGone(this.tagFlexLayout, showCouponTexts);
            AppUiUtils.setVisibleOrGone(this.badgeFlexLayout, hasDiscountPrice);
            AppUiUtils.setVisibleOrGone(this.cardView, hasPaymentDiscount);
            AppUiUtils.setVisibleOrGone(this.topComposeView, showTopNotice);
            AppUiUtils.setVisibleOrGone(this.bottomComposeView, showBottomNotice);
            AppUiUtils.setVisibleOrGone(this.promoCardView, hasReward);
            AppUiUtils.setVisibleOrGone(this.leftIconView, hasCouponImage);
            // Each image load passes its URL with the same fixed options, except badgeIconView,
            // which passes true in its ninth argument.
            AppUiUtils.loadImageInto(this.leftIconView, couponImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.rightIconView, hasLabelImage);
            AppUiUtils.loadImageInto(this.rightIconView, labelImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.badgeIconView, hasEventHeaderImage);
            AppUiUtils.loadImageInto(this.badgeIconView, eventHeaderImageUrl, false, 0, null, false, false, null, true, false, 0);
            ImageView buttonView = this.thumbnailView;
            // When the stroke colour is 0, the drawable is left untouched, so a stroke set by an
            // earlier pass stays on it.
            if (strokeColor != 0) {
                // Outline the button's shape with a 1dp stroke in the border color
                Drawable currentDrawable = buttonView.getDrawable();
                GradientDrawable gradientDrawable;
                // After the first full bind wraps the image in a RippleDrawable, layer 0 of that
                // ripple holds the original drawable, so both shapes are handled here.
                if (currentDrawable instanceof RippleDrawable) {
                    Drawable firstLayer = ((RippleDrawable) currentDrawable).getDrawable(0);
                    if (firstLayer instanceof GradientDrawable) {
                        gradientDrawable = (GradientDrawable) firstLayer;
                    } else {
                        gradientDrawable = null;
                    }
                } else if (currentDrawable instanceof GradientDrawable) {
                    gradientDrawable = (GradientDrawable) currentDrawable;
                } else {
                    gradientDrawable = null;
                }
                if (gradientDrawable != null) {
                    // Mutating keeps the stroke change from reaching other users of the same
                    // drawable state.
                    gradientDrawable.mutate();
                    // 1dp is converted with the system density and cut to an int: at density 2.75
                    // the stroke is 2 pixels wide.
                    gradientDrawable.setStroke((int) (1 * Resources.getSystem().getDisplayMetrics().density), strokeColor);
                }
            }
            // Applies the tint chosen above, which is transparent when all coupons are downloaded.
            AppUiUtils.bindImageTint(this.thumbnailView, buttonBackgroundColor);
            // The info icon is hidden only for the DOWNLOAD_MORE type; its tint follows the
            // button's text colour string.
            AppUiUtils.setVisibleOrGone(this.infoIconView, notDownloadMore);
            AppUiUtils.bindImageTintFromString(this.infoIconView, couponButtonTextColor);
            AppUiUtils.setImageDrawableSafe(this.infoIconView, couponButtonIcon);
            AppUiUtils.loadImageInto(this.starIconView, couponDetailImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.shareIconView, showCouponNotice);
            AppUiUtils.setVisibleOrGone(this.heartIconView, showNoCouponNotice);
            AppUiUtils.setVisibleOrGone(this.flagIconView, hasServiceFirstImage);
            AppUiUtils.loadImageInto(this.flagIconView, serviceFirstImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.helpIconView, hasServiceSecondImage);
            AppUiUtils.loadImageInto(this.helpIconView, serviceSecondImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.animationView, hasEventAnimation);
            // Only items of type SERVICE show this layout.
            AppUiUtils.setVisibleOrGone(this.constraintRoot, isService);
            AppUiUtils.bindImageTintFromString(this.iconImage, couponDetailIconColor);
            AppUiUtils.setVisibleOrGone(this.thumbListView, hasInstallment);
            TextViewBindingAdapter.setText(this.titleText, couponTitleText);
            TextViewBindingAdapter.setText(this.subtitleText, couponBodyText);
            TextViewBindingAdapter.setText(this.priceText, eventBodyText);
            TextViewBindingAdapter.setText(this.discountText, eventHeaderText);
            TextViewBindingAdapter.setText(this.originalPriceText, cartCouponDescriptionText);
            TextViewBindingAdapter.setText(this.deliveryText, cartCouponTitleText);
            TextViewBindingAdapter.setText(this.reviewCountText, couponButtonText);
            // The button label and the info icon share one colour string, so they always match.
            AppUiUtils.bindTextColor(this.reviewCountText, couponButtonTextColor, null);
            TextViewBindingAdapter.setText(this.ratingText, couponDetailDescriptionText);
            // The sub-price text is hidden when its list is null or empty, and set even when
            // hidden.
            AppUiUtils.setVisibleOrGone(this.sellerText, hasSubPrice);
            TextViewBindingAdapter.setText(this.sellerText, subPriceText);
            AppUiUtils.setVisibleOrGone(this.benefitText, hasEventAnimation);
            AppUiUtils.setVisibleOrGone(this.couponText, showDiscountRate);
            TextViewBindingAdapter.setText(this.couponText, discountRateText);
            TextViewBindingAdapter.setText(this.stockText, couponDetailTitleText);
            AppUiUtils.setVisibleOrGone(this.timeText, hasRegularPrice);
            TextViewBindingAdapter.setText(this.timeText, regularPriceText);
            TextViewBindingAdapter.setText(this.noticeText, discountPriceText);
            AppUiUtils.setVisibleOrGone(this.descriptionText, showDescription);
            TextViewBindingAdapter.setText(this.unitText, extraText);
            AppUiUtils.setVisibleOrGone(this.unitText, hasExtraTexts);
            AppUiUtils.setVisibleOrGone(this.sectionDivider, showCouponNotice);
            // Alt texts from the images and the two price descriptions become content descriptions
            // for accessibility.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.leftIconView.setContentDescription(couponImageAlt);
                this.rightIconView.setContentDescription(labelImageAlt);
                this.starIconView.setContentDescription(couponDetailImageAlt);
                this.flagIconView.setContentDescription(serviceFirstImageAlt);
                this.helpIconView.setContentDescription(serviceSecondImageAlt);
                this.timeText.setContentDescription(regularPriceDescription);
                this.noticeText.setContentDescription(discountPriceDescription);
            }
        }
        // Bit 2 is set only by invalidateAll(), so these steps run on a full rebind and not on ordinary item
        // updates.
        if ((dirtyFlags & 2L) != 0L) {
            // One-time setup: the title and benefit layouts receive the same ripple options, and
            // the divider receives different ones below.
            AppUiUtils.applyRippleEffect(this.titleLayout, false, true, false);
            AppUiUtils.applyRippleEffect(this.benefitLayout, false, true, false);
            // Works on whatever image the button holds at this point; on a full bind the stroke
            // step above has already run on the unwrapped drawable.
            AppCompatImageView rippleTarget = this.thumbnailView;
            rippleTarget.getContext().getTheme();
            Drawable content = rippleTarget.getDrawable();
            RippleDrawable ripple;
            if (content != null) {
                // Wrap the button image in a ripple of a translucent black
                int[][] states = {new int[0]};
                Object result;
                try {
                    // The colour string is normalised before parsing and must not end up empty.
                    String colorString = StringUtils.normalize("#20000000");
                    StringBuffer buffer = new StringBuffer(colorString);
                    if (buffer.length() == 0) {
                        throw new IllegalArgumentException("Empty string is invalid");
                    }
                    // Adds a leading '#' when the string lacks one, so bare hex digits are still
                    // accepted.
                    if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                        buffer.insert(0, '#');
                    }
                    // Keeps at most '#' plus eight hex digits: "1234567890" becomes "#1234567890"
                    // and then "#12345678".
                    if (buffer.length() > 9) {
                        buffer.setLength(9);
                    }
                    result = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = ResultJvm.exceptionOrNull_impl(result);
                if (error != null) {
                    LogDispatcher.instance.logError(error);
                    result = -16777216;
                }
                int[] colors = {((Number) result).intValue()};
                ColorStateList rippleColors = new ColorStateList(states, colors);
                // The ripple is created with a null mask.
                ripple = new RippleDrawable(rippleColors, content, null);
            } else {
                // Without an image, the button's drawable is set to null.
                ripple = null;
            }
            rippleTarget.setImageDrawable(ripple);
            // Strikes through the regular-price text once; later item passes only change its text.
            AppUiUtils.applyStrikeThrough(this.timeText);
            // The divider gets different ripple options from the two layouts above.
            AppUiUtils.applyRippleEffect(this.sectionDivider, true, false, false);
        }
    }
}
