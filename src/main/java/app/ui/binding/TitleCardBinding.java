/*
 * Binds a search-result title model and two flags onto a product card. setSelected marks bit 1 and
 * setExpanded bit 4, the model is read from toggleModel, and invalidateAll sets bit 8, which
 * stands for all three. executeBindings snapshots and clears the flags and derives visibility,
 * text, images and tint from the model's Title in one pass. It then applies each group only when
 * its mask matched: 9 for selection, 10 for the model, 12 for expansion. Extra bits ORed into the
 * snapshot record which branches were taken, so later checks can be skipped.
 */
package app.ui.binding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.internal.Periodical2;
import androidx.camera.core.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.ItemCardModuleRegionItem;
import app.listing.TrackedLinkData;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.search.result.data.Title;

import java.util.List;

public final class TitleCardBinding extends AbstractProductCardBinding {
    /**
     * Ids that mapBindings places at slots 17 and 18 of its 19-slot array; the other slots are
     * filled from the layout's tagged views.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.product_card_single_item_root, 17);
        sparseIntArray.put(R.id.product_card_single_tag_container, 18);
    }

    public TitleCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 19, null, idMap));
    }

    private TitleCardBinding(View view, Object[] os) {
        // Slots are passed in the order the base constructor declares its parameters, not in slot
        // order. Slot 17 comes first, and slots 0 and 1 are kept out and handled below.
        super(null, view, (ConstraintLayout) os[17], (ConstraintLayout) os[11], (ConstraintLayout) os[15], (ConstraintLayout) os[6], (ConstraintLayout) os[8], (AppCompatImageView) os[5], (AppCompatImageView) os[2], (AppCompatImageView) os[14], (AppCompatImageView) os[12], (AppCompatImageView) os[13], (AppCompatTextView) os[10], (AppCompatTextView) os[4], (AppCompatTextView) os[3], (AppCompatTextView) os[16], (AppCompatTextView) os[7], (AppCompatTextView) os[9], (AppCompatTextView) os[18]);
        // The -1 is replaced when invalidateAll runs at the end of the constructor; it sets bit 8,
        // so the first bind covers selection, model and expansion together.
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.badgeLayout.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.thumbnailView.setTag(null);
        this.logoView.setTag(null);
        this.closeView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[1];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.deliveryView.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.selected;
        ItemCardModuleRegionItem model = this.toggleModel;
        Boolean bool2 = this.expanded;
        boolean isSelected;
        // Mask 9 is bit 1 (setSelected) or bit 8 (invalidateAll); safeUnbox turns a null Boolean
        // into false.
        if ((j & 9) != 0) {
            isSelected = safeUnbox(bool);
        } else {
            isSelected = false;
        }
        boolean empty;
        String couponText;
        boolean noColor;
        Title title;
        boolean isRepeatPurchase;
        boolean hasIcon;
        String combinedText;
        String mainText;
        boolean isSuggestKeyword;
        List backgroundColors;
        boolean hasBadge;
        boolean isSmile;
        String subtitle;
        String iconUrl;
        String imageUrl;
        String tierType;
        boolean hasImage;
        String color;
        String altText;
        Spanned priceText;
        // Mask 10 is bit 2 or bit 8; invalidateAll sets bit 8, so every model-derived value is
        // recomputed after it.
        if ((j & 10) != 0) {
            String repeatPurchaseType = Title.Tier.RepeatPurchase.getType();
            String smileType = Title.Tier.Smile.getType();
            String suggestKeywordType = Title.Tier.SuggestKeywordItem.getType();
            // A null model or null Title nulls every value read from it. Tier checks become false,
            // icon, badge and image URLs count as empty, and the tint falls back to white.
            if (model != null) {
                title = model.data;
            } else {
                title = null;
            }
            List tierTexts;
            TrackedLinkData mainLink;
            TrackedLinkData couponLink;
            String badgeUrl;
            String suffix;
            if (title != null) {
                tierType = title.getTierType();
                tierTexts = title.getTierTexts();
                mainLink = title.getMainText();
                couponLink = title.getCouponText();
                iconUrl = title.getIconUrl();
                badgeUrl = title.getBadgeUrl();
                subtitle = title.getSubtitle();
                suffix = title.getSuffix();
                backgroundColors = title.getBackgroundColors();
            } else {
                tierType = null;
                tierTexts = null;
                mainLink = null;
                suffix = null;
                couponLink = null;
                iconUrl = null;
                badgeUrl = null;
                subtitle = null;
                backgroundColors = null;
            }
            if (tierType != null) {
                isSmile = tierType.equals(smileType);
                isSuggestKeyword = tierType.equals(suggestKeywordType);
                isRepeatPurchase = tierType.equals(repeatPurchaseType);
            } else {
                isRepeatPurchase = false;
                isSmile = false;
                isSuggestKeyword = false;
            }
            // Bit 32 marks the Smile tier and 16 any other. The Fresh comparison below runs only
            // under 16, since a Smile title already shows the header.
            if (isSmile) {
                j |= 32;
            } else {
                j |= 16;
            }
            DisplayText text;
            // A null or empty list gives no entry, so color stays null and the tint falls back
            // below.
            if (tierTexts != null && !tierTexts.isEmpty()) {
                // Only the first entry's color is used.
                text = (DisplayText) tierTexts.get(0);
            } else {
                text = null;
            }
            if (mainLink != null) {
                mainText = mainLink.getText();
                altText = mainLink.getAltText();
                imageUrl = mainLink.getImageUrl();
            } else {
                imageUrl = null;
                mainText = null;
                altText = null;
            }
            String couponValue = couponLink != null ? couponLink.getText() : null;
            boolean iconEmpty = TextUtils.isEmpty(iconUrl);
            boolean badgeEmpty = TextUtils.isEmpty(badgeUrl);
            if (text != null) {
                color = text.getColor();
            } else {
                color = null;
            }
            combinedText = Periodical2.combine(mainText, suffix);
            // The price line is a string resource formatted with mainText and subtitle, then
            // parsed as HTML into a Spanned for ratingView.
            String priceHtml = this.ratingView.getResources().getString(R.string.app_item_card_discount_price, mainText, subtitle);
            empty = TextUtils.isEmpty(imageUrl);
            // Built even when couponLink is null, in which case the resource is formatted with a
            // null argument.
            couponText = this.titleView.getResources().getString(R.string.app_item_card_coupon_v2, couponValue);
            hasIcon = !iconEmpty;
            hasBadge = !badgeEmpty;
            // Bit 512 marks a non-empty badge URL and 256 an empty one. The sub-badge URL is read
            // only under 256, since either URL is enough to show iconView.
            if (!badgeEmpty) {
                j |= 512;
            } else {
                j |= 256;
            }
            noColor = color == null;
            priceText = Html.fromHtml(priceHtml);
            hasImage = !empty;
            // Bit 128 marks a missing color and 64 a present one.
            j |= noColor ? 128L : 64L;
        } else {
            empty = false;
            hasIcon = false;
            isRepeatPurchase = false;
            hasImage = false;
            isSuggestKeyword = false;
            noColor = false;
            hasBadge = false;
            isSmile = false;
            couponText = null;
            combinedText = null;
            priceText = null;
            subtitle = null;
            backgroundColors = null;
            altText = null;
            tierType = null;
            color = null;
            mainText = null;
            iconUrl = null;
            title = null;
            imageUrl = null;
        }
        long j2 = j & 12;
        boolean isExpanded;
        if (j2 != 0) {
            isExpanded = safeUnbox(bool2);
        } else {
            isExpanded = false;
        }
        boolean isFresh;
        if ((j & 16) != 0) {
            String freshType = Title.Tier.Fresh.getType();
            if (tierType != null) {
                isFresh = tierType.equals(freshType);
            } else {
                isFresh = false;
            }
        } else {
            isFresh = false;
        }
        boolean changed = (j & 10) != 0;
        String tintColor;
        if (changed) {
            // Without a tier color the thumbnail tint defaults to "#FFFFFF".
            tintColor = noColor ? "#FFFFFF" : color;
        } else {
            tintColor = null;
        }
        // Example: with badgeUrl "" and a non-empty subBadgeUrl, bit 256 is set, hasSubBadge
        // becomes true and showIcon is true. With a non-empty badgeUrl, bit 512 is set instead and
        // the sub-badge lookup is skipped.
        boolean hasSubBadge = (j & 256) != 0 ? !TextUtils.isEmpty(title != null ? title.getSubBadgeUrl() : null) : false;
        boolean showIcon;
        boolean showHeader;
        if (changed) {
            showIcon = hasBadge ? true : hasSubBadge;
            // Example: a tierType equal to the Smile type gives showHeader true without checking
            // Fresh; any other tier shows the header only if it equals the Fresh type.
            showHeader = isSmile ? true : isFresh;
        } else {
            showHeader = false;
            showIcon = false;
        }
        if (changed) {
            AppUiUtils.setVisibleOrGone(this.headerLayout, showHeader);
            AppUiUtils.applyGradientBackground(this.headerLayout, backgroundColors, 0, null, 0);
            AppUiUtils.setVisibleOrGone(this.footerLayout, isRepeatPurchase);
            AppUiUtils.setVisibleOrGone(this.badgeLayout, isSuggestKeyword);
            AppUiUtils.setVisibleOrGone(this.iconView, showIcon);
            // arrowView and logoView both load imageUrl and are shown only when it is non-empty.
            // priceView below is shown only when it is empty, so the two take turns. closeView
            // likewise depends on iconUrl.
            AppUiUtils.setVisibleOrGone(this.arrowView, hasImage);
            AppUiUtils.loadImageInto(this.arrowView, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.bindImageTintFromString(this.thumbnailView, tintColor);
            AppUiUtils.setVisibleOrGone(this.logoView, hasImage);
            AppUiUtils.loadImageInto(this.logoView, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.closeView, hasIcon);
            AppUiUtils.loadImageInto(this.closeView, iconUrl, false, 0, null, false, false, null, false, false, 0);
            // titleView gets the formatted coupon text, priceView and discountView both get
            // mainText, deliveryView the combined text, and ratingView the HTML price line.
            AppUtils.setTextIfChanged(this.titleView, couponText);
            AppUtils.setTextIfChanged(this.subtitleView, subtitle);
            AppUtils.setTextIfChanged(this.priceView, mainText);
            AppUiUtils.setVisibleOrGone(this.priceView, empty);
            AppUtils.setTextIfChanged(this.discountView, mainText);
            AppUtils.setTextIfChanged(this.deliveryView, combinedText);
            AppUtils.setTextIfChanged(this.ratingView, priceText);
            // Content descriptions are applied only when SDK_INT is at least 4. logoView uses the
            // main link's alt text, and each text view reuses its own text.
            if (SDK_INT >= 4) {
                this.logoView.setContentDescription(altText);
                this.subtitleView.setContentDescription(subtitle);
                this.priceView.setContentDescription(mainText);
                this.discountView.setContentDescription(mainText);
                this.deliveryView.setContentDescription(combinedText);
            }
        }
        // These two visibility groups run apart from the model block, so toggling selection or
        // expansion recomputes no model-derived view.
        if ((j & 9) != 0) {
            AppUiUtils.setVisibleOrGone(this.contentLayout, isSelected);
        }
        if (j2 != 0) {
            AppUiUtils.setVisibleOrGone(this.root, isExpanded);
        }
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setExpanded(Boolean bool) {
        // Stored in the inherited expanded field; bit 4 makes the next executeBindings change only
        // the root's visibility.
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        // Bit 1 limits the next executeBindings to the contentLayout visibility.
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }
}
