/*
 * Fills the price slot with one fixed label from string resources instead of a price. The label is
 * sized by the first of the scale's two price sizes and coloured according to the theme.
 */
package app.home.pricecoupon;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import app.util.ItemTextUtils;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CouponLabelItem extends BasePriceItem {
    public final ItemScaleType scaleType;
    public final HomePriceWithCouponInfoSealed.Theme theme;

    public CouponLabelItem(ItemScaleType scale, HomePriceWithCouponInfoSealed.Theme theme) {
        this.scaleType = scale;
        this.theme = theme;
    }

    @Override
    public final ItemScaleType getScaleType() {
        return this.scaleType;
    }

    @Override
    public final List getPriceTexts() {
        // The label text does not depend on any card data.
        String string = RalmelixApplication.getInstance().getString(2131887454);
        Integer size = (Integer) ItemTextUtils.getScaleStyle(this).priceSizes.getFirst();
        Context context = RalmelixApplication.getInstance();
        // LIGHT selects one colour resource. Every other theme value, null included, selects the
        // other.
        int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
        Object colorResult;
        try {
            // The alpha byte is masked off before formatting, e.g. 0xFF0A0B0C becomes 0x0A0B0C and
            // prints as #0A0B0C. Any exception, such as a missing colour resource, becomes a
            // failure result and so a null colour.
            colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
        } catch (Throwable e) {
            colorResult = ResultKt.createFailure(e);
        }
        String color = (String) (ResultJvm.isFailure_impl(colorResult) ? null : colorResult);
        DisplayText.FontType fontType = DisplayText.FontType.RalmelixSans;
        // Always a list with one element, built with the fixed font type.
        return Collections.singletonList(new DisplayText(string, size, color, Boolean.TRUE, fontType));
    }
}
