/*
 * Fills an item card's price slots for cellphone goods. The installment principal becomes the main
 * price, and the goods' price text becomes a label sized by textSize. Both take their color from
 * the CellphoneGoods or, when it has none, from a theme-dependent color resource formatted as
 * #RRGGBB, so price and label share one color. A missing unit falls back to a string resource, and
 * getPriceType returns the PriceConfig passed in.
 */
package app.home.coupon;

import app.home.model2.CellphoneGoods;
import app.itemcard3.PriceConfig;
import common.CommonUtils;

import android.content.Context;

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

public final class CouponPriceSection extends CommonUtils {
    public final ItemCard item;
    public final PriceConfig priceType;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public CouponPriceSection(final ItemCard item, final PriceConfig priceType, final HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.item = item;
        this.priceType = priceType;
        this.theme = theme;
    }

    @Override
    public final List<DisplayText> getPriceTexts() {
        List<DisplayText> list = null;
        CellphoneGoods cellphoneGoods = this.item.getCellphoneGoods();
        if (cellphoneGoods != null) {
            // No cellphone goods or no installment principal means a null price list. The label
            // can still appear, since getPriceLabel checks priceText separately.
            String installmentPrincipal = cellphoneGoods.getInstallmentPrincipal();
            if (installmentPrincipal != null) {
                int priceTextSize = this.priceType.priceTextSize;
                CellphoneGoods cellphoneGoods2 = this.item.getCellphoneGoods();
                String priceTextColor = cellphoneGoods2.getPriceTextColor();
                CellphoneGoods cellphoneGoods3 = this.item.getCellphoneGoods();
                // The unit comes from the cellphone goods, else from the string resource; the
                // card's own unit is not used.
                String itemPriceUnit = cellphoneGoods3.getItemPriceUnit();
                if (priceTextColor == null) {
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context application = RalmelixApplication.getInstance();
                    // LIGHT picks the first color resource and every other theme the second, the
                    // same pair used by getPriceLabel.
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
                    Object fail;
                    try {
                        // 0xFF102030 masked with 0xFFFFFF formats as "#102030", so alpha never
                        // reaches the string.
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(application.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    // A lookup that throws leaves the color null, and the list is still built.
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    priceTextColor = s;
                }
                if (itemPriceUnit == null) {
                    int state = RalmelixApplication.state;
                    itemPriceUnit = RalmelixApplication.getInstance().getString(2131887682);
                }
                list = TextSpanUtils.createPriceDisplayTexts(installmentPrincipal, priceTextSize, priceType.priceMaxLines, priceTextColor, itemPriceUnit, 8);
            }
        }
        return list;
    }

    @Override
    public final PriceConfig getPriceType() {
        return priceType;
    }

    @Override
    public final DisplayText getPriceLabel() {
        DisplayText displayText = null;
        CellphoneGoods cellphoneGoods = this.item.getCellphoneGoods();
        if (cellphoneGoods != null) {
            // The label needs only the price text; the installment principal may be absent.
            String priceText = cellphoneGoods.getPriceText();
            if (priceText != null) {
                Integer textSize = this.priceType.textSize;
                CellphoneGoods cellphoneGoods2 = this.item.getCellphoneGoods();
                // The color is read again from the goods rather than shared with getPriceTexts, so
                // each call resolves it on its own.
                String priceTextColor = cellphoneGoods2.getPriceTextColor();
                if (priceTextColor == null) {
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context application = RalmelixApplication.getInstance();
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099855 : 2131100704;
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
                    priceTextColor = s;
                }
                displayText = TextSpanUtils.createDisplayText(priceText, textSize, priceTextColor, null, 12);
            }
        }
        return displayText;
    }
}
