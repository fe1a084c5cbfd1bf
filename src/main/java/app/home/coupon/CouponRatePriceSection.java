/*
 * Fills an item card's price slots for consulting goods. The main price list is taken straight
 * from the goods' display prices, with no sizing or color applied here. The purchase condition
 * text goes to the original-price slot for FIRST_GROUP and SECOND_GROUP, and to the sale-price
 * slot for every other group. That text is colored by a theme-dependent color resource formatted
 * as #RRGGBB, and a missing ConsultingGoods leaves every price slot null.
 */
package app.home.coupon;

import app.home.model2.ConsultingGoods;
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

public final class CouponRatePriceSection extends CommonUtils {
    public final ItemCard item;
    public final PriceConfig priceType;
    public final HomePriceWithCouponInfoSealedV2$Theme theme;

    public CouponRatePriceSection(final ItemCard item, final PriceConfig priceType, final HomePriceWithCouponInfoSealedV2$Theme theme) {
        this.item = item;
        this.priceType = priceType;
        this.theme = theme;
    }

    @Override
    public final List<DisplayText> getPriceTexts() {
        ConsultingGoods consultingGoods = this.item.getConsultingGoods();
        // Null when the item has no consulting goods; otherwise whatever getDisplayPrices returns,
        // including null.
        return consultingGoods != null ? consultingGoods.getDisplayPrices() : null;
    }

    @Override
    public final PriceConfig getPriceType() {
        return priceType;
    }

    @Override
    public final DisplayText getOriginalPriceText() {
        DisplayText displayText = null;
        // This check is the complement of the one in getSalePriceText, so each group shows the
        // purchase condition in exactly one slot, provided the goods have one.
        if (CollectionsKt.listOf(new PriceConfig[]{PriceConfig.FIRST_GROUP, PriceConfig.SECOND_GROUP}).contains(this.priceType)) {
            ConsultingGoods consultingGoods = this.item.getConsultingGoods();
            if (consultingGoods != null) {
                String purchaseCondition = consultingGoods.getPurchaseCondition();
                // A null purchase condition yields no text in either slot.
                if (purchaseCondition != null) {
                    Integer originalPriceTextSize = this.priceType.originalPriceTextSize;
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context application = RalmelixApplication.getInstance();
                    // LIGHT picks the first resource of this pair, and any other theme the second.
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099854 : 2131099852;
                    Object fail;
                    try {
                        // The masked value keeps only RGB: 0x7F445566 becomes "#445566".
                        fail = ResultJvm.constructor_impl(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(application.getColor(n) & 0xFFFFFF)}, 1)));
                    } catch (Throwable t) {
                        fail = ResultKt.createFailure(t);
                    }
                    // On a failed lookup the text is still built, with a null color.
                    if (ResultJvm.isFailure_impl(fail)) {
                        fail = null;
                    }
                    String s = (String) fail;
                    displayText = TextSpanUtils.createDisplayText(purchaseCondition, originalPriceTextSize, s, null, 12);
                }
            }
        }
        return displayText;
    }

    @Override
    public final DisplayText getSalePriceText() {
        DisplayText displayText = null;
        if (!CollectionsKt.listOf(new PriceConfig[]{PriceConfig.FIRST_GROUP, PriceConfig.SECOND_GROUP}).contains(this.priceType)) {
            ConsultingGoods consultingGoods = this.item.getConsultingGoods();
            if (consultingGoods != null) {
                String purchaseCondition = consultingGoods.getPurchaseCondition();
                if (purchaseCondition != null) {
                    // Same text and color as the original-price slot, only sized by
                    // salePriceTextSize instead of originalPriceTextSize.
                    Integer salePriceTextSize = this.priceType.salePriceTextSize;
                    // theme default color as #RRGGBB
                    int state = RalmelixApplication.state;
                    Context application = RalmelixApplication.getInstance();
                    int n = (this.theme == HomePriceWithCouponInfoSealedV2$Theme.LIGHT) ? 2131099854 : 2131099852;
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
                    displayText = TextSpanUtils.createDisplayText(purchaseCondition, salePriceTextSize, s, null, 12);
                }
            }
        }
        return displayText;
    }
}
