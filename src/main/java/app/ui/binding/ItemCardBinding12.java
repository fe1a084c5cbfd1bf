/*
 * Binds an item card layout: it copies values derived from the item model into the card's views,
 * attaches click listeners that forward to the click handler, and sets fixed rounded backgrounds.
 * Callers record what changed as bits in mDirtyFlags. executeBindings takes and clears those bits
 * under a lock, then updates only the view groups whose bits are set. While it computes, it ORs
 * extra branch bits into its local copy of the flags, so later steps know which side of each
 * condition was chosen and fetch only what that side needs.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.search.viewholder.ItemCardViewHolder2;
import app.listing.AdTag;
import listing.BadgeInfo;
import listing.ImageText;
import app.listing.ItemCardGeneralItem;
import listing.ItemCardInfo;
import app.listing.SellerOfficialTag;
import app.listing.TagImage;

import java.util.List;

public final class ItemCardBinding12 extends ItemCardBaseBinding {

    /**
     * Maps layout view ids to slots 17 to 31 of the 32-slot array that mapBindings fills; the
     * lower slots come from the layout's own binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362425, 17);
        sViewsWithIds.put(2131362200, 18);
        sViewsWithIds.put(2131363046, 19);
        sViewsWithIds.put(2131363303, 20);
        sViewsWithIds.put(2131364185, 21);
        sViewsWithIds.put(2131363550, 22);
        sViewsWithIds.put(2131364187, 23);
        sViewsWithIds.put(2131362220, 24);
        sViewsWithIds.put(2131362218, 25);
        sViewsWithIds.put(2131362786, 26);
        sViewsWithIds.put(2131362787, 27);
        sViewsWithIds.put(2131363275, 28);
        sViewsWithIds.put(2131362256, 29);
        sViewsWithIds.put(2131362135, 30);
        sViewsWithIds.put(2131364619, 31);
    }
    /**
     * Each listener is created on first need and then reused; executeBindings only points its
     * viewModel at the current handler. Each is built with a distinct int: 0 for the root, 1 wish,
     * 2 compare and 3 cart, matching the views they are attached to.
     */
    public ItemCardClickListener cartClickListener;
    public ItemCardClickListener wishClickListener;
    public ItemCardClickListener rootClickListener;
    public ItemCardClickListener compareClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1, 0x10 and 0x40 gate the work
     * that reads item, clickHandler and itemData respectively. Bit 0x80 is part of every mask, so
     * it forces all of that work.
     */
    public long mDirtyFlags;
    /**
     * The two dividers are held here rather than in the base class, and they only receive fixed
     * backgrounds.
     */
    public final View mTopDivider;
    public final View mBottomDivider;

    public ItemCardBinding12(View view) {
        // Requests 32 slots, one more than the highest index the constructor reads (31).
        this(view, ViewDataBinding.mapBindings(view, 32, null, sViewsWithIds));
    }

    private ItemCardBinding12(View view, Object[] mapBindings) {

        super(null, view, (ConstraintLayout) mapBindings[0], (CardInfoView) mapBindings[30], (ComparePriceContainerLayout) mapBindings[15], (ConstraintLayout) mapBindings[18], (PriceWithCouponLayout) mapBindings[29], (ImageDisplayTextView) mapBindings[26], (ImageDisplayTextView) mapBindings[27], (AppCompatImageView) mapBindings[16], (AppCompatImageView) mapBindings[8], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[19], (AppCompatImageView) mapBindings[10], (AppCompatImageView) mapBindings[9], (AppCompatImageView) mapBindings[3], (ProgressBar) mapBindings[22], (AppCompatTextView) mapBindings[13], (AppCompatTextView) mapBindings[21], (AppCompatTextView) mapBindings[23], (AppCompatTextView) mapBindings[5], (AppCompatTextView) mapBindings[14], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[11], (View) mapBindings[12], (View) mapBindings[31]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x80 and schedules the first bind.
        this.mDirtyFlags = -1L;

        ConstraintLayout layoutAt25 = (ConstraintLayout) mapBindings[25];
        ConstraintLayout layoutAt24 = (ConstraintLayout) mapBindings[24];
        CardView cardView = (CardView) mapBindings[17];
        LinearLayout linearLayoutAt28 = (LinearLayout) mapBindings[28];
        LinearLayout linearLayoutAt20 = (LinearLayout) mapBindings[20];

        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.comparePriceContainer.setTag(null);
        this.wishIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.sellerIcon.setTag(null);
        this.couponIcon.setTag(null);
        this.deliveryIcon.setTag(null);
        this.adultIcon.setTag(null);

        this.mTopDivider = (View) mapBindings[1];
        this.mTopDivider.setTag(null);

        this.mBottomDivider = (View) mapBindings[7];
        this.mBottomDivider.setTag(null);

        this.titleText.setTag(null);
        this.originalPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.deliveryText.setTag(null);
        this.sellerText.setTag(null);
        this.divider.setTag(null);

        // Registers this binding on the root view; invalidateAll then schedules a full first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear happen together under the lock. Bits set by another thread while
        // binding runs are kept for the next pass rather than lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemCardGeneralItem item = this.item;
        ItemCardViewHolder2 handler = this.clickHandler;
        ItemCardGeneralViewModelData.ItemCardData label = this.itemData;
        // Mask 0x81 means the item changed or a full rebind is due. Every item-derived value is
        // computed only then; otherwise the else branch assigns defaults, which never reach a
        // view, because the view updates use the same mask.
        long dataFlags = mDirtyFlags & 0x81L;
        int fashionSquareOrdinal;
        List labels;
        int hasLabels;
        boolean descriptionFormatted;
        BadgeInfo badgeInfo;
        int hasSellerTag;
        SpannableStringBuilder titleSpans;
        String badgeText;
        int iconDescriptionMissing;
        SpannableStringBuilder sellerNameSpans;
        boolean iconVisible;
        boolean fashionSquare;
        String tagImageUrl;
        boolean adTagVisible;
        int badgeImageMissing;
        int sellerTagType;
        Drawable adBackground;
        ItemCardGeneralViewModelData data;
        boolean titleDescriptionVisible;
        String iconImageUrl;
        String iconDescription;
        List sellerNameSpanList;
        TagImage tagImage;
        String titleDescription;
        String badgeImageUrl;
        if (dataFlags != 0L) {
            // Compared later with the seller tag's numeric type to detect the FashionSquare case.
            fashionSquareOrdinal = SellerOfficialTagType.FashionSquare.ordinal();
            if (item != null) {
                data = item.data;
            } else {
                data = null;
            }
            AdTag adTag;
            ItemCardInfo cardInfo;
            if (data != null) {
                adTag = data.getAdTag();
                cardInfo = data.getCardInfo();
                labels = data.getLabels();
            } else {
                adTag = null;
                cardInfo = null;
                labels = null;
            }
            // The wish icon is shown only when the data carries an ad tag.
            adTagVisible = adTag != null;
            if (labels != null) {
                hasLabels = 1;
            } else {
                hasLabels = 0;
            }
            if (dataFlags != 0L) {
                if (hasLabels != 0) {
                    // 0x20000000 later allows labels.size() to be read when deciding whether the
                    // label view has content.
                    mDirtyFlags |= 0x20000000L;
                } else {
                    mDirtyFlags |= 0x10000000L;
                }
            }
            String adTagType;
            if (adTag != null) {
                adTagType = adTag.getType();
            } else {
                adTagType = null;
            }
            ImageText iconImage;
            ImageText titleImage;
            SellerOfficialTag sellerTag;
            List titleSpanList;
            if (cardInfo != null) {
                iconImage = cardInfo.getIconImage();
                descriptionFormatted = cardInfo.isDescriptionFormatted();
                titleImage = cardInfo.getTitleImage();
                sellerTag = cardInfo.getSellerOfficialTag();
                titleSpanList = cardInfo.getTitleSpans();
                badgeInfo = cardInfo.getBadgeInfo();
            } else {
                titleSpanList = null;
                iconImage = null;
                badgeInfo = null;
                descriptionFormatted = false;
                titleImage = null;
                sellerTag = null;
            }
            if ((mDirtyFlags & 0x81L) != 0L) {
                if (descriptionFormatted) {
                    // 0x8000 later triggers formatting the title description through a string
                    // resource.
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
            // ad cards get their own wish icon background
            boolean isAd;
            // A missing ad type counts as not an ad; otherwise the type must equal the fixed
            // string exactly.
            if (adTagType != null) {
                isAd = adTagType.equals("\uad11\uace0");
            } else {
                isAd = false;
            }
            if ((mDirtyFlags & 0x81L) != 0L) {
                mDirtyFlags |= isAd ? 131072L : 65536L;
            }
            if (iconImage != null) {
                iconImageUrl = iconImage.getImageUrl();
                iconDescription = iconImage.getDescription();
            } else {
                iconImageUrl = null;
                iconDescription = null;
            }
            if (titleImage != null) {
                titleDescription = titleImage.getText();
            } else {
                titleDescription = null;
            }
            Integer tagType;
            if (sellerTag != null) {
                tagType = sellerTag.getTypeOrdinal();
                sellerNameSpanList = sellerTag.getNameSpans();
                tagImage = sellerTag.getImage();
            } else {
                sellerNameSpanList = null;
                tagImage = null;
                tagType = null;
            }
            if (sellerTag != null) {
                hasSellerTag = 1;
            } else {
                hasSellerTag = 0;
            }
            // titleText's text comes from these spans. titleDescription feeds only the title's
            // visibility and content description.
            titleSpans = TextSpanUtils.toSpannable(titleSpanList, getRoot().getContext(), true);
            if ((mDirtyFlags & 0x81L) != 0L) {
                // 144705536 is 0x8A00800 and includes 0x800000 and 0x200000, the bits that later
                // let sellerNameVisible and otherTagVisible be computed. 72352768 is 0x4500400 and
                // sets neither, so both flags stay false when there is no seller tag.
                mDirtyFlags |= hasSellerTag != 0 ? 144705536L : 72352768L;
            }
            if (badgeInfo != null) {
                badgeText = badgeInfo.getText();
                badgeImageUrl = badgeInfo.getImageUrl();
            } else {
                badgeText = null;
                badgeImageUrl = null;
            }
            // The wish icon background is one of two drawables, chosen by whether the card is an
            // ad.
            adBackground = isAd ? ImUtilsKt.loadDrawable(wishIcon.getContext(), 2131231094)
                    : ImUtilsKt.loadDrawable(wishIcon.getContext(), 2131231095);
            boolean iconUrlEmpty = TextUtils.isEmpty(iconImageUrl);
            // A null icon description later yields a null content description for the icon view.
            if (iconDescription == null) {
                iconDescriptionMissing = 1;
            } else {
                iconDescriptionMissing = 0;
            }
            boolean titleDescriptionEmpty = TextUtils.isEmpty(titleDescription);
            // safeUnbox turns a null tag type into 0. That happens only when sellerTag is null,
            // and in that case every seller-tag visibility is forced false anyway.
            sellerTagType = ViewDataBinding.safeUnbox(tagType);
            sellerNameSpans = TextSpanUtils.toSpannable(sellerNameSpanList, getRoot().getContext(), true);
            // A null badge image URL sets 0x80000, which makes the binding read badgeInfo's
            // fallback URL instead.
            if (badgeImageUrl == null) {
                badgeImageMissing = 1;
            } else {
                badgeImageMissing = 0;
            }
            if ((mDirtyFlags & 0x81L) != 0L) {
                mDirtyFlags |= iconDescriptionMissing != 0 ? 512L : 256L;
            }
            if ((mDirtyFlags & 0x81L) != 0L) {
                if (badgeImageMissing != 0) {
                    mDirtyFlags |= 0x80000L;
                } else {
                    mDirtyFlags |= 0x40000L;
                }
            }
            tagImageUrl = tagImage != null ? tagImage.getImageUrl() : null;
            iconVisible = !iconUrlEmpty;
            titleDescriptionVisible = !titleDescriptionEmpty;
            // A FashionSquare tag sets 0x2000000, which enables reading the tag image's
            // description for couponIcon.
            if (sellerTagType == fashionSquareOrdinal) {
                fashionSquare = true;
            } else {
                fashionSquare = false;
            }
            if ((mDirtyFlags & 0x81L) != 0L) {
                if (fashionSquare) {
                    mDirtyFlags |= 0x2000000L;
                } else {
                    mDirtyFlags |= 0x1000000L;
                }
            }
        } else {
            sellerNameSpans = null;
            adBackground = null;
            sellerTagType = 0;
            adTagVisible = false;
            fashionSquareOrdinal = 0;
            titleDescriptionVisible = false;
            iconVisible = false;
            titleSpans = null;
            iconImageUrl = null;
            iconDescription = null;
            badgeText = null;
            sellerNameSpanList = null;
            tagImage = null;
            badgeInfo = null;
            labels = null;
            badgeImageMissing = 0;
            hasLabels = 0;
            descriptionFormatted = false;
            titleDescription = null;
            hasSellerTag = 0;
            data = null;
            badgeImageUrl = null;
            iconDescriptionMissing = 0;
            fashionSquare = false;
            tagImageUrl = null;
        }
        ItemCardClickListener cartClickListener;
        ItemCardClickListener wishClickListener;
        ItemCardClickListener compareClickListener;
        ItemCardClickListener rootClickListener;
        // Listeners are reattached when the handler bit or the full bit is set. With a null
        // handler, all four are null, and the views get null listeners, which removes their click
        // handling.
        if ((mDirtyFlags & 0x90L) != 0L && handler != null) {
            cartClickListener = this.cartClickListener;
            if (cartClickListener == null) {
                cartClickListener = new ItemCardClickListener(3);
                this.cartClickListener = cartClickListener;
            }
            cartClickListener.viewModel = handler;
            rootClickListener = this.rootClickListener;
            if (rootClickListener == null) {
                rootClickListener = new ItemCardClickListener(0);
                this.rootClickListener = rootClickListener;
            }
            rootClickListener.viewModel = handler;
            wishClickListener = this.wishClickListener;
            if (wishClickListener == null) {
                wishClickListener = new ItemCardClickListener(1);
                this.wishClickListener = wishClickListener;
            }
            wishClickListener.viewModel = handler;
            compareClickListener = this.compareClickListener;
            if (compareClickListener == null) {
                compareClickListener = new ItemCardClickListener(2);
                this.compareClickListener = compareClickListener;
            }
            compareClickListener.viewModel = handler;
        } else {
            wishClickListener = null;
            cartClickListener = null;
            rootClickListener = null;
            compareClickListener = null;
        }
        String labelText;
        // The label text is read only when itemData or a full rebind is pending; it is applied at
        // the end.
        if ((mDirtyFlags & 0xc0L) != 0L && label != null) {
            labelText = label.getText();
        } else {
            labelText = null;
        }
        long bindFlags = mDirtyFlags & 0x81L;
        boolean fashionTagVisible;
        String iconContentDescription;
        boolean dividerVisible;
        if (bindFlags != 0L) {
            // The FashionSquare icon and the divider both require a seller tag; the divider also
            // needs a non-empty title description.
            fashionTagVisible = hasSellerTag != 0 ? fashionSquare : false;
            iconContentDescription = iconDescriptionMissing != 0 ? null : iconDescription;
            dividerVisible = hasSellerTag != 0 ? titleDescriptionVisible : false;
        } else {
            dividerVisible = false;
            fashionTagVisible = false;
            iconContentDescription = null;
        }
        // Each lookup here runs only if the branch bit chosen above is present, so values for the
        // side not taken stay null or false.
        boolean sellerNameVisible = (mDirtyFlags & 0x800000L) != 0L && sellerNameSpanList != null;
        String tagDescription = (mDirtyFlags & 0x2000000L) != 0L && tagImage != null ? tagImage.getDescription() : null;
        boolean otherTagVisible;
        if ((mDirtyFlags & 0x200000L) != 0L && sellerTagType != fashionSquareOrdinal) {
            otherTagVisible = true;
        } else {
            otherTagVisible = false;
        }
        int hasLabelItems;
        // hasLabelItems is 1 only for a non-null, non-empty label list; the size check is
        // null-guarded.
        if ((mDirtyFlags & 0x20000000L) != 0L && (labels != null ? labels.size() : 0) != 0) {
            hasLabelItems = 1;
        } else {
            hasLabelItems = 0;
        }
        String formattedDescription;
        if ((mDirtyFlags & 0x8000L) != 0L) {
            // Inserts titleDescription into a string resource; the result replaces it only when
            // descriptionFormatted is true.
            formattedDescription = titleText.getResources().getString(2131886914, titleDescription);
        } else {
            formattedDescription = null;
        }
        String fallbackImageUrl = (mDirtyFlags & 0x80000L) != 0L && badgeInfo != null ? badgeInfo.getFallbackImageUrl() : null;
        // Merges each branch result into its final value. For example, with no seller tag,
        // otherTagVisible and sellerNameVisible are forced false whatever the bit checks gave.
        if (bindFlags != 0L) {
            if (descriptionFormatted) {
                titleDescription = formattedDescription;
            }
            if (badgeImageMissing != 0) {
                // A missing badge image URL is replaced by the fallback URL, which itself may be
                // null.
                badgeImageUrl = fallbackImageUrl;
            }
            if (hasSellerTag == 0) {
                otherTagVisible = false;
            }
            if (hasSellerTag == 0) {
                sellerNameVisible = false;
            }
            // tagDescription is kept only for FashionSquare tags, because only couponIcon receives
            // it.
            if (!fashionSquare) {
                tagDescription = null;
            }
            if (hasLabels == 0) {
                hasLabelItems = 0;
            }
            if (bindFlags != 0L) {
                if (hasLabelItems != 0) {
                    // 0x2000 records a non-empty label list and enables the isLabelHidden read
                    // below.
                    mDirtyFlags |= 0x2000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                }
            }
        } else {
            otherTagVisible = false;
            sellerNameVisible = false;
            hasLabelItems = 0;
            tagDescription = null;
            titleDescription = null;
            badgeImageUrl = null;
        }
        // Null data counts as not hidden.
        boolean labelShown = (mDirtyFlags & 0x2000L) != 0L ? !(data != null ? data.isLabelHidden() : false) : false;
        long viewFlags = mDirtyFlags & 0x81L;
        boolean labelVisible;
        if (viewFlags != 0L) {
            // Example: labels holding one entry with isLabelHidden false gives hasLabelItems 1,
            // sets 0x2000 and makes labelShown true, so deliveryText is shown. An empty or null
            // list hides it.
            labelVisible = hasLabelItems == 0 ? false : labelShown;
        } else {
            labelVisible = false;
        }
        if ((mDirtyFlags & 0x90L) != 0L) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.comparePriceContainer.setOnClickListener(compareClickListener);
            this.wishIcon.setOnClickListener(wishClickListener);
            this.cartIcon.setOnClickListener(cartClickListener);
        }
        if (viewFlags != 0L) {
            this.wishIcon.setBackground(adBackground);
            AppUiUtils.setVisibleOrGone(this.wishIcon, adTagVisible);
            // couponIcon and deliveryIcon both load the seller tag image, and at most one of them
            // is visible: fashionTagVisible when the type equals the FashionSquare ordinal,
            // otherTagVisible when it differs.
            AppUiUtils.loadImageInto(this.sellerIcon, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.couponIcon, fashionTagVisible);
            AppUiUtils.loadImageInto(this.couponIcon, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.deliveryIcon, otherTagVisible);
            AppUiUtils.loadImageInto(this.deliveryIcon, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.adultIcon, iconVisible);
            AppUiUtils.loadImageInto(this.adultIcon, iconImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleText, titleSpans);
            AppUiUtils.setVisibleOrGone(this.titleText, titleDescriptionVisible);
            TextViewBindingAdapter.setText(this.ratingText, badgeText);
            AppUiUtils.setVisibleOrGone(this.deliveryText, labelVisible);
            TextViewBindingAdapter.setText(this.sellerText, sellerNameSpans);
            AppUiUtils.setVisibleOrGone(this.sellerText, sellerNameVisible);
            AppUiUtils.setVisibleOrGone(this.divider, dividerVisible);
            // Content descriptions are set only when this SDK_INT check passes.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.couponIcon.setContentDescription(tagDescription);
                this.adultIcon.setContentDescription(iconContentDescription);
                this.titleText.setContentDescription(titleDescription);
                this.ratingText.setContentDescription(badgeText);
            }
        }
        // Runs only on a full rebind: these rounded backgrounds use fixed resource colors and no
        // bound data, so partial updates skip them.
        if ((mDirtyFlags & 0x80L) != 0L) {
            View topView = this.mTopDivider;
            ViewUtilsKt.setRoundedBackground(topView, ViewDataBinding.getColorFromResource(topView, 2131100704), null, null);
            ViewUtilsKt.setRoundedBackground(this.mBottomDivider, null, 8, ViewDataBinding.getColorFromResource(this.mBottomDivider, 2131099686));
            AppCompatTextView priceView = this.originalPriceText;
            ViewUtilsKt.setRoundedBackground(priceView, ViewDataBinding.getColorFromResource(priceView, 2131099862), 4, null);
            AppCompatTextView countView = this.reviewCountText;
            ViewUtilsKt.setRoundedBackground(countView, ViewDataBinding.getColorFromResource(countView, 2131100704), 4,
                    ViewDataBinding.getColorFromResource(this.reviewCountText, 2131099849));
        }
        if ((mDirtyFlags & 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(this.deliveryText, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x80, replacing other bits. Every mask in executeBindings includes
            // 0x80, so the next pass redoes every group, including the fixed backgrounds.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object value) {
        return false;
    }
}
