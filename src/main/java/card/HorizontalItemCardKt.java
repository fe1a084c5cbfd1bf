package card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.device2.AppUtils;
import app.itemcard3.PriceWithCouponUiModel;

/**
 * The horizontal item card's price label (the deal cards call it ScaleSizeLabel): the item's
 * price-with-coupon block, its title and subtitle lines in a column under the price row, as
 * AppUtils.renderTitleAndSubtitle draws it for the other home cards. The trailing change and
 * default masks are handed on as they come (bit 1 of the default mask: the plain Modifier, bit 2:
 * start alignment).
 */
public final class HorizontalItemCardKt {
    private HorizontalItemCardKt() {
    }

    public static final void ScaleSizeLabel(PriceWithCouponUiModel item, Modifier modifier, Alignment.Horizontal alignment,
            Composer composer, int changed, int defaults) {
        AppUtils.renderTitleAndSubtitle(item, modifier, alignment, composer, changed, defaults);
    }
}
