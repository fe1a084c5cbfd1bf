/*
 * Default methods turn a price block into an ItemInfo without storing anything of their own. An
 * implementation supplies only the price-named getters declared first, and every inherited getter
 * below forwards to exactly one of them. So changing what a price block shows means changing its
 * price getter, not the ItemInfo one. Getters that take a Composer pass the caller's Composer and
 * changed flags through unchanged, so they can only be called from a composition. Only
 * getSpannedSubtitle does more than forward: it converts the original price into a builder.
 */
package app.item.display;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * ItemInfo as the price blocks (app.home.pricecoupon.BasePriceItem and its subclasses) name it:
 * price, original price, discount, prefix, side, bottom and reward texts, each as a list, a
 * spannable and an AnnotatedString, plus the reward logo and title strings. ItemInfo's getters
 * read the matching price getter, slot by slot as ItemTextKt.ItemDataSection hands them to
 * PriceWithCouponComposeData (tag image = title text, price guide = caption, reward nudging image
 * and alt text = imageUrl and priceUnit, reward nudging text = the span list). A price block is an
 * item card's price slot (slot.SlotInfo, app.price.PriceWithCouponInfo).
 */
public interface PriceItemInfo extends ItemInfo, slot.SlotInfo {
    /**
     * The Composer and changed arguments are the ones the caller received; callers read this
     * through getSubText, so it is what the card shows as its sub text.
     */
    androidx.compose.ui.text.AnnotatedString getBottomAnnotated(Composer composer, int changed);

    List getBottomTexts();

    SpannableStringBuilder getBottomSpannable();

    androidx.compose.ui.text.AnnotatedString getPriceAnnotated(Composer composer, int changed);

    String getRewardLogoAltText();

    SpannableStringBuilder getPriceSpannable();

    /** Only some price blocks have price texts; the others show none. */
    default List getPriceTexts() {
        // Returning null rather than an empty list means getLines also yields null for any block
        // that does not override this, so readers of getLines must handle null.
        return null;
    }

    String getAccessibilityText();

    String getSubtitle();

    int getTextSpacing();

    int getHorizontalPadding();

    /**
     * This no-argument title is separate from the two-argument getTitleText below: this one feeds
     * getItemId, while that one returns the original price's AnnotatedString.
     */
    String getTitleText();

    String getRewardLogoUrl();

    int getVerticalPadding();

    SpannableStringBuilder getDiscountSpannable();

    List getDiscountTexts();

    List getOriginalPriceTexts();

    CharSequence getOriginalPriceSpannable();

    androidx.compose.ui.text.AnnotatedString getDiscountAnnotated(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getOriginalPriceAnnotated(Composer composer, int changed);

    List getBadgeTexts();

    List getSideTexts();

    SpannableStringBuilder getSideSpannable();

    androidx.compose.ui.text.AnnotatedString getSideAnnotated(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getRewardAnnotated(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getPrefixAnnotated(Composer composer, int changed);

    SpannableStringBuilder getRewardSpannable();

    String getPriceGuideText();

    SpannableStringBuilder getPrefixSpannable();

    List getRewardTexts();

    List getPrefixTexts();

    // ItemInfo's getters, each reading its price counterpart.

    @Override
    default androidx.compose.ui.text.AnnotatedString getSubText(Composer composer, int changed) {
        return getBottomAnnotated(composer, changed);
    }

    @Override
    default List getBadges() {
        return getBadgeTexts();
    }

    @Override
    default SpannableStringBuilder getSpannedTitle() {
        return getPriceSpannable();
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getDiscountText(Composer composer, int changed) {
        // getDiscountText yields the reward text, not the discount; the discount's AnnotatedString
        // is reached through getNoteText instead.
        return getRewardAnnotated(composer, changed);
    }

    @Override
    default String getPriceUnit() {
        return getRewardLogoAltText();
    }

    @Override
    default SpannableStringBuilder getSpannedSubtitle() {
        // Unlike the other spannables, the original price is typed as a CharSequence, so it has to
        // be brought to a SpannableStringBuilder here.
        CharSequence originalPrice = getOriginalPriceSpannable();
        // A null original price stays null, and a builder comes back as the same object, so edits
        // to the result change the implementation's builder. Any other CharSequence, for example a
        // plain String "12,000", is copied into a new builder holding those characters, and edits
        // then leave the source untouched.
        if (originalPrice == null || originalPrice instanceof SpannableStringBuilder) {
            return (SpannableStringBuilder) originalPrice;
        }
        return new SpannableStringBuilder(originalPrice);
    }

    @Override
    default String getLabel() {
        return getSubtitle();
    }

    @Override
    default String getItemId() {
        // The item id a caller sees is whatever string the implementation gives as its title text.
        return getTitleText();
    }

    @Override
    default int getCount() {
        // The numeric ItemInfo getters carry layout sizes: getCount returns the text spacing,
        // getDisplayType the vertical padding and getPosition the horizontal padding, so a value
        // read as a count is really a spacing.
        return getTextSpacing();
    }

    @Override
    default List getLines() {
        return getPriceTexts();
    }

    @Override
    default int getDisplayType() {
        return getVerticalPadding();
    }

    @Override
    default String getItemName() {
        return getAccessibilityText();
    }

    @Override
    default String getImageUrl() {
        return getRewardLogoUrl();
    }

    @Override
    default int getPosition() {
        return getHorizontalPadding();
    }

    @Override
    default SpannableStringBuilder getSpannedNote() {
        return getDiscountSpannable();
    }

    @Override
    default List getOptions() {
        return getDiscountTexts();
    }

    @Override
    default List getExtras() {
        return getOriginalPriceTexts();
    }

    @Override
    default CharSequence getDisplayText() {
        return getRewardSpannable();
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getNoteText(Composer composer, int changed) {
        return getDiscountAnnotated(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getNameText(Composer composer, int changed) {
        return getPrefixAnnotated(composer, changed);
    }

    @Override
    default List getFooters() {
        return getBottomTexts();
    }

    @Override
    default List getImages() {
        return getSideTexts();
    }

    @Override
    default SpannableStringBuilder getSpannedBadge() {
        return getPrefixSpannable();
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getDescriptionText(Composer composer, int changed) {
        return getSideAnnotated(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getTitleText(Composer composer, int changed) {
        return getOriginalPriceAnnotated(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getSubtitleText(Composer composer, int changed) {
        return getPriceAnnotated(composer, changed);
    }

    @Override
    default SpannableStringBuilder getSpannedDescription() {
        return getSideSpannable();
    }

    @Override
    default String getCaption() {
        return getPriceGuideText();
    }

    @Override
    default SpannableStringBuilder getSpannedFooter() {
        return getBottomSpannable();
    }

    @Override
    default List getSpans() {
        return getRewardTexts();
    }

    @Override
    default List getTags() {
        return getPrefixTexts();
    }
}
