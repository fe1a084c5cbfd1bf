/*
 * Turns an item card's rental-goods data into the texts of a monthly price card. These are a fixed
 * prefix, the monthly rental price with its unit, a price guide taken from the card, and the usage
 * period. The period goes to the bottom text on LARGE cards and to the side text on every other
 * scale, so for a given scale at most one of those getters returns it. Price and prefix use the
 * rental goods' colour when set, otherwise a theme-chosen resource formatted as #RRGGBB. Period
 * colours always come from resources. A failed colour lookup gives a null colour.
 */
package app.home.pricecoupon;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import app.home.model2.RentalGoods;
import app.util.ItemTextUtils;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class MonthlyPriceItem extends BasePriceItem {
    public final ItemCard item;
    public final ItemScaleType scaleType;
    public final HomePriceWithCouponInfoSealed.Theme theme;

    public MonthlyPriceItem(ItemCard card, ItemScaleType scale, HomePriceWithCouponInfoSealed.Theme theme) {
        this.item = card;
        this.scaleType = scale;
        this.theme = theme;
    }

    /**
     * Only LARGE returns the period here. getSideTexts covers every other scale, including a null
     * scale type.
     */
    @Override
    public final List getBottomTexts() {
        // Large cards show the usage period below the price
        if (this.scaleType == ItemScaleType.LARGE) {
            RentalGoods rentalGoods = this.item.getRentalGoods();
            if (rentalGoods != null) {
                String dutyUsePeriod = rentalGoods.getDutyUsePeriod();
                if (dutyUsePeriod != null) {
                    Integer size = ItemTextUtils.getScaleStyle(this).periodSize;
                    Context context = RalmelixApplication.getInstance();
                    // Period colours use a different resource pair from the price colours, chosen
                    // by whether the theme is LIGHT.
                    int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099854 : 2131099852;
                    Object colorResult;
                    try {
                        colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
                    } catch (Throwable e) {
                        colorResult = ResultKt.createFailure(e);
                    }
                    // No font type is passed for the period text, so it is null here.
                    return Collections.singletonList(TextSpanUtils.createDisplayText(dutyUsePeriod, size,
                            (String) (ResultJvm.isFailure_impl(colorResult) ? null : colorResult), null, 12));
                }
            }
        }
        return null;
    }

    @Override
    public final ItemScaleType getScaleType() {
        return this.scaleType;
    }

    /**
     * Null unless the card has rental goods with a monthly price. Unlike the coupon price item,
     * there is no fallback to a card-level price.
     */
    @Override
    public final List getPriceTexts() {
        ItemCard item = this.item;
        RentalGoods rentalGoods = item.getRentalGoods();
        if (rentalGoods != null) {
            String monthRentalPrice = rentalGoods.getMonthRentalPrice();
            if (monthRentalPrice != null) {
                int numberSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getFirst()).intValue();
                int unitSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getSecond()).intValue();
                // The goods' own colour wins. A theme colour is resolved only when it is null.
                String priceColor = item.getRentalGoods().getMonthRentalPriceColor();
                if (priceColor == null) {
                    Context context = RalmelixApplication.getInstance();
                    int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
                    Object colorResult;
                    try {
                        colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
                    } catch (Throwable e) {
                        colorResult = ResultKt.createFailure(e);
                    }
                    priceColor = (String) (!ResultJvm.isFailure_impl(colorResult) ? colorResult : null);
                }
                RentalGoods unitGoods = item.getRentalGoods();
                String priceUnit;
                // The unit falls back straight to a string resource. The card's own unit field is
                // not consulted here.
                if (unitGoods == null || (priceUnit = unitGoods.getItemPriceUnit()) == null) {
                    priceUnit = RalmelixApplication.getInstance().getString(2131887682);
                }
                return TextSpanUtils.createPriceDisplayTexts(monthRentalPrice, numberSize, unitSize, priceColor, priceUnit, 8);
            }
        }
        return null;
    }

    /**
     * Complements getBottomTexts. Any scale other than LARGE, null included, gets the period
     * beside the price, with the same size and colour rules.
     */
    @Override
    public final List getSideTexts() {
        // Smaller cards show the usage period next to the price
        if (this.scaleType != ItemScaleType.LARGE) {
            RentalGoods rentalGoods = this.item.getRentalGoods();
            if (rentalGoods != null) {
                String dutyUsePeriod = rentalGoods.getDutyUsePeriod();
                if (dutyUsePeriod != null) {
                    Integer size = ItemTextUtils.getScaleStyle(this).periodSize;
                    Context context = RalmelixApplication.getInstance();
                    int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099854 : 2131099852;
                    Object colorResult;
                    try {
                        colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
                    } catch (Throwable e) {
                        colorResult = ResultKt.createFailure(e);
                    }
                    return Collections.singletonList(TextSpanUtils.createDisplayText(dutyUsePeriod, size,
                            (String) (ResultJvm.isFailure_impl(colorResult) ? null : colorResult), null, 12));
                }
            }
        }
        return null;
    }

    @Override
    public final String getPriceGuideText() {
        // Taken straight from the card, with null passed through.
        return this.item.getPriceGuideText();
    }

    /**
     * Always returns one prefix text, even when the card has no rental goods or monthly price. The
     * prefix therefore does not depend on a price being shown.
     */
    @Override
    public final List getPrefixTexts() {
        Integer size = ItemTextUtils.getScaleStyle(this).prefixSize;
        RentalGoods rentalGoods = this.item.getRentalGoods();
        String color;
        // Same colour rule as the price: the rental goods' colour if set, otherwise the theme
        // resource.
        if (rentalGoods == null || (color = rentalGoods.getMonthRentalPriceColor()) == null) {
            Context context = RalmelixApplication.getInstance();
            int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
            Object colorResult;
            try {
                colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
            } catch (Throwable e) {
                colorResult = ResultKt.createFailure(e);
            }
            color = (String) (ResultJvm.isFailure_impl(colorResult) ? null : colorResult);
        }
        return Collections.singletonList(TextSpanUtils.createDisplayText("\uc6d4", size, color, null, 12));
    }
}
