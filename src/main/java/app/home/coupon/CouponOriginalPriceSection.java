/*
 * Fills an item card's price slots for rental goods. The month rental price becomes the main
 * price, the duty use period becomes either the original-price or the sale-price text, and a fixed
 * one-character label is added. Values come from the item's RentalGoods, with a missing color
 * replaced by a theme-dependent color resource and a missing unit by a string resource. The
 * PriceConfig group decides where the duty use period goes: FIRST_GROUP and SECOND_GROUP show it
 * as original-price text, and every other group as sale-price text.
 */
package app.home.coupon;

import app.home.model2.RentalGoods;
import app.itemcard3.PriceConfig;
import common.CommonUtils;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.priceWithCoupon.HomePriceWithCouponInfoSealedV2$Theme;

import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CouponOriginalPriceSection extends CommonUtils {
    public final ItemCard item;
    public final PriceConfig priceType;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public CouponOriginalPriceSection(final ItemCard item, final PriceConfig priceType, final HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.item = item;
        this.priceType = priceType;
        this.theme = theme;
    }

    @Override
    public final List<DisplayText> getPriceTexts() {
        RentalGoods rentalGoods = this.item.getRentalGoods();
        List<DisplayText> list = null;
        if (rentalGoods != null) {
            // Without rental goods or a month rental price, the whole price list is null.
            String monthRentalPrice = rentalGoods.getMonthRentalPrice();
            if (monthRentalPrice != null) {
                int priceTextSize = this.priceType.priceTextSize;
                RentalGoods rentalGoods2 = this.item.getRentalGoods();
                String monthRentalPriceColor = rentalGoods2.getMonthRentalPriceColor();
                RentalGoods rentalGoods3 = this.item.getRentalGoods();
                // The unit comes only from the rental goods, then from the string resource; the
                // card's own item price unit is not consulted here.
                String itemPriceUnit = rentalGoods3.getItemPriceUnit();
                if (monthRentalPriceColor == null) {
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context context = RalmelixApplication.getInstance();
                    // LIGHT selects the first color resource, and every other theme the second.
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
                    Object fail;
                    try {
                        // Alpha is masked off before formatting, so 0xCC00FF80 yields "#00FF80".
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    // A lookup error leaves the price color null rather than failing the whole
                    // card.
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    monthRentalPriceColor = s;
                }
                if (itemPriceUnit == null) {
                    int state = RalmelixApplication.state;
                    itemPriceUnit = RalmelixApplication.getInstance().getString(2131887682);
                }
                list = TextSpanUtils.createPriceDisplayTexts(monthRentalPrice, priceTextSize, priceType.priceMaxLines, monthRentalPriceColor, itemPriceUnit, 8);
            }
        }
        return list;
    }

    @Override
    public final PriceConfig getPriceType() {
        return priceType;
    }

    @Override
    public final DisplayText getOriginalPriceText() {
        DisplayText displayText = null;
        // This check and the negated one in getSalePriceText split every PriceConfig between the
        // two slots, so at most one of them returns text for a given card.
        if (CollectionsKt.listOf(new PriceConfig[]{PriceConfig.FIRST_GROUP, PriceConfig.SECOND_GROUP}).contains(this.priceType)) {
            RentalGoods rentalGoods = this.item.getRentalGoods();
            if (rentalGoods != null) {
                String dutyUsePeriod = rentalGoods.getDutyUsePeriod();
                if (dutyUsePeriod != null) {
                    Integer originalPriceTextSize = this.priceType.originalPriceTextSize;
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context context = RalmelixApplication.getInstance();
                    // Duty use period text uses a second resource pair, different from the price
                    // color pair. It is again chosen by LIGHT versus any other theme.
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099854 : 2131099852;
                    Object fail;
                    try {
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    // The theme color is applied here even if the rental goods specify a price
                    // color. A failed lookup passes a null color.
                    displayText = TextSpanUtils.createDisplayText(dutyUsePeriod, originalPriceTextSize, s, null, 12);
                }
            }
        }
        return displayText;
    }

    @Override
    public final DisplayText getSalePriceText() {
        DisplayText displayText = null;
        // Runs for every group other than FIRST_GROUP and SECOND_GROUP, such as THIRD_GROUP. It
        // uses the same text and color as the original-price slot but is sized with
        // salePriceTextSize.
        if (!CollectionsKt.listOf(new PriceConfig[]{PriceConfig.FIRST_GROUP, PriceConfig.SECOND_GROUP}).contains(this.priceType)) {
            RentalGoods rentalGoods = this.item.getRentalGoods();
            if (rentalGoods != null) {
                String dutyUsePeriod = rentalGoods.getDutyUsePeriod();
                if (dutyUsePeriod != null) {
                    Integer salePriceTextSize = this.priceType.salePriceTextSize;
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context context = RalmelixApplication.getInstance();
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099854 : 2131099852;
                    Object fail;
                    try {
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    displayText = TextSpanUtils.createDisplayText(dutyUsePeriod, salePriceTextSize, s, null, 12);
                }
            }
        }
        return displayText;
    }

    @Override
    public final DisplayText getPriceLabel() {
        String monthRentalPriceColor;
        // Unlike the other getters, this one never depends on the rental goods for its text. It
        // always builds the fixed label and only borrows the goods' price color when one is
        // present.
        Integer textSize = this.priceType.textSize;
        RentalGoods rentalGoods = this.item.getRentalGoods();
        // Missing rental goods and a missing price color both fall back to the theme color, so the
        // label matches the main price color chosen in getPriceTexts.
        if (rentalGoods == null || (monthRentalPriceColor = rentalGoods.getMonthRentalPriceColor()) == null) {
            // theme default color as #RRGGBB
            int state = RalmelixApplication.state;
            Context context = RalmelixApplication.getInstance();
            int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
            Object fail;
            try {
                fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(n) & 0xFFFFFF)}, 1)));
            } catch (Throwable t) {
                fail = ResultKt.createFailure(t);
            }
            if (ResultJvm.isFailure_impl(fail)) {
                fail = null;
            }
            String s = (String) fail;
            monthRentalPriceColor = s;
        }
        return TextSpanUtils.createDisplayText("월", textSize, monthRentalPriceColor, null, 12);
    }
}
