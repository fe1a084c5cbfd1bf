/*
 * Price item spec for a card priced from its consulting-goods data. The goods' purchase-condition
 * text is shown as a single display text: in the badges when the scale is LARGE, and in the extras
 * at any other scale, so it lands in exactly one place. Display prices come straight from the
 * goods, and the label is the item's price guide text. The condition colour comes from a
 * theme-chosen app resource, formatted as #RRGGBB.
 */
package app.home.pricecoupon;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.component.common.ItemScaleType;

import app.home.model2.ConsultingGoods;
import app.util.ItemTextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PriceWithCouponLargeSpec extends BasePriceItem {
	public final ItemCard item;
	public final ItemScaleType scaleType;
	public final HomePriceWithCouponInfoSealed.Theme theme;

	public PriceWithCouponLargeSpec(ItemCard itemCard, ItemScaleType itemScaleType, HomePriceWithCouponInfoSealed.Theme homePriceWithCouponInfoSealed$Theme) {
		super();
		this.item = itemCard;
		this.scaleType = itemScaleType;
		this.theme = homePriceWithCouponInfoSealed$Theme;
	}

	@Override
	public List getBadges() {
		// Only the LARGE scale puts the condition in the badges. getExtras uses the opposite test,
		// so the two checks must change together.
		if (this.scaleType == ItemScaleType.LARGE) {
			ConsultingGoods consultingGoods = this.item.getConsultingGoods();
			String string;
			// Without consulting goods or a purchase condition there is no badge, and the method
			// falls through to null.
			if (consultingGoods != null && (string = consultingGoods.getPurchaseCondition()) != null) {
				Integer textSize = ItemTextUtils.getScaleStyle(this).conditionTextSize;
				int appFlags = RalmelixApplication.appFlags;
				Context context = RalmelixApplication.getInstance();
				int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099854 : 2131099852;
				Object argbHexCode;
				try {
					// Masks off alpha and formats the colour as six hex digits, so 0x80ABCDEF
					// gives "#ABCDEF". Any throw becomes a failure result, and the text is then
					// built with a null colour.
					argbHexCode = ResultJvm.constructor_impl(String.format("#%06X",
							Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
				} catch (Throwable e) {
					argbHexCode = ResultKt.createFailure(e);
				}
				return Collections.singletonList(TextSpanUtils.createDisplayText(string, textSize,
						(String) (ResultJvm.isFailure_impl(argbHexCode) ? null : argbHexCode), null, 12));
			}
		}
		return null;
	}

	@Override
	public ItemScaleType getScaleType() {
		return this.scaleType;
	}

	@Override
	public List getImages() {
		ConsultingGoods consultingGoods = this.item.getConsultingGoods();
		// Null when the item has no consulting goods.
		return consultingGoods != null ? consultingGoods.getDisplayPrices() : null;
	}

	@Override
	public List getExtras() {
		// The mirror of getBadges: every scale except LARGE shows the condition text here, in the
		// same size and colour.
		if (this.scaleType != ItemScaleType.LARGE) {
			ConsultingGoods consultingGoods = this.item.getConsultingGoods();
			String string;
			if (consultingGoods != null && (string = consultingGoods.getPurchaseCondition()) != null) {
				Integer textSize = ItemTextUtils.getScaleStyle(this).conditionTextSize;
				int appFlags = RalmelixApplication.appFlags;
				Context context = RalmelixApplication.getInstance();
				int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099854 : 2131099852;
				Object argbHexCode;
				try {
					argbHexCode = ResultJvm.constructor_impl(String.format("#%06X",
							Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
				} catch (Throwable e) {
					argbHexCode = ResultKt.createFailure(e);
				}
				return Collections.singletonList(TextSpanUtils.createDisplayText(string, textSize,
						(String) (ResultJvm.isFailure_impl(argbHexCode) ? null : argbHexCode), null, 12));
			}
		}
		return null;
	}

	@Override
	public String getLabel() {
        return this.item.getPriceGuideText();
	}
}
