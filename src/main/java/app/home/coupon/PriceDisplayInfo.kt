/*
 * Wraps an ItemComponentModelV2 as ItemCardData. Each getter returns either a plain style value
 * from config or a text from priceSource.itemPrice or priceSource.reward, sized with a config text
 * size through withSize. Some texts are also made bold or given the RalmelixSans font. The sale
 * price and discount slots choose their source text by comparing config with the PriceConfig
 * constants, so the same source text can land in a different slot depending on config.
 */
package app.home.coupon

import app.home.model2.ItemComponentModelV2
import app.itemcard3.ItemCardData
import app.itemcard3.PriceConfig
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toBoldText
import com.ebay.kr.mage.ui.common.withSize

/**
 * 가격 정보를 담고 있는 것이 아닌, 해당 가격정보의 스타일 정보만 가지고 있으며
 * 실제 가격 정보는 [priceSource] 에 들어 있다.
 * 가격정보 스타일은 [ItemCardData.getStyle] 를 참고하면 된다.
 */
class PriceDisplayInfo(
    val config: PriceConfig,
    val priceSource: ItemComponentModelV2,
) : ItemCardData {

    override fun getLabel(): String? = priceSource.reward?.logoImage?.url

    /**
     * Null when there is no reward. Otherwise there are always three entries in prefix, main,
     * suffix order, all at rewardTextSize and with only the main text bold. The list type allows
     * an entry to be null.
     */
    override fun getImages(): List<DisplayText?>? = priceSource.reward?.let {
        listOf(
            withSize(it.prefixText, config.rewardTextSize),
            withSize(it.mainText, config.rewardTextSize).toBoldText(),
            withSize(it.suffixText ,config.rewardTextSize),
        )
    }

    override fun getDescription(): String = ItemCardData.describe(this)

    override fun getCount(): Int {
        return config.count
    }

    override fun getRank(): Int {
        return config.rank
    }

    override fun getLineCount(): Int {
        return config.lineCount
    }

    override fun getPriceText(): DisplayText? {
        return withSize(
            priceSource.itemPrice?.priceSuffixText,
            config.priceTextSize,
        ).toBoldText()
    }

    /**
     * Always a one-element list holding the bold price text with its font replaced. The element is
     * null when the sized or bolded text is null, because the copy is a safe call.
     */
    override fun getOptions(): List<DisplayText?> {
        return listOf(withSize(
            priceSource.itemPrice?.priceText,
            config.optionTextSize,
        ).toBoldText()?.copy(fontType = DisplayText.FontType.RalmelixSans))
    }

    override fun getBrand(): String? {
        return priceSource.itemPrice?.membershipTag?.url
    }

    override fun getLink(): String? {
        return priceSource.itemPrice?.membershipTag?.altText
    }

    override fun getDiscountRate(): Int {
        return config.discountRate
    }

    /**
     * With PURCHASE_CONDITION_FIRST this slot shows the purchase condition. With UNIT_PRICE_FIRST
     * it shows the unit price, or the purchase condition when withSize gives null for the unit
     * price. Any other config gives null.
     */
    override fun getSalePriceText(): DisplayText? = when (config) {
        PriceConfig.PURCHASE_CONDITION_FIRST -> withSize(
            priceSource.itemPrice?.purchaseConditionText,
            config.salePriceTextSize,
        )

        PriceConfig.UNIT_PRICE_FIRST -> withSize(
            priceSource.itemPrice?.pricePerUnitText,
            config.salePriceTextSize,
        ) ?: withSize(
            priceSource.itemPrice?.purchaseConditionText,
            config.salePriceTextSize,
        )

        else -> null
    }

    /**
     * With PURCHASE_CONDITION_FIRST the unit price goes here, next to the purchase condition in
     * the sale slot. With UNIT_PRICE_FIRST this slot is empty. Any other config, which gets no
     * sale text, shows the unit price here, or else the purchase condition.
     */
    override fun getDiscountText(): DisplayText? = when (config) {
        PriceConfig.PURCHASE_CONDITION_FIRST -> withSize(
            text = priceSource.itemPrice?.pricePerUnitText,
            config.discountTextSize,
        )

        PriceConfig.UNIT_PRICE_FIRST -> null

        else -> withSize(
            text = priceSource.itemPrice?.pricePerUnitText,
            config.discountTextSize,
        ) ?: withSize(
            text = priceSource.itemPrice?.purchaseConditionText,
            config.discountTextSize,
        )
    }

    /**
     * This slot carries discountRateText, not a price. The font is swapped only when withSize
     * gives a text; a null result stays null.
     */
    override fun getOriginalPriceText(): DisplayText? {
        return withSize(
            priceSource.itemPrice?.discountRateText,
            config.originalPriceTextSize,
        )?.copy(
            fontType = DisplayText.FontType.RalmelixSans
        )
    }

    override fun getStatus(): Int {
        return config.status
    }

    /**
     * The same PriceConfig instance the card was built with; the other numeric getters read their
     * fields from it.
     */
    override fun getStyle(): PriceConfig {
        return config
    }

    override fun getBadgeText(): DisplayText? {
        return withSize(
            priceSource.itemPrice?.pricePrefixText,
            config.badgeTextSize,
        )
    }

    override fun getBadgeType(): Int {
        return config.badgeType
    }

}
