package app.item.display;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * ItemInfo as the search result's deal cards name it (DealItemInfo, RecommendSuperDealItemInfo in
 * com.ebay.kr.main.domain.search.result.viewholders.deal): info, badge, price, label and detail
 * texts, each as an AnnotatedString and a spannable, eight badge/text lists, the brand, seller,
 * promotion, delivery, footer and accessibility strings, and the corner radius, title size and
 * stroke width read from the card's ItemScale. getSubtitleText, getNoteText and getScaleType keep
 * ItemInfo's own names.
 *
 * ItemInfo's getters read their deal counterpart. A deal getter built by an ItemTextUtils helper
 * is paired with the ItemInfo slot that helper reads, so the pairs stay consistent:
 * createInfoText joins getExtras (the message texts; ItemDataSection shows it as the title row),
 * createSubtitleText getTags (title badges), createPriceText getOptions (price badges),
 * createBadgeText getImages (delivery badges), createLabelText getSpans (benefit badges, the span
 * row), createDetailText getFooters (footer badges), createNoteText getBadges (leading badges);
 * getLines reads the trailing badges. The int slots follow PriceItemInfo's: the corner radius,
 * read from the scale directly, stands where the price blocks' text spacing does (count), the
 * title size and the stroke width, read through getItemScale, where their horizontal (position)
 * and vertical (display type) paddings do.
 */
public interface DealCardItemInfo extends ItemInfo {
    androidx.compose.ui.text.AnnotatedString getInfoText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getBadgeText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getPriceText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getLabelText(Composer composer, int changed);

    androidx.compose.ui.text.AnnotatedString getDetailText(Composer composer, int changed);

    SpannableStringBuilder getInfoSpannable();

    SpannableStringBuilder getSubtitleSpannable();

    SpannableStringBuilder getPriceSpannable();

    SpannableStringBuilder getLabelSpannable();

    CharSequence getBadgeSpannable();

    SpannableStringBuilder getNoteSpannable();

    SpannableStringBuilder getDetailSpannable();

    List getLeadingBadges();

    List getMessageTexts();

    List getTitleBadges();

    List getPriceBadges();

    List getBenefitBadges();

    List getDeliveryBadges();

    List getTrailingBadges();

    List getFooterBadges();

    String getBrandText();

    String getSellerText();

    String getPromotionText();

    String getDeliveryText();

    String getFooterText();

    String getAccessibilityText();

    int getCornerRadius();

    int getTitleSize();

    int getStrokeWidth();

    // ItemInfo's getters, each reading its deal counterpart.

    @Override
    default androidx.compose.ui.text.AnnotatedString getTitleText(Composer composer, int changed) {
        return getInfoText(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getNameText(Composer composer, int changed) {
        return getPriceText(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getDescriptionText(Composer composer, int changed) {
        return getBadgeText(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getDiscountText(Composer composer, int changed) {
        return getLabelText(composer, changed);
    }

    @Override
    default androidx.compose.ui.text.AnnotatedString getSubText(Composer composer, int changed) {
        return getDetailText(composer, changed);
    }

    @Override
    default SpannableStringBuilder getSpannedTitle() {
        return getInfoSpannable();
    }

    @Override
    default SpannableStringBuilder getSpannedSubtitle() {
        return getSubtitleSpannable();
    }

    @Override
    default SpannableStringBuilder getSpannedBadge() {
        return getPriceSpannable();
    }

    @Override
    default CharSequence getDisplayText() {
        return getBadgeSpannable();
    }

    @Override
    default SpannableStringBuilder getSpannedDescription() {
        return getLabelSpannable();
    }

    @Override
    default SpannableStringBuilder getSpannedNote() {
        return getNoteSpannable();
    }

    @Override
    default SpannableStringBuilder getSpannedFooter() {
        return getDetailSpannable();
    }

    @Override
    default List getExtras() {
        return getMessageTexts();
    }

    @Override
    default List getTags() {
        return getTitleBadges();
    }

    @Override
    default List getOptions() {
        return getPriceBadges();
    }

    @Override
    default List getImages() {
        return getDeliveryBadges();
    }

    @Override
    default List getSpans() {
        return getBenefitBadges();
    }

    @Override
    default List getFooters() {
        return getFooterBadges();
    }

    @Override
    default List getBadges() {
        return getLeadingBadges();
    }

    @Override
    default List getLines() {
        return getTrailingBadges();
    }

    @Override
    default String getItemName() {
        return getAccessibilityText();
    }

    @Override
    default String getItemId() {
        return getBrandText();
    }

    @Override
    default String getLabel() {
        return getSellerText();
    }

    @Override
    default String getImageUrl() {
        return getPromotionText();
    }

    @Override
    default String getPriceUnit() {
        return getDeliveryText();
    }

    @Override
    default String getCaption() {
        return getFooterText();
    }

    @Override
    default int getCount() {
        return getCornerRadius();
    }

    @Override
    default int getPosition() {
        return getTitleSize();
    }

    @Override
    default int getDisplayType() {
        return getStrokeWidth();
    }
}
