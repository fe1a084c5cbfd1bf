package app.item.display;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

/**
 * ItemInfo as the item cards' price data (app.device.CommonUtils and its subclasses, e.g. the
 * search result card's ItemCardGeneralUiData) names it: title, price, discount, original price,
 * shipping, review and seller texts, each as an AnnotatedString and (but the seller's) a
 * spannable; the badge, tag, label, image, option, benefit and coupon lists; the image, link,
 * badge, tag and label strings, the display name and content description; the scale's level,
 * width and height; and the card's tag image (getTitleText), reward image (getSellerName) and
 * text spacing (getDiscountRate). ItemInfo's getters read them slot by slot as PriceItemInfo's do
 * (price, original price, discount, prefix = title, side = review, bottom = shipping, reward =
 * seller).
 */
public interface ItemCardInfo extends ItemInfo {
    AnnotatedString titleText(Composer composer, int changed);

    AnnotatedString priceText(Composer composer, int changed);

    AnnotatedString discountText(Composer composer, int changed);

    AnnotatedString originalPriceText(Composer composer, int changed);

    AnnotatedString shippingText(Composer composer, int changed);

    AnnotatedString reviewText(Composer composer, int changed);

    AnnotatedString sellerText(Composer composer, int changed);

    SpannableStringBuilder titleSpan();

    SpannableStringBuilder priceSpan();

    SpannableStringBuilder discountSpan();

    SpannableStringBuilder originalPriceSpan();

    SpannableStringBuilder shippingSpan();

    SpannableStringBuilder reviewSpan();

    List badges();

    List tags();

    List labels();

    List images();

    List options();

    List benefits();

    List coupons();

    String imageUrl();

    String displayName();

    String linkUrl();

    String badgeText();

    String tagText();

    String labelText();

    CharSequence contentDescription();

    int scaleLevel();

    int scaleWidth();

    int scaleHeight();

    /** The card's tag image (club or lowest-price mark); by default the link. */
    default String getTitleText() {
        return linkUrl();
    }

    /** The reward nudging image; by default the image URL. */
    default String getSellerName() {
        return imageUrl();
    }

    /** The spacing of the price texts; by default the scale's level. */
    default int getDiscountRate() {
        return scaleLevel();
    }

    // ItemInfo's getters, each reading its card counterpart.

    @Override
    default AnnotatedString getSubText(Composer composer, int changed) {
        return shippingText(composer, changed);
    }

    @Override
    default AnnotatedString getDiscountText(Composer composer, int changed) {
        return sellerText(composer, changed);
    }

    @Override
    default AnnotatedString getNoteText(Composer composer, int changed) {
        return discountText(composer, changed);
    }

    @Override
    default AnnotatedString getNameText(Composer composer, int changed) {
        return titleText(composer, changed);
    }

    @Override
    default AnnotatedString getDescriptionText(Composer composer, int changed) {
        return reviewText(composer, changed);
    }

    @Override
    default AnnotatedString getTitleText(Composer composer, int changed) {
        return originalPriceText(composer, changed);
    }

    @Override
    default AnnotatedString getSubtitleText(Composer composer, int changed) {
        return priceText(composer, changed);
    }

    @Override
    default SpannableStringBuilder getSpannedTitle() {
        return priceSpan();
    }

    @Override
    default SpannableStringBuilder getSpannedSubtitle() {
        return originalPriceSpan();
    }

    @Override
    default SpannableStringBuilder getSpannedNote() {
        return discountSpan();
    }

    @Override
    default SpannableStringBuilder getSpannedBadge() {
        return titleSpan();
    }

    @Override
    default SpannableStringBuilder getSpannedDescription() {
        return reviewSpan();
    }

    @Override
    default SpannableStringBuilder getSpannedFooter() {
        return shippingSpan();
    }

    @Override
    default List getBadges() {
        return badges();
    }

    @Override
    default List getTags() {
        return tags();
    }

    @Override
    default List getImages() {
        return images();
    }

    @Override
    default List getOptions() {
        return options();
    }

    @Override
    default List getExtras() {
        return labels();
    }

    @Override
    default List getFooters() {
        return benefits();
    }

    @Override
    default List getSpans() {
        return coupons();
    }

    /** No card list stands for the lines; a card that has them overrides this. */
    @Override
    default List getLines() {
        return null;
    }

    @Override
    default String getImageUrl() {
        return getSellerName();
    }

    @Override
    default String getItemName() {
        return displayName();
    }

    @Override
    default String getItemId() {
        return getTitleText();
    }

    @Override
    default String getPriceUnit() {
        return badgeText();
    }

    @Override
    default String getCaption() {
        return tagText();
    }

    @Override
    default String getLabel() {
        return labelText();
    }

    @Override
    default CharSequence getDisplayText() {
        return contentDescription();
    }

    @Override
    default int getCount() {
        return getDiscountRate();
    }

    @Override
    default int getDisplayType() {
        return scaleHeight();
    }

    @Override
    default int getPosition() {
        return scaleWidth();
    }
}
