/*
 * Turns an item card into the texts of a price card with a coupon. It prefers the card's nested
 * normal-goods data and falls back to the card's own fields. Price, discount and original price
 * each try the goods value with the goods' colour first, then the card value with a colour read
 * from resources and formatted as #RRGGBB. That colour depends on the theme for price and
 * discount. Reward texts and logo come from the card's reward info, badges are captured once at
 * construction, and getters without data return null.
 */
package app.home.pricecoupon;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import app.format.PriceFormat;
import app.home.model2.RewardInfo;
import app.util.ItemTextUtils;

import android.content.Context;

import kotlin.ResultKt;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CouponPriceItem extends BasePriceItem {
    public final ItemCard item;
    public final ItemScaleType scaleType;
    public final HomePriceWithCouponInfoSealed.Theme theme;
    /**
     * The list reference is taken once, in the constructor. Replacing the card's normal goods
     * afterwards does not change it. Null when the card has no normal goods.
     */
    public final List badges;

    public CouponPriceItem(ItemCard card, ItemScaleType scale, HomePriceWithCouponInfoSealed.Theme theme) {
        this.item = card;
        this.scaleType = scale;
        this.theme = theme;
        GoodsWithCouponData.NormalGoods normalGoods = card.getNormalGoods();
        this.badges = normalGoods != null ? normalGoods.getBadges() : null;
    }

    /**
     * All reward getters (alt text, logo URL, texts) read only the card's reward info and return
     * null when it is absent.
     */
    @Override
    public final String getRewardLogoAltText() {
        RewardInfo rewardInfo = this.item.getRewardInfo();
        if (rewardInfo != null) {
            return rewardInfo.getLogoImageAltText();
        }
        return null;
    }

    @Override
    public final ItemScaleType getScaleType() {
        return this.scaleType;
    }

    /**
     * Subtitle and title come only from the normal goods and never from the card's own fields.
     */
    @Override
    public final String getSubtitle() {
        GoodsWithCouponData.NormalGoods normalGoods = this.item.getNormalGoods();
        if (normalGoods != null) {
            return normalGoods.getSubtitleText();
        }
        return null;
    }

    /**
     * Tries two sources in order. First the goods price text with the goods colour, then the
     * card's item price with a theme colour. Null only when the card has no item price and the
     * goods path yields nothing.
     */
    @Override
    public final List getPriceTexts() {
        ItemCard item = this.item;
        GoodsWithCouponData.NormalGoods normalGoods = item.getNormalGoods();
        if (normalGoods != null) {
            String priceText = normalGoods.getPriceText();
            if (priceText != null) {
                // The scale's price sizes form a pair. The first element becomes numberSize and
                // the second unitSize.
                int numberSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getFirst()).intValue();
                int unitSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getSecond()).intValue();
                GoodsWithCouponData.NormalGoods colorGoods = item.getNormalGoods();
                // The goods colour may be null here. Unlike the card path below, no theme colour
                // is substituted.
                String priceColor = colorGoods != null ? colorGoods.getPriceColor() : null;
                GoodsWithCouponData.NormalGoods unitGoods = item.getNormalGoods();
                String priceUnit;
                // Unit fallback order is the goods unit text, then the card's unit, then a string
                // resource.
                if (unitGoods == null || (priceUnit = unitGoods.getPriceUnitText()) == null) {
                    priceUnit = item.getItemPriceUnit();
                    if (priceUnit == null) {
                        priceUnit = RalmelixApplication.getInstance().getString(2131887682);
                    }
                }
                List priceDisplayTexts = TextSpanUtils.createPriceDisplayTexts(priceText, numberSize, unitSize, priceColor, priceUnit, 8);
                // A null result from the helper drops through to the card's item price rather than
                // returning nothing.
                if (priceDisplayTexts != null) {
                    return priceDisplayTexts;
                }
            }
        }
        String itemPrice = item.getItemPrice();
        if (itemPrice != null) {
            int numberSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getFirst()).intValue();
            int unitSize = ((Number) ItemTextUtils.getScaleStyle(this).priceSizes.getSecond()).intValue();
            Context context = RalmelixApplication.getInstance();
            // LIGHT selects one colour resource and any other theme the other, the same pair the
            // label item uses.
            int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131099855 : 2131100704;
            // Theme colour as "#RRGGBB"; null when it cannot be resolved
            Object colorResult;
            try {
                colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
            } catch (Throwable e) {
                colorResult = ResultKt.createFailure(e);
            }
            String priceColor = (String) (!ResultJvm.isFailure_impl(colorResult) ? colorResult : null);
            GoodsWithCouponData.NormalGoods unitGoods = item.getNormalGoods();
            String priceUnit;
            if (unitGoods == null || (priceUnit = unitGoods.getPriceUnitText()) == null) {
                priceUnit = item.getItemPriceUnit();
                if (priceUnit == null) {
                    priceUnit = RalmelixApplication.getInstance().getString(2131887682);
                }
            }
            // Returned as is, so a null from the helper means no price texts.
            return TextSpanUtils.createPriceDisplayTexts(itemPrice, numberSize, unitSize, priceColor, priceUnit, 8);
        }
        return null;
    }

    @Override
    public final String getTitleText() {
        GoodsWithCouponData.NormalGoods normalGoods = this.item.getNormalGoods();
        if (normalGoods != null) {
            return normalGoods.getTitle();
        }
        return null;
    }

    @Override
    public final String getRewardLogoUrl() {
        RewardInfo rewardInfo = this.item.getRewardInfo();
        if (rewardInfo != null) {
            return rewardInfo.getLogoImageUrl();
        }
        return null;
    }

    /**
     * The goods rate wins when present and non-zero. A missing or zero goods rate falls back to
     * the card's rate, and a zero card rate means no discount text.
     */
    @Override
    public final List getDiscountTexts() {
        ItemCard item = this.item;
        GoodsWithCouponData.NormalGoods normalGoods = item.getNormalGoods();
        if (normalGoods != null) {
            Number discountRate = normalGoods.getDiscountRate();
            if (discountRate != null) {
                // longValue drops any fraction. For example, 12.7 gives 12 and the text "12%",
                // while 0.4 gives 0 and so counts as no goods rate.
                long rate = discountRate.longValue();
                if (rate != 0L) {
                    String rateText = rate + "%";
                    Integer size = ItemTextUtils.getScaleStyle(this).discountSize;
                    GoodsWithCouponData.NormalGoods colorGoods = item.getNormalGoods();
                    // When the goods carry no discount colour the text is built with a null
                    // colour; no theme colour is used on this path.
                    String discountColor = null;
                    if (colorGoods != null) {
                        discountColor = colorGoods.getDiscountColor();
                    }
                    return Collections.singletonList(TextSpanUtils.createDisplayText(rateText, size, discountColor,
                            DisplayText.FontType.RalmelixSans, 4));
                }
            }
        }
        long itemDiscountRate = item.getDiscountRate();
        if (itemDiscountRate != 0L) {
            String rateText = itemDiscountRate + "%";
            Integer size = ItemTextUtils.getScaleStyle(this).discountSize;
            Context context = RalmelixApplication.getInstance();
            // Discount colours use their own pair of resources, again chosen by whether the theme
            // is LIGHT.
            int colorRes = this.theme == HomePriceWithCouponInfoSealed.Theme.LIGHT ? 2131100637 : 2131100634;
            Object colorResult;
            try {
                colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(colorRes) & 0xffffff)}, 1)));
            } catch (Throwable e) {
                colorResult = ResultKt.createFailure(e);
            }
            // A failed colour lookup still produces the text, only with a null colour.
            return Collections.singletonList(TextSpanUtils.createDisplayText(rateText, size,
                    (String) (!ResultJvm.isFailure_impl(colorResult) ? colorResult : null), DisplayText.FontType.RalmelixSans, 4));
        }
        return null;
    }

    @Override
    public final List getOriginalPriceTexts() {
        ItemCard item = this.item;
        // Small cards hide the original price when the goods carry their own sell price
        if (this.scaleType == ItemScaleType.SMALL) {
            GoodsWithCouponData.NormalGoods normalGoods = item.getNormalGoods();
            if (normalGoods != null) {
                String sellPrice = normalGoods.getSellPrice();
                if (sellPrice != null && sellPrice.length() > 0) {
                    return null;
                }
            }
        }
        // Sell price comes from the goods first and the card second; the current price below
        // follows the same order.
        GoodsWithCouponData.NormalGoods sellGoods = item.getNormalGoods();
        String sellPrice;
        if (sellGoods == null || (sellPrice = sellGoods.getSellPrice()) == null) {
            sellPrice = item.getSellPrice();
        }
        GoodsWithCouponData.NormalGoods priceGoods = item.getNormalGoods();
        String price;
        if (priceGoods == null || (price = priceGoods.getPriceText()) == null) {
            price = item.getItemPrice();
        }
        // Shown only when both prices are non-empty and the parsed current price is below the
        // parsed sell price. For example, 9000 against 10000 shows the sell price, while 10000
        // against 10000 returns null.
        if (sellPrice != null && sellPrice.length() > 0 && price != null && price.length() > 0
                && PriceFormat.parse(price) < PriceFormat.parse(sellPrice)) {
            // The displayed text prefers the goods sell price with the goods' sell colour. When
            // the goods have a sell price, that is also the value compared above.
            GoodsWithCouponData.NormalGoods textGoods = item.getNormalGoods();
            if (textGoods != null) {
                String goodsSellPrice = textGoods.getSellPrice();
                if (goodsSellPrice != null) {
                    // Number and unit both use the scale's original-price size, and no unit text
                    // is passed.
                    int numberSize = ItemTextUtils.getScaleStyle(this).originalPriceSize;
                    int unitSize = ItemTextUtils.getScaleStyle(this).originalPriceSize;
                    GoodsWithCouponData.NormalGoods colorGoods = item.getNormalGoods();
                    List priceDisplayTexts = TextSpanUtils.createPriceDisplayTexts(goodsSellPrice, numberSize, unitSize,
                            colorGoods != null ? colorGoods.getSellPriceColor() : null, null, 16);
                    if (priceDisplayTexts != null) {
                        return priceDisplayTexts;
                    }
                }
            }
            // Reached when the goods have no sell price or the helper returned null. Uses the
            // card's sell price with one fixed colour resource, whatever the theme.
            String itemSellPrice = item.getSellPrice();
            if (itemSellPrice != null) {
                int numberSize = ItemTextUtils.getScaleStyle(this).originalPriceSize;
                int unitSize = ItemTextUtils.getScaleStyle(this).originalPriceSize;
                Context context = RalmelixApplication.getInstance();
                Object colorResult;
                try {
                    colorResult = ResultJvm.constructor_impl(String.format("#%06X",
                            Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(2131099852) & 0xffffff)}, 1)));
                } catch (Throwable e) {
                    colorResult = ResultKt.createFailure(e);
                }
                return TextSpanUtils.createPriceDisplayTexts(itemSellPrice, numberSize, unitSize,
                        (String) (!ResultJvm.isFailure_impl(colorResult) ? colorResult : null), null, 16);
            }
        }
        return null;
    }

    @Override
    public final List getBadgeTexts() {
        // Returns the list captured in the constructor rather than reading the card again.
        return this.badges;
    }

    @Override
    public final List getRewardTexts() {
        RewardInfo rewardInfo = this.item.getRewardInfo();
        if (rewardInfo != null) {
            return rewardInfo.getTexts();
        }
        return null;
    }
}
