/*
 * Produces the price text for an item card whose price comes from its join goods. The stored
 * PriceConfig supplies the text size and is returned unchanged by getPriceType. The theme only
 * decides which color resource fills in when the goods carry no color of their own. Every value is
 * read from the item at call time, so the result follows the item's current data.
 */
package app.home.coupon;

import app.home.model2.JoinGoods;
import app.itemcard3.PriceConfig;
import common.CommonUtils;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.priceWithCoupon.HomePriceWithCouponInfoSealedV2$Theme;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CouponCardSection extends CommonUtils {
    public final ItemCard item;
    public final PriceConfig priceType;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public CouponCardSection(final ItemCard item, final PriceConfig priceType, final HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.item = item;
        this.priceType = priceType;
        this.theme = theme;
    }

    @Override
    public final List<DisplayText> getPriceTexts() {
        DisplayText displayText;
        PriceConfig priceType = this.priceType;
        String priceText;
        JoinGoods joinGoods2;
        String priceTextColor;
        Object fail;
        JoinGoods joinGoods = item.getJoinGoods();
        if (joinGoods != null) {
            priceText = joinGoods.getPriceText();
            if (priceText != null) {
                Integer priceTextSize = priceType.priceTextSize;
                joinGoods2 = item.getJoinGoods();
                priceTextColor = joinGoods2.getPriceTextColor();
                if (priceTextColor == null) {
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context application = RalmelixApplication.getInstance();
                    // The LIGHT theme picks the first color resource, and every other theme value
                    // picks the second.
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
                    try {
                        // Masking with 0xFFFFFF drops alpha before formatting. A color of
                        // 0xFF1A2B3C becomes "#1A2B3C", and 0x80000FF0 becomes "#000FF0" because
                        // of the six-digit zero padding.
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(application.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    // A lookup that throws, for example on a missing resource, is caught above and
                    // ends as a null color here instead of propagating.
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    priceTextColor = s;
                }
                displayText = new DisplayText(priceText, priceTextSize, priceTextColor, true, DisplayText.FontType.RalmelixSans);
            } else {
                displayText = null;
            }
        } else {
            displayText = null;
        }
        return Collections.singletonList(displayText);
    }

    @Override
    public final PriceConfig getPriceType() {
        return priceType;
    }
}
