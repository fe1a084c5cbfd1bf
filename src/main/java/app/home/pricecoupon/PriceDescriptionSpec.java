/*
 * Price item spec for a card whose price comes from the item's default-goods data. getImages
 * returns that data's display prices. getDisplayText turns the badge spannable built from this
 * spec into display text. The scale type is kept as given and returned unchanged.
 */
package app.home.pricecoupon;

import android.text.SpannableStringBuilder;

import androidx.compose.foundation.draganddrop.a_2;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ralmelix.gds.component.common.ItemScaleType;

import app.home.model2.DefaultGoods;
import app.util.ItemTextUtils;

import java.util.List;

public final class PriceDescriptionSpec extends BasePriceItem {
	public final ItemCard item;
	public final ItemScaleType scaleType;

	public PriceDescriptionSpec(ItemCard itemCard, ItemScaleType itemScaleType) {
		super();
		this.item = itemCard;
		this.scaleType = itemScaleType;
	}

	@Override
	public ItemScaleType getScaleType() {
		return this.scaleType;
	}

	@Override
	public List getImages() {
		DefaultGoods defaultGoods = this.item.getDefaultGoods();
		// Null when the card carries no default goods, so such a card has no price images.
		return defaultGoods != null ? defaultGoods.getDisplayPrices() : null;
	}

	@Override
	public CharSequence getDisplayText() {
	    // No badge spannable means no display text; otherwise it is passed on with the Context
	    // from RalmelixApplication.getInstance().
	    SpannableStringBuilder createBadgeSpannable = ItemTextUtils.createBadgeSpannable(this);
	    if (createBadgeSpannable != null) {
	        int appFlags = RalmelixApplication.appFlags;
	        return a_2.E(createBadgeSpannable, RalmelixApplication.getInstance());
	    }
		return null;
	}

}
