/*
 * Supplies the price, sub text, sub text color and discount rate shown on an item card for
 * ordinary goods. The price and discount getters first read the item's NormalGoods. Where a value
 * is missing there, they fall back to fields on the ItemCard itself and then to theme-based color
 * resources, or to a string resource for the unit. The PriceConfig held at construction fixes text
 * sizes and line limits, and its group decides whether a sub text color is offered at all.
 */
package app.home.coupon;

import app.itemcard3.PriceConfig;
import common.CommonUtils;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData.NormalGoods;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.priceWithCoupon.HomePriceWithCouponInfoSealedV2$Theme;

import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CouponDiscountSection extends CommonUtils {
    public final ItemCard item;
    public final PriceConfig priceType;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public CouponDiscountSection(final ItemCard item, final PriceConfig priceType, final HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.item = item;
        this.priceType = priceType;
        this.theme = theme;
    }

    @Override
    public final String getSubTextColor() {
        String subTextColor = null;
        PriceConfig secondGroup = PriceConfig.SECOND_GROUP;
        // THIRD_GROUP and SECOND_GROUP never get a sub text color. For any other group the color
        // comes from NormalGoods and is null when those goods are absent.
        if (!CollectionsKt.listOf(new PriceConfig[]{PriceConfig.THIRD_GROUP, PriceConfig.SECOND_GROUP}).contains(this.priceType)) {
            NormalGoods normalGoods = this.item.getNormalGoods();
            if (normalGoods != null) {
                subTextColor = normalGoods.getSubTextColor();
            }
        }
        return subTextColor;
    }

    @Override
    public final List<DisplayText> getPriceTexts() {
        NormalGoods normalGoods2 = this.item.getNormalGoods();
        List<DisplayText> list = null;
        if (normalGoods2 != null) {
            String priceText = normalGoods2.getPriceText();
            if (priceText != null) {
                int priceTextSize = this.priceType.priceTextSize;
                NormalGoods normalGoods3 = this.item.getNormalGoods();
                String priceColor;
                String unit;
                List<DisplayText> list2;
                if (normalGoods3 != null) {
                    // Unlike the fallback branch below, a missing goods color stays null here and
                    // is passed on as is.
                    priceColor = normalGoods3.getPriceColor();
                } else {
                    priceColor = null;
                }
                NormalGoods normalGoods4 = this.item.getNormalGoods();
                // Units are resolved in this order: NormalGoods price unit, then the card's item
                // price unit, then a fixed string resource. For example, goods without a unit on a
                // card whose unit is set use the card's unit.
                if (normalGoods4 == null || (unit = normalGoods4.getPriceUnit()) == null) {
                    unit = this.item.getItemPriceUnit();
                    if (unit == null) {
                        int state = RalmelixApplication.state;
                        unit = RalmelixApplication.getInstance().getString(2131887682);
                    }
                }
                list2 = TextSpanUtils.createPriceDisplayTexts(priceText,
                        priceTextSize, this.priceType.priceMaxLines, priceColor, unit, 8);
                // A null result from the helper leaves list null, which sends control into the
                // item-price fallback below.
                if (list2 != null) {
                    list = list2;
                }
            }
        }
        // fall back to the card's own item price
        if (list == null) {
            // This is reached when there are no normal goods, no goods price text, or the helper
            // returned null. The result stays null only if the card has no item price either.
            String itemPrice = this.item.getItemPrice();
            if (itemPrice != null) {
                int priceTextSize = this.priceType.priceTextSize;

                String priceColor;
                int state = RalmelixApplication.state;
                Context application = RalmelixApplication.getInstance();
                // The price color here always comes from the theme: LIGHT uses the first resource
                // and any other theme the second. This is the same pair CouponCardSection uses.
                int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
                Object fail;
                try {
                    fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(application.getColor(n) & 0xFFFFFF)}, 1)));
                } catch (Throwable t) {
                    fail = ResultKt.createFailure(t);
                }
                // If the color lookup threw, the color becomes null and the price is still built.
                if (ResultJvm.isFailure_impl(fail)) {
                    fail = null;
                }
                priceColor = (String) fail;
                String unit;
                List<DisplayText> list2;
                NormalGoods normalGoods4 = this.item.getNormalGoods();
                // The unit order matches the primary branch, so a goods unit still wins even
                // though the goods had no usable price text.
                if (normalGoods4 == null || (unit = normalGoods4.getPriceUnit()) == null) {
                    String s = this.item.getItemPriceUnit();
                    unit = s != null ? s : RalmelixApplication.getInstance().getString(2131887682);
                }
                list2 = TextSpanUtils.createPriceDisplayTexts(itemPrice, priceTextSize, this.priceType.priceMaxLines, priceColor, unit, 8);
                list = list2;
            }
        }
        return list;
    }

    @Override
    public final String getSubText() {
        String subText = null;
        NormalGoods normalGoods = this.item.getNormalGoods();
        if (normalGoods != null) {
            subText = normalGoods.getSubText();
        }
        return subText;
    }

    @Override
    public final PriceConfig getPriceType() {
        return this.priceType;
    }

    @Override
    public final DisplayText getDiscountRateText() {
        NormalGoods normalGoods = this.item.getNormalGoods();
        if (normalGoods != null) {
            // The goods rate is consulted first. A null or zero goods rate falls through to the
            // card's own rate rather than returning nothing.
            Number discountRate = normalGoods.getDiscountRate();
            if (discountRate != null) {
                // longValue truncates fractional rates, so 12.9 becomes 12 and renders as "12%".
                // Only zero is filtered out.
                long i = discountRate.longValue();
                if (i != 0L) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(i);
                    sb.append('%');
                    String rateText = sb.toString();
                    Integer percentTextSize = this.priceType.percentTextSize;
                    NormalGoods normalGoods3 = this.item.getNormalGoods();
                    // The goods' own rate color is used even when it is null; no theme default
                    // applies on this branch.
                    String discountRateColor2 = normalGoods3 != null ? normalGoods3.getDiscountRateColor() : null;
                    return TextSpanUtils.createDisplayText(rateText,
                            percentTextSize, discountRateColor2, DisplayText.FontType.RalmelixSans, 4);
                }
            }
        }
        // fall back to the card's own discount rate
        long bDiscountRate = this.item.getDiscountRate();
        // A zero card rate means no discount text at all, and the method returns null.
        if (bDiscountRate != 0L) {
            StringBuilder sb = new StringBuilder();
            sb.append(bDiscountRate);
            sb.append('%');
            String rateText = sb.toString();
            Integer percentTextSize = this.priceType.percentTextSize;
            String discountRateColor;
            int state = RalmelixApplication.state;
            Context application = RalmelixApplication.getInstance();
            // The rate color uses its own pair of theme resources, separate from the price color
            // pair.
            int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131100637 : 2131100634;
            Object fail;
            try {
                fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(application.getColor(n) & 0xFFFFFF)}, 1)));
            } catch (Throwable t) {
                fail = ResultKt.createFailure(t);
            }
            if (ResultJvm.isFailure_impl(fail)) {
                fail = null;
            }
            String s = (String) fail;
            discountRateColor = s;
            return TextSpanUtils.createDisplayText(rateText, percentTextSize, discountRateColor, DisplayText.FontType.RalmelixSans, 4);
        }
        return null;
    }
}
