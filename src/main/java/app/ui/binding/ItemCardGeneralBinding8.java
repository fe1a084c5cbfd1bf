/*
 * Binds one general item card. executeBindings reads the card item, a click holder and extra card
 * data, then derives visibility, text, images and content descriptions and writes them to views
 * held by the superclass. Work is gated by a long of dirty bits: setViewModel sets 0x1,
 * invalidateAll sets 0x40, and executeBindings takes and clears the word under the object lock
 * before binding. Each group of view writes runs only when its mask overlaps that snapshot.
 * Derived bits OR-ed into the local copy switch on the lookups that only some branches need. Four
 * click listeners are made lazily, cached in fields and pointed at the current holder on each
 * listener pass.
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
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import app.listing.ItemCardGeneralItem;
import app.listing.CommonItemInfo;
import app.listing.SellerOfficialTag;
import app.listing.AdTag;
import app.listing.TrackedLinkData;
import app.listing.ItemLinkData;
import app.listing.TagImage;
import app.search.viewholder.CompactCardHolder;

import java.util.List;

public final class ItemCardGeneralBinding8 extends ItemCardGeneralBinding7 {

    /**
     * Gives mapBindings the slot, 18 through 32, for each listed view id within the 33-slot array
     * that the constructor requests.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131362425, 18);
        sparseArray.put(2131362200, 19);
        sparseArray.put(2131363046, 20);
        sparseArray.put(2131363303, 21);
        sparseArray.put(2131364185, 22);
        sparseArray.put(2131363550, 23);
        sparseArray.put(2131364187, 24);
        sparseArray.put(2131362220, 25);
        sparseArray.put(2131362218, 26);
        sparseArray.put(2131362786, 27);
        sparseArray.put(2131362787, 28);
        sparseArray.put(2131362221, 29);
        sparseArray.put(2131362256, 30);
        sparseArray.put(2131362135, 31);
        sparseArray.put(2131361954, 32);
    }

    /**
     * Cached click listeners, one per action code: option 3, primary 0, secondary 1, tertiary 2.
     * Each is made on the first listener pass and then reused; only its mViewModel changes.
     */
    public ClickActionListener mOptionClickCallback;
    public ClickActionListener mPrimaryClickCallback;
    public ClickActionListener mSecondaryClickCallback;
    public ClickActionListener mTertiaryClickCallback;
    /**
     * Pending-work bits. The initializer's all-ones value is replaced by 64 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /** The event tag whose background colour tints the tag text (the tag tint binding sets it). */
    public ItemCardGeneralViewModelData.EventTagElement itemData;
    /**
     * Held here rather than in the superclass and taken from slot 6 of the mapped array. It only
     * gets a fixed rounded background in the 0x40 pass.
     */
    public final View mDivider;

    public ItemCardGeneralBinding8(View root) {
        // Maps the root's view tree into a 33-slot array, using sViewsWithIds for the id-keyed
        // views, and hands the array to the private constructor.
        this(root, ViewDataBinding.mapBindings(root, 33, null, sViewsWithIds));
    }

    private ItemCardGeneralBinding8(View root, Object[] objects) {
        super(null, root,
                (ConstraintLayout) objects[0],
                (CardInfoView) objects[31],
                (ComparePriceContainerLayout) objects[15],
                (ConstraintLayout) objects[19],
                (ConstraintLayout) objects[25],
                (PriceWithCouponLayout) objects[30],
                (CardView) objects[18],
                (ImageDisplayTextView) objects[27],
                (ImageDisplayTextView) objects[28],
                (AppCompatImageView) objects[16],
                (AppCompatImageView) objects[14],
                (AppCompatImageView) objects[1],
                (AppCompatImageView) objects[20],
                (AppCompatImageView) objects[9],
                (AppCompatImageView) objects[8],
                (AppCompatImageView) objects[3],
                (LinearLayout) objects[7],
                (ProgressBar) objects[23],
                (AppCompatTextView) objects[12],
                (AppCompatTextView) objects[22],
                (AppCompatTextView) objects[24],
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[13],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[10],
                (View) objects[11],
                (View) objects[17]
        );

        // Clears the tag on each view the binding writes to once mapBindings has found them.
        // setRootTag then links the root to this binding, and invalidateAll schedules the first
        // full bind.
        this.rootLayout.setTag(null);
        this.comparePriceContainer.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFifth.setTag(null);
        this.iconSixth.setTag(null);
        this.iconSeventh.setTag(null);
        this.badgeContainer.setTag(null);
        this.mDivider = (View) objects[6];
        this.mDivider.setTag(null);
        this.titleText.setTag(null);
        this.discountText.setTag(null);
        this.couponText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.deliveryText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the card's item (the viewModel variable, dirty bit 0x1) and asks for a rebind, as the
     * binding's generated setter does, so each bind redraws the card's item rows.
     */
    @Override
    public void setViewModel(ItemCardGeneralItem viewModel) {
        this.viewModel = viewModel;
        // The lock pairs with the snapshot in executeBindings. A bit set here during a bind is not
        // lost in the clear and is picked up by the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits a setter left since the last pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which overlaps every mask in executeBindings (0x41, 0x48, 0x60 and
            // 0x40), so a full invalidate redoes all view groups. It replaces the old bits rather
            // than OR-ing into them.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is registered, so no field change triggers a rebind; only the setter
        // and invalidateAll do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading the bits and zeroing them under the lock lets setters called during the bind
        // mark fresh work. The rest of the pass uses the local copy and ORs derived bits into it,
        // never into the field.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ItemCardGeneralItem item = viewModel;
        CompactCardHolder listener = this.listener;
        ItemCardGeneralViewModelData.ItemCardData data = itemCardData;

        // The item group runs on 0x1 (new view model) or 0x40 (full invalidate). For example, a
        // setViewModel call alone gives 0x1 & 0x41 = 0x1, so item data is read again but the fixed
        // backgrounds at the end are skipped.
        long itemFlags = dirtyFlags & 0x41L;
        String itemImageUrl;
        boolean imageAltMissing;
        int officialTagType;
        boolean isFashionSquare;
        String imageUrl;
        String tagImageUrl;
        TagImage tagImage;
        String titleLinkText;
        boolean itemImageUrlMissing;
        boolean hasAdTag;
        ItemLinkData itemLink;
        Drawable adBackground;
        boolean titleFormatted;
        List tagSpans;
        boolean optionVisible;
        boolean hasOfficialTag;
        SpannableStringBuilder titleSpanText;
        boolean showImage;
        int fashionSquareOrdinal;
        boolean showTitle;
        List attrTags;
        boolean hasAttrTags;
        String imageAlt;
        SpannableStringBuilder tagSpanText;
        boolean soldOut;
        String itemText;

        if (itemFlags != 0L) {
            // The official tag's int type is compared against this enum position, so matching
            // depends on the declaration order of SellerOfficialTagType.
            fashionSquareOrdinal = SellerOfficialTagType.FashionSquare.ordinal();
            ItemCardGeneralViewModelData itemData;
            if (item != null) {
                itemData = item.data;
            } else {
                itemData = null;
            }
            AdTag adTag;
            Boolean soldOutValue;
            CommonItemInfo commonItemInfo;
            // A null item or null data leaves every item input null or false, which hides each
            // view whose visibility is toggled below.
            if (itemData != null) {
                adTag = itemData.getAdTag();
                optionVisible = itemData.isOptionVisible();
                soldOutValue = itemData.isSoldOut();
                commonItemInfo = itemData.getCommonItemInfo();
                attrTags = itemData.getAttrTags();
            } else {
                attrTags = null;
                adTag = null;
                optionVisible = false;
                soldOutValue = null;
                commonItemInfo = null;
            }
            hasAdTag = adTag != null;
            // safeUnbox turns a null Boolean into false, so a missing sold-out flag keeps the
            // bottom divider hidden.
            soldOut = ViewDataBinding.safeUnbox(soldOutValue);
            hasAttrTags = attrTags != null;
            if (itemFlags != 0L) {
                // 0x10000000 is set only when attr tags exist, and it later allows the size check
                // on them.
                if (hasAttrTags) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            String adLabel;
            if (adTag != null) {
                adLabel = adTag.getLabel();
            } else {
                adLabel = null;
            }
            TrackedLinkData imageLink;
            TrackedLinkData titleLink;
            SellerOfficialTag officialTag;
            List titleSpans;
            if (commonItemInfo != null) {
                imageLink = commonItemInfo.getImageLink();
                titleFormatted = commonItemInfo.isTitleFormatted();
                titleLink = commonItemInfo.getTitleLink();
                officialTag = commonItemInfo.getSellerOfficialTag();
                titleSpans = commonItemInfo.getTitleSpans();
                itemLink = commonItemInfo.getItem();
            } else {
                imageLink = null;
                titleSpans = null;
                titleFormatted = false;
                itemLink = null;
                titleLink = null;
                officialTag = null;
            }
            // A formatted title sets 0x1000, which later turns on the resource-formatted content
            // description; an unformatted one sets 0x800.
            if ((dirtyFlags & 0x41L) != 0L) {
                if (titleFormatted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            hasOfficialTag = officialTag != null;
            titleSpanText = TextSpanUtils.toSpannableList(titleSpans, getRoot().getContext(), true);
            if ((dirtyFlags & 0x41L) != 0L) {
                // 72369152 is 0x4504400 and includes 0x400000 and 0x100000, the bits that later
                // enable the tag-span and not-fashion-square checks. 36184576 (0x2282200) holds
                // neither, so without an official tag both checks stay false.
                dirtyFlags |= hasOfficialTag ? 72369152L : 36184576L;
            }
            boolean isAdLabel;
            // Compares the ad label with a fixed string literal. Only an exact match picks the
            // first background drawable; any other label, or no label, picks the second.
            if (adLabel != null) {
                isAdLabel = adLabel.equals("\uad11\uace0");
            } else {
                isAdLabel = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= isAdLabel ? 65536L : 32768L;
            }
            if (imageLink != null) {
                imageUrl = imageLink.getImageUrl();
                imageAlt = imageLink.getImageAlt();
            } else {
                imageAlt = null;
                imageUrl = null;
            }
            if (titleLink != null) {
                titleLinkText = titleLink.getText();
            } else {
                titleLinkText = null;
            }
            Integer officialTagTypeValue;
            if (officialTag != null) {
                officialTagTypeValue = officialTag.getType();
                tagSpans = officialTag.getSpans();
                tagImage = officialTag.getImage();
            } else {
                tagSpans = null;
                tagImage = null;
                officialTagTypeValue = null;
            }
            if (itemLink != null) {
                itemText = itemLink.getText();
                itemImageUrl = itemLink.getImageUrl();
            } else {
                itemText = null;
                itemImageUrl = null;
            }
            adBackground = isAdLabel
                    ? ImUtilsKt.loadDrawable2(iconFirst.getContext(), 2131231094)
                    : ImUtilsKt.loadDrawable2(iconFirst.getContext(), 2131231095);
            // Image and title visibility test for emptiness, so an empty string hides them just as
            // null does. The alt text and item image URL are tested for null only.
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            imageAltMissing = imageAlt == null;
            boolean titleEmpty = TextUtils.isEmpty(titleLinkText);
            // A missing tag type unboxes to 0, and that 0 is what gets compared with the enum
            // position below.
            officialTagType = ViewDataBinding.safeUnbox(officialTagTypeValue);
            tagSpanText = TextSpanUtils.toSpannableList(tagSpans, getRoot().getContext(), true);
            itemImageUrlMissing = itemImageUrl == null;
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= imageAltMissing ? 256L : 128L;
            }
            // A null item image URL sets 0x40000, which later allows the item link's default image
            // URL to be read as the fallback.
            if ((dirtyFlags & 0x41L) != 0L) {
                if (itemImageUrlMissing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            tagImageUrl = tagImage != null ? tagImage.getImageUrl() : null;
            showImage = !imageUrlEmpty;
            showTitle = !titleEmpty;
            if (officialTagType == fashionSquareOrdinal) {
                isFashionSquare = true;
            } else {
                isFashionSquare = false;
            }
            // A fashion-square type sets 0x1000000, which lets the tag image alt be read for the
            // tag's content description.
            if ((dirtyFlags & 0x41L) != 0L) {
                if (isFashionSquare) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            optionVisible = false;
            officialTagType = 0;
            adBackground = null;
            tagSpanText = null;
            showTitle = false;
            hasAdTag = false;
            fashionSquareOrdinal = 0;
            itemText = null;
            attrTags = null;
            showImage = false;
            soldOut = false;
            hasAttrTags = false;
            imageAlt = null;
            titleSpanText = null;
            hasOfficialTag = false;
            tagSpans = null;
            titleFormatted = false;
            itemLink = null;
            itemImageUrlMissing = false;
            titleLinkText = null;
            tagImage = null;
            itemImageUrl = null;
            imageAltMissing = false;
            isFashionSquare = false;
            imageUrl = null;
            tagImageUrl = null;
        }

        // The listener group runs on 0x8 or 0x40. A null holder leaves all four listeners null,
        // and the setters below then clear each view's click listener.
        long listenerFlags = dirtyFlags & 0x48L;
        ClickActionListener optionClick;
        ClickActionListener secondaryClick;
        ClickActionListener tertiaryClick;
        ClickActionListener primaryClick;
        if (listenerFlags != 0L && listener != null) {
            optionClick = this.mOptionClickCallback;
            if (optionClick == null) {
                optionClick = new ClickActionListener(3);
                this.mOptionClickCallback = optionClick;
            }
            optionClick.mViewModel = listener;
            primaryClick = this.mPrimaryClickCallback;
            if (primaryClick == null) {
                primaryClick = new ClickActionListener(0);
                this.mPrimaryClickCallback = primaryClick;
            }
            primaryClick.mViewModel = listener;
            secondaryClick = this.mSecondaryClickCallback;
            if (secondaryClick == null) {
                secondaryClick = new ClickActionListener(1);
                this.mSecondaryClickCallback = secondaryClick;
            }
            secondaryClick.mViewModel = listener;
            tertiaryClick = this.mTertiaryClickCallback;
            if (tertiaryClick == null) {
                tertiaryClick = new ClickActionListener(2);
                this.mTertiaryClickCallback = tertiaryClick;
            }
            tertiaryClick.mViewModel = listener;
        } else {
            secondaryClick = null;
            optionClick = null;
            primaryClick = null;
            tertiaryClick = null;
        }

        // Extra card data is read on 0x20 or 0x40; the add-keyword button name is the only value
        // taken from it.
        long dataFlags = dirtyFlags & 0x60L;
        String addKeywordButtonName = dataFlags != 0L && data != null ? data.getAddKeywordButtonName() : null;

        long bindFlags = dirtyFlags & 0x41L;
        boolean showBadgeContainer;
        boolean showFashionSquareImage;
        boolean showDividerTop;
        String imageContentDescription;
        if (bindFlags != 0L) {
            // With an official tag the badge container always shows; without one it shows only for
            // non-empty title text. The fashion-square icon needs a tag of that type, and the top
            // divider needs a tag plus a title. For example, a FashionSquare tag with title text
            // "A" shows the badge, the fashion icon and the top divider.
            showBadgeContainer = hasOfficialTag ? true : showTitle;
            showFashionSquareImage = hasOfficialTag ? isFashionSquare : false;
            showDividerTop = hasOfficialTag ? showTitle : false;
            imageContentDescription = imageAltMissing ? null : imageAlt;
        } else {
            showBadgeContainer = false;
            showFashionSquareImage = false;
            showDividerTop = false;
            imageContentDescription = null;
        }
        // Each value below is computed only when a derived bit set above allows it. So lookups
        // such as the tag image alt or the default image URL happen only in the case that uses
        // them.
        boolean tagSpansPresent = (dirtyFlags & 0x400000L) != 0L && tagSpans != null;
        String tagImageAlt = (dirtyFlags & 0x1000000L) != 0L && tagImage != null ? tagImage.getImageAlt() : null;
        boolean notFashionSquare;
        if ((dirtyFlags & 0x100000L) != 0L && officialTagType != fashionSquareOrdinal) {
            notFashionSquare = true;
        } else {
            notFashionSquare = false;
        }
        boolean attrTagsNotEmpty;
        // Attr tags show only when the list exists and has at least one entry; an empty list hides
        // the review text view just as null does.
        if ((dirtyFlags & 0x10000000L) != 0L && (attrTags != null ? attrTags.size() : 0) != 0) {
            attrTagsNotEmpty = true;
        } else {
            attrTagsNotEmpty = false;
        }
        String titleDescription;
        if ((dirtyFlags & 0x1000L) != 0L) {
            titleDescription = titleText.getResources().getString(2131886914, titleLinkText);
        } else {
            titleDescription = null;
        }
        String fallbackImageUrl = (dirtyFlags & 0x40000L) != 0L && itemLink != null ? itemLink.getDefaultImageUrl() : null;
        boolean showOtherTagImage;
        boolean showAttrTags;
        String titleContentDescription;
        String tagContentDescription;
        String itemImage;
        boolean showTagSpans;
        if (bindFlags != 0L) {
            // An official tag whose type is not fashion square shows its image in iconSixth, while
            // the fashion-square case shows the same URL in iconFifth. The two conditions exclude
            // each other, so at most one of them is visible.
            showOtherTagImage = !hasOfficialTag ? false : notFashionSquare;
            showAttrTags = !hasAttrTags ? false : attrTagsNotEmpty;
            showTagSpans = !hasOfficialTag ? false : tagSpansPresent;
            // A formatted title uses a resource string formatted with the title link text as its
            // description; otherwise the plain link text is used.
            titleContentDescription = titleFormatted ? titleDescription : titleLinkText;
            tagContentDescription = !isFashionSquare ? null : tagImageAlt;
            // Falls back to the default image URL when the item link has no image URL. With no
            // item link at all, both are null.
            itemImage = itemImageUrlMissing ? fallbackImageUrl : itemImageUrl;
        } else {
            showOtherTagImage = false;
            showAttrTags = false;
            showTagSpans = false;
            titleContentDescription = null;
            tagContentDescription = null;
            itemImage = null;
        }

        // Action codes by view: root 0, compare-price container 2, iconFirst 1, iconSecond 3.
        if (listenerFlags != 0L) {
            this.rootLayout.setOnClickListener(primaryClick);
            comparePriceContainer.setOnClickListener(tertiaryClick);
            iconFirst.setOnClickListener(secondaryClick);
            iconSecond.setOnClickListener(optionClick);
        }

        if (bindFlags != 0L) {
            iconFirst.setBackground(adBackground);
            AppUiUtils.setVisibleOrGone(iconFirst, hasAdTag);
            AppUiUtils.setVisibleOrGone(iconSecond, optionVisible);
            // iconFifth and iconSixth load the same tag image URL; only their visibility decides
            // which one is seen.
            AppUiUtils.loadImageInto(iconThird, itemImage, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(iconFifth, showFashionSquareImage);
            AppUiUtils.loadImageInto(iconFifth, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(iconSixth, showOtherTagImage);
            AppUiUtils.loadImageInto(iconSixth, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(iconSeventh, showImage);
            AppUiUtils.loadImageInto(iconSeventh, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(badgeContainer, showBadgeContainer);
            // The title view shows the spannable built from the title spans, but its visibility
            // follows whether the title link text is empty.
            TextViewBindingAdapter.setText(titleText, titleSpanText);
            AppUiUtils.setVisibleOrGone(titleText, showTitle);
            TextViewBindingAdapter.setText(couponText, itemText);
            // reviewText visibility follows the attr tags here, while its text comes from the
            // extra card data in the last block.
            AppUiUtils.setVisibleOrGone(reviewText, showAttrTags);
            TextViewBindingAdapter.setText(deliveryText, tagSpanText);
            AppUiUtils.setVisibleOrGone(deliveryText, showTagSpans);
            AppUiUtils.setVisibleOrGone(dividerTop, showDividerTop);
            // The bottom divider is shown only for a sold-out item.
            AppUiUtils.setVisibleOrGone(dividerBottom, soldOut);

            // Content descriptions are set only on platform level 4 or higher.
            if (ViewDataBinding.SDK_INT >= 4) {
                iconFifth.setContentDescription(tagContentDescription);
                iconSeventh.setContentDescription(imageContentDescription);
                titleText.setContentDescription(titleContentDescription);
                couponText.setContentDescription(itemText);
            }
        }

        // Runs only on a full invalidate (0x40). The divider and two text views get rounded
        // backgrounds with fixed colors and radii of 8 and 4 that never depend on item data.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewUtilsKt.setRoundedBackground(mDivider, null, 8, ViewDataBinding.getColorFromResource(mDivider, 2131099686));
            AppCompatTextView discountView = discountText;
            ViewUtilsKt.setRoundedBackground(discountView, ViewDataBinding.getColorFromResource(discountView, 2131099862), 4, null);
            AppCompatTextView ratingView = ratingText;
            ViewUtilsKt.setRoundedBackground(ratingView, ViewDataBinding.getColorFromResource(ratingView, 2131100704), 4,
                    ViewDataBinding.getColorFromResource(ratingText, 2131099849));
        }

        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(reviewText, addKeywordButtonName);
        }
    }
}
