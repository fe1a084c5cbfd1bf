/*
 * Fills an item-card footer from its view model: it reads the footer's tier name, background
 * colors, styled text and alt text, then sets a gradient background, an icon tint and a content
 * description. executeBindings takes and clears the dirty flags under the object's lock and
 * derives every value from the model in one pass. It writes to the views only when bit 1 or bit 2
 * is set. invalidateAll sets bit 2 and asks for a rebind; the higher bits exist only in the local
 * copy during one call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.search.result.data.Footer;

import java.util.List;

import app.listing.ItemCardFooterItem;
import app.listing.TrackedLinkData;
import androidx.media3.common.audio.AppUiUtils;

public final class FooterBinding extends FooterBaseBinding {
    /**
     * Maps one layout view id to binding slot 4.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    /**
     * The footer's views under the names the app mapper (pelvator_item_card_footer's case) clears
     * their tags by: rootLayout, titleView and iconView at slots 1, 2 and 3.
     */
    public final ConstraintLayout constraintLayout1;
    public final AppCompatTextView textView2;
    public final AppCompatImageView imageView3;

    @Override
    public final void executeBindings() {
        long flagCopy;
        synchronized (this) {
            flagCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCardFooterItem itemCardFooterItem = this.mViewModel;
        // Bits 1 and 2 together decide whether any view is written; with neither set, the call
        // only clears the flags.
        long bit = flagCopy & 3L;
        int tierColorHex = 0;
        String rgbColor = null;
        String tierType;
        List bgColors;
        String iconUrl;
        String tierContentDesc;
        boolean isSmileTier2;
        boolean isWhiteFont;
        if (bit != 0L) {
            String tier = Footer.Tier.Smile.getType();
            Footer footerInfo;
            if (itemCardFooterItem != null) {
                footerInfo = itemCardFooterItem.data;
            } else {
                footerInfo = null;
            }
            TrackedLinkData tracked;
            List textList;
            if (footerInfo != null) {
                tierType = footerInfo.getTierName();
                tracked = footerInfo.getFooterContent();
                textList = footerInfo.getFooterContentStyledText();
                bgColors = footerInfo.getBgColors();
            } else {
                bgColors = null;
                textList = null;
                tierType = null;
                tracked = null;
            }
            // This compares against the Smile tier's type string; a null tier name counts as no
            // match.
            isSmileTier2 = tierType != null ? tierType.equals(tier) : false;
            if (bit != 0L) {
                // Bit 16 marks the non-Smile case, so the Fresh comparison below runs only then.
                flagCopy |= isSmileTier2 ? 32L : 16L;
            }
            tierContentDesc = tracked != null ? tracked.getAltText() : null;
            // A null or empty styled-text list gives no font color. Only the first entry's color
            // is used.
            DisplayText rgbFont = textList != null && !textList.isEmpty() ? (DisplayText) textList.get(0) : null;
            iconUrl = rgbFont != null ? rgbFont.getColor() : null;
            // With no styled text, or a first entry with no color, the font color falls back to
            // white.
            isWhiteFont = iconUrl == null;
            if ((flagCopy & 3L) != 0L) {
                flagCopy |= isWhiteFont ? 8L : 4L;
            }
        } else {
            isSmileTier2 = false;
            isWhiteFont = false;
            bgColors = null;
            iconUrl = null;
            tierContentDesc = null;
            tierType = null;
        }
        if (bit != 0L) {
            // Example: a first styled text with color "#333333" gives rgbColor "#333333", while an
            // empty list gives "#FFFFFF".
            rgbColor = isWhiteFont ? "#FFFFFF" : iconUrl;
        }
        boolean isSmileTier = false;
        if ((16L & flagCopy) != 0L) {
            String tier2 = Footer.Tier.Fresh.getType();
            isSmileTier = tierType != null ? tierType.equals(tier2) : false;
        }
        if (bit != 0L) {
            // Smile and Fresh both end with isSmileTier true. A tier name equal to the Fresh type
            // sets bit 16, matches there and gives tierColorHex 0. A null or other tier name
            // leaves both false and gives 1.
            if (isSmileTier2) {
                isSmileTier = true;
            }
            if (bit != 0L) {
                flagCopy |= isSmileTier ? 128L : 64L;
            }
            tierColorHex = isSmileTier ? 0 : 1;
        }
        if ((flagCopy & 3L) != 0L) {
            // Writes go to rootLayout, iconView and titleView from the base binding, which are the
            // same instances as the aliases above.
            AppUiUtils.applyGradientBackground(this.rootLayout, bgColors, tierColorHex, "#E0E0E0", 22);
            AppUiUtils.bindImageTintFromString(this.iconView, rgbColor);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription(tierContentDesc);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes the next executeBindings pass the mask of 3 and rewrite every
            // view, even if the model is unchanged.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    public FooterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view2) {
        super(dataBindingComponent, view, constraintLayout, appCompatImageView, appCompatTextView, view2);
        // These fields hold the same instances passed to the base constructor. imageView3 takes
        // the image view argument, which the constructor lists before the text view.
        this.constraintLayout1 = constraintLayout;
        this.textView2 = appCompatTextView;
        this.imageView3 = appCompatImageView;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364605, 4);
    }
}
