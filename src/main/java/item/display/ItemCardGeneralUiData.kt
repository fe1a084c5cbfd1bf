/*
 * Turns one item card's view-model data into the display pieces its base class asks for through
 * overridable getters. Most getters read the price block in labelData, the rest read
 * reward-nudging and rental or consulting fields. Built texts take sizes from scale() and colors
 * from app color resources. The rental or consulting tag goes to getBadges for LARGE cards and to
 * getExtras otherwise, so it shows in at most one.
 */
package item.display

import app.device.CommonUtils
import app.item.display.ItemScale
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.createDisplayText
import com.ebay.kr.mage.ui.common.createPriceDisplayTexts
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen

internal class ItemCardGeneralUiData(
    private val itemCardData: ItemCardGeneralViewModelData,
    val showExtraLabels: Boolean,
    val itemScaleType: ItemScaleType,
) : CommonUtils() {
    /**
     * Null when the common info or its price is absent, which makes most getters below return
     * null.
     */
    private val labelData = itemCardData.commonItemInfo?.price

    private val labels = labelData?.assistText?.let { listOf(it) }

    override fun getScaleType() = itemScaleType

    override fun getTitleText(): String? {
        // Slim cards show no title unless the screen counts as small.
        if (itemCardData.isSlim == true && !isSmallScreen(RalmelixApplication.context)) return null
        // The club image URL wins over the lowest-price one, and an empty string counts as absent.
        labelData?.let { priceInfo ->
            if (priceInfo.clubImageUrl.isNullOrEmpty().not()) {
                return priceInfo.clubImageUrl
            } else if (priceInfo.lowestPriceImageUrl.isNullOrEmpty().not()) {
                return priceInfo.lowestPriceImageUrl
            }
        }
        return null
    }

    /**
     * Uses the ready price text and its unit when that text is non-empty, else builds texts from
     * binPriceText, else null.
     */
    override fun getImages() = labelData?.let { priceInfo ->
        priceInfo.price?.takeIf { it.text.isNullOrEmpty().not() }
            ?.let { listOf(it, priceInfo.priceUnit) }
            ?: priceInfo.binPriceText?.let {
                createPriceDisplayTexts(
                    integerPart = it,
                    integerFontSize = scale().priceSizes.first,
                    decimalFontSize = scale().priceSizes.second,
                    color = runCatching {
                        // Drops the alpha byte, so a color int 0xFF112233 becomes "#112233"; if
                        // lookup or formatting throws, the color is null.
                        String.format("#%06X", RalmelixApplication.context.getColor(R.color.semantic_deal) and 0xffffff)
                    }.getOrNull(),
                    currencySymbol = priceInfo.binPriceUnitText,
                    mask = 0
                )
            }
    }

    override fun getFooters(): List<DisplayText>? {
        // A ready prefixDisplayText is used as is; prefix1 is wrapped only when it is null, and
        // the result becomes a one-element list.
        val p = (labelData?.prefixDisplayText ?: labelData?.prefix1
        ?.let {
            createDisplayText(
                text = it,
                size = scale().prefixSize,
                color = runCatching {
                    String.format("#%06X", RalmelixApplication.context.getColor(R.color.semantic_deal) and 0xffffff)
                }.getOrNull(),
                type = null,
                mask = 8,
            )
        })?.let { listOf(it) }
        return p
    }

    override fun getSpans() = labelData?.let { priceInfo ->
        if (showExtraLabels) {
            priceInfo.beforePrice?.let {
                listOf(it, priceInfo.beforePriceUnit)
            }
        } else {
            null
        }
    }

    override fun getSellerName() = itemCardData.commonItemInfo?.rewardNudging?.image?.url

    override fun getTags() = labelData?.dcRate?.let { listOf(it) }

    override fun getLines() = itemCardData.commonItemInfo?.rewardNudging?.text

    override fun getPriceUnit() = itemCardData.commonItemInfo?.rewardNudging?.image?.altText

    /**
     * Returns 16 when a non-empty lowest-price image URL exists, else whatever scaleLevel() gives.
     */
    override fun getDiscountRate() = labelData?.lowestPriceImageUrl?.takeIf { it.isNullOrEmpty().not() }?.let {
        16
    } ?: scaleLevel()

    override fun getBadges(): List<DisplayText>? {
        // A price badge takes precedence, so then no tag badge is built even for LARGE cards.
        labelData?.priceBadge?.let {
            return listOf(it)
        }
        // The rental tag wins over the consulting tag, drawn at the fixed LARGE tag size.
        if (itemScaleType == ItemScaleType.LARGE) {
            return (itemCardData.commonItemInfo?.rentalTag ?: itemCardData.commonItemInfo?.consultingTag)?.let {
                listOf(
                    createDisplayText(
                        text = it,
                        size = ItemScale.LARGE.tagFontSize,
                        color = runCatching {
                            String.format("#%06X", RalmelixApplication.context.getColor(R.color.semantic_special) and 0xffffff)
                        }.getOrNull(),
                        type = null,
                        mask = 8,
                    )
                )
            }
        }
        return null
    }

    override fun getOptions() = labels

    override fun getExtras() = (itemCardData.commonItemInfo?.rentalTag ?: itemCardData.commonItemInfo?.consultingTag)?.let {
        // Non-LARGE cards get the same tag here, sized by scale() instead.
        if (itemScaleType != ItemScaleType.LARGE) {
            listOf(
                createDisplayText(
                    text = it,
                    size = scale().tagFontSize,
                    color = runCatching {
                        String.format("#%06X", RalmelixApplication.context.getColor(R.color.semantic_special) and 0xffffff)
                    }.getOrNull(),
                    type = null,
                    mask = 8,
                )
            )
        } else {
            null
        }
    }
}
