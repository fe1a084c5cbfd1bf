package app.item.display;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;

import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.List;

/**
 * Source data for ItemDataSection. Getters that take a Composer are called during composition with
 * changed = dirty & 0xe.
 */
public interface ItemInfo {
    androidx.compose.ui.text.AnnotatedString getSubText(Composer composer, int changed);

    List getBadges();

    SpannableStringBuilder getSpannedTitle();

    androidx.compose.ui.text.AnnotatedString getDiscountText(Composer composer, int changed);

    String getPriceUnit();

    SpannableStringBuilder getSpannedSubtitle();

    String getLabel();

    ItemScaleType getScaleType();

    String getItemId();

    int getCount();

    List getLines();

    int getDisplayType();

    String getItemName();

    String getImageUrl();

    int getPosition();

    SpannableStringBuilder getSpannedNote();

    List getOptions();

    List getExtras();

    CharSequence getDisplayText();

    androidx.compose.ui.text.AnnotatedString getNoteText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getNameText(Composer composer, int changed);

    List getFooters();

    List getImages();

    SpannableStringBuilder getSpannedBadge();

    androidx.compose.ui.text.AnnotatedString getDescriptionText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getTitleText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getSubtitleText(Composer composer, int changed);

    SpannableStringBuilder getSpannedDescription();

    String getCaption();

    SpannableStringBuilder getSpannedFooter();

    /**
     * May return null. ItemDataSection then draws no span text.
     */
    List getSpans();

    List getTags();

    // The parts ItemTextUtils.buildAccessibilityText reads besides the getters above, each from
    // the slot ItemTextKt.ItemDataSection shows it in (PriceWithCouponComposeData): the price guide
    // (caption) is read first, the discount rate (note) is the highlight, the price (title) its
    // value, and the bottom price info (footer) the suffix.

    default String getSubtitle() {
        return getCaption();
    }

    default SpannableStringBuilder getSpannedHighlight() {
        return getSpannedNote();
    }

    default String getValueText() {
        SpannableStringBuilder price = getSpannedTitle();
        return price != null ? price.toString() : null;
    }

    default SpannableStringBuilder getSpannedSuffix() {
        return getSpannedFooter();
    }
}
