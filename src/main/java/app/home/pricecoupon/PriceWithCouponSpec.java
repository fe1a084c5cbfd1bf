/*
 * Price item spec for a card priced from its cellphone-goods data. getImages builds price display
 * texts from the installment principal plus a price unit. getFooters shows the goods' price text
 * as one display text at the scale style's footer size. Both use the goods' own price text colour,
 * or, when it is absent, a theme-chosen colour resource formatted as #RRGGBB.
 */
package app.home.pricecoupon;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.component.common.ItemScaleType;

import app.home.model2.CellphoneGoods;
import app.util.ItemTextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PriceWithCouponSpec extends BasePriceItem {
	public final ItemCard item;
	public final ItemScaleType scaleType;
	public final HomePriceWithCouponInfoSealed.Theme theme;

	public PriceWithCouponSpec(ItemCard itemCard, ItemScaleType itemScaleType, HomePriceWithCouponInfoSealed.Theme homePriceWithCouponInfoSealed$Theme) {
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
		CellphoneGoods cellphoneGoods = this.item.getCellphoneGoods();
		String string;
		// Price images need both cellphone goods and an installment principal; otherwise the
		// method returns null.
		if (cellphoneGoods != null && (string = cellphoneGoods.getInstallmentPrincipal()) != null) {
			int intValue = ((Number) ItemTextUtils.getScaleStyle(this).priceTextSizes.getFirst()).intValue();
			int intValue2 = ((Number) ItemTextUtils.getScaleStyle(this).priceTextSizes.getSecond()).intValue();
			String priceTextColor = this.item.getCellphoneGoods().getPriceTextColor();
			// Only a missing goods colour falls back to the resource colour; a colour supplied by
			// the goods is used as it stands.
			if (priceTextColor == null) {
				int appFlags = RalmelixApplication.appFlags;
				Context context = RalmelixApplication.getInstance();
				int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
				Object argbHexCode;
				try {
					// Alpha is masked off before formatting, so 0xFF00AA00 becomes "#00AA00". A
					// throw is kept as a failure result and yields a null colour.
					argbHexCode = ResultJvm.constructor_impl(String.format("#%06X",
							Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
				} catch (Throwable e) {
					argbHexCode = ResultKt.createFailure(e);
				}
				priceTextColor = (String) (ResultJvm.isFailure_impl(argbHexCode) ? null : argbHexCode);
			}
			CellphoneGoods cellphoneGoods2 = this.item.getCellphoneGoods();
			String itemPriceUnit;
			// The goods are read again here. If there are no goods or no unit, a string resource
			// from the application instance supplies the unit.
			if (cellphoneGoods2 == null || (itemPriceUnit = cellphoneGoods2.getItemPriceUnit()) == null) {
				int appFlags = RalmelixApplication.appFlags;
				itemPriceUnit = RalmelixApplication.getInstance().getString(2131887682);
			}
			return TextSpanUtils.createPriceDisplayTexts(string, intValue, intValue2, priceTextColor, itemPriceUnit, 8);
		}
		return null;
	}

	@Override
	public List getFooters() {
		CellphoneGoods cellphoneGoods = this.item.getCellphoneGoods();
		String string;
		// Footers need only the price text, not the installment principal, so a footer can appear
		// even when getImages returns null.
		if (cellphoneGoods == null || (string = cellphoneGoods.getPriceText()) == null) {
			return null;
		}
		Integer textSize = ItemTextUtils.getScaleStyle(this).footerTextSize;
		String priceTextColor = this.item.getCellphoneGoods().getPriceTextColor();
		// Same colour fallback as getImages, so the price images and the footer text resolve to
		// the same colour.
		if (priceTextColor == null) {
			int appFlags = RalmelixApplication.appFlags;
			Context context = RalmelixApplication.getInstance();
			int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
			Object argbHexCode;
			try {
				argbHexCode = ResultJvm.constructor_impl(String.format("#%06X",
						Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
			} catch (Throwable e) {
				argbHexCode = ResultKt.createFailure(e);
			}
			priceTextColor = (String) (ResultJvm.isFailure_impl(argbHexCode) ? null : argbHexCode);
		}
		return Collections.singletonList(TextSpanUtils.createDisplayText(string, textSize, priceTextColor, null, 12));
	}
}
