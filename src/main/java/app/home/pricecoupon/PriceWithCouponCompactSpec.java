/*
 * Price item spec for a card priced from its join-goods data. getImages builds price display texts
 * from the join goods' price text. The text is sized by the two price text sizes of this spec's
 * scale style. It is coloured by the goods' own colour, or, if that is absent, by a theme-chosen
 * colour read from app resources.
 */
package app.home.pricecoupon;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.component.common.ItemScaleType;

import app.home.model2.JoinGoods;
import app.util.ItemTextUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PriceWithCouponCompactSpec extends BasePriceItem {
	public final ItemCard item;
	public final ItemScaleType scaleType;
	public final HomePriceWithCouponInfoSealed.Theme theme;

	public PriceWithCouponCompactSpec(ItemCard itemCard, ItemScaleType itemScaleType, HomePriceWithCouponInfoSealed.Theme homePriceWithCouponInfoSealed$Theme) {
		super();
		this.item = itemCard;
		this.scaleType = itemScaleType;
		this.theme = homePriceWithCouponInfoSealed$Theme;
	}

	@Override
	public ItemScaleType getScaleType() {
		return this.scaleType;
	}

	@Override
	public List getImages() {
		JoinGoods joinGoods = this.item.getJoinGoods();
		String string;
		// No join goods or no price text means no price images at all. The assignment inside the
		// condition keeps the text for the final call.
		if (joinGoods == null || (string = joinGoods.getPriceText()) == null) {
			return null;
		}
		// priceTextSizes is a pair; its first and second values become the two size arguments of
		// createPriceDisplayTexts.
		int intValue = ((Number) ItemTextUtils.getScaleStyle(this).priceTextSizes.getFirst()).intValue();
		int intValue2 = ((Number) ItemTextUtils.getScaleStyle(this).priceTextSizes.getSecond()).intValue();
		String priceTextColor = this.item.getJoinGoods().getPriceTextColor();
		if (priceTextColor == null) {
			int appFlags = RalmelixApplication.appFlags;
			Context context = RalmelixApplication.getInstance();
			// The LIGHT theme takes one colour resource and every other theme takes the other.
			int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
			Object argbHexCode;
			try {
				// Alpha is masked off and the rest is formatted as six hex digits, so 0xFF112233
				// becomes "#112233". A throw is caught as a failure result, which leaves the
				// colour null instead of failing the whole call.
				argbHexCode = ResultJvm.constructor_impl(String.format("#%06X",
						Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
			} catch (Throwable e) {
				argbHexCode = ResultKt.createFailure(e);
			}
			priceTextColor = (String) (ResultJvm.isFailure_impl(argbHexCode) ? null : argbHexCode);
		}
		return TextSpanUtils.createPriceDisplayTexts(string, intValue, intValue2, priceTextColor, null, 8);
	}
}
