/*
 * Gives price-card items one shared base. Every rendered text (price, discount, original price,
 * prefix, side, bottom, reward) and the layout numbers come from ItemTextUtils, which is handed
 * this object. The raw inputs are plain getters that return null here. Subclasses supply data by
 * overriding those getters and getScaleType. Because the builders are final, subclasses shape the
 * output only through those data getters. The Compose variants forward the composer and do not use
 * the changed argument.
 */
package app.home.pricecoupon;

import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;

import app.item.display.ItemInfo;
import app.item.display.PriceItemInfo;
import app.item.display.ItemScale;
import app.util.ItemTextUtils;

import java.util.List;

public abstract class BasePriceItem implements PriceItemInfo {
    @Override
    public final androidx.compose.ui.text.AnnotatedString getBottomAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getBottomAnnotated(this, composer);
    }

    @Override
    public List getBottomTexts() {
        return null;
    }

    @Override
    public final SpannableStringBuilder getBottomSpannable() {
        return ItemTextUtils.getBottomSpannable(this);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getPriceAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getPriceAnnotated(this, composer);
    }

    @Override
    public String getRewardLogoAltText() {
        return null;
    }

    @Override
    public final SpannableStringBuilder getPriceSpannable() {
        return ItemTextUtils.getPriceSpannable(this);
    }

    /**
     * Nothing is stored, so each call asks ItemTextUtils again. The two padding getters below go
     * through this method, while getTextSpacing makes the same ItemTextUtils call directly.
     */
    public final ItemScale getStyleConfig() {
        return ItemTextUtils.getScaleStyle(this);
    }

    @Override
    public final String getAccessibilityText() {
        return ItemTextUtils.getAccessibilityText(this);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public final int getTextSpacing() {
        // Reads the spacing field of the same style object that getStyleConfig returns.
        return ItemTextUtils.getScaleStyle(this).textSpacing;
    }

    @Override
    public final int getHorizontalPadding() {
        return getStyleConfig().horizontalPadding;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRewardLogoUrl() {
        return null;
    }

    @Override
    public final int getVerticalPadding() {
        return getStyleConfig().verticalPadding;
    }

    @Override
    public final SpannableStringBuilder getDiscountSpannable() {
        return ItemTextUtils.getDiscountSpannable(this);
    }

    @Override
    public List getDiscountTexts() {
        return null;
    }

    @Override
    public List getOriginalPriceTexts() {
        return null;
    }

    @Override
    public CharSequence getOriginalPriceSpannable() {
        return ItemTextUtils.getOriginalPriceSpannable(this);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getDiscountAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getDiscountAnnotated(this, composer);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getOriginalPriceAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getOriginalPriceAnnotated(this, composer);
    }

    @Override
    public List getBadgeTexts() {
        return null;
    }

    @Override
    public List getSideTexts() {
        return null;
    }

    @Override
    public final SpannableStringBuilder getSideSpannable() {
        return ItemTextUtils.getSideSpannable(this);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getSideAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getSideAnnotated(this, composer);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getRewardAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getRewardAnnotated(this, composer);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString getPrefixAnnotated(Composer composer, int changed) {
        return ItemTextUtils.getPrefixAnnotated(this, composer);
    }

    @Override
    public final SpannableStringBuilder getRewardSpannable() {
        return ItemTextUtils.getRewardSpannable(this);
    }

    @Override
    public String getPriceGuideText() {
        return null;
    }

    @Override
    public final SpannableStringBuilder getPrefixSpannable() {
        return ItemTextUtils.getPrefixSpannable(this);
    }

    @Override
    public List getRewardTexts() {
        return null;
    }

    @Override
    public List getPrefixTexts() {
        return null;
    }
}
