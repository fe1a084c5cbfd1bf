/*
 * Builds the coupon price label for a home item card. getStyle returns the PriceConfig given at
 * construction. getOptions returns one DisplayText made from a string-resource title, the config's
 * size and a hex text color picked from the card theme.
 */
package app.home.coupon;

import android.content.Context;

import kotlin.ResultKt;

import app.itemcard3.PriceConfig;
import common.CommonUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.priceWithCoupon.HomePriceWithCouponInfoSealedV2$Theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PriceCouponTextSource extends CommonUtils {
    public final PriceConfig data;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public PriceCouponTextSource(PriceConfig priceStyle, HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.data = priceStyle;
        this.theme = theme;
    }

    @Override
    public final PriceConfig getStyle() {
        return this.data;
    }

    @Override
    public final List getOptions() {
        int processFlag = RalmelixApplication.processFlag;
        String title = RalmelixApplication.getInstance().getString(R.string.home_price_title_coupon);
        Integer size = this.data.size;
        Context context = RalmelixApplication.getInstance();
        // LIGHT takes gray_400; every other theme, including a null theme, takes gray_070.
        int colorRes = this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT ? R.color.gray_400 : R.color.gray_070;
        // Text color as "#RRGGBB", or null when it cannot be formatted
        Object result;
        try {
            // Masking with 0xffffff drops the alpha byte, so the format prints exactly six hex
            // digits; for example 0xFF3A3A3A becomes "#3A3A3A". A throw from getColor or the
            // format lands in the catch.
            result = ResultJvm.constructor_impl(String.format("#%06X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String textColor = (String) (ResultJvm.isFailure_impl(result) ? null : result);
        // The list always holds exactly one entry, and a null textColor is passed on as null.
        return Collections.singletonList(new DisplayText(title, size, textColor, Boolean.TRUE, DisplayText.FontType.RalmelixSans));
    }
}
