package cardinfo

import app.item.display.TextSource
import app.review.model.ReviewItem
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import content.ContentSource
import content.ListContent
import home.labels.HomeInfoLabelsData
import hooking.HomeHookingPurchaseData
import tracker.Tracker

/**
 * An item card's info block given as a [ContentSource] (the home and repeat cards' card info data,
 * app.itemcard2.ItemCardData.getStyleInfo) read as the [CardInfo] that
 * com.taobao.analysis.v3.ComposeUiUtils.CardInfoSection draws, in the same order: the delivery line,
 * the hooking lines, the service delivery texts as the benefit list, the info labels at the card's
 * [scale] and the review line. Its string form, which the section reads out, is the block's spoken
 * line (ContentSource.getTitle).
 */
class ContentSourceCardInfo(
    private val source: ContentSource,
    private val scale: ItemScaleType,
) : CardInfo {
    override fun getTitle(): Tracker? = source.tracker

    /** The info labels, on as many lines as they take (the source's labels set no line limit). */
    override fun getBadge(): HomeInfoLabelsData? =
        source.actionHandler?.let { HomeInfoLabelsData(it.infoLabels, scale.toLabelScale(), Int.MAX_VALUE) }

    override fun getHooking(): HomeHookingPurchaseData? = source.repository

    /** The service delivery texts as a list without a header. */
    override fun getBenefit(): ListContent? =
        source.logger?.let { delivery ->
            object : ListContent {
                override val items: Collection<*>? get() = delivery.text
                override val header: TextSource? get() = null
            }
        }

    override fun getFooter(): ReviewItem? = source.router

    /** Whether the block shows nothing ([ContentSource.isHidden]). */
    fun isHidden(): Boolean = source.isHidden()

    override fun toString(): String = source.title ?: ""

    /** The labels' scale: the label scales start at SMALL, which MINI cards take too. */
    private fun ItemScaleType.toLabelScale(): com.ralmelix.gds.component.common.ItemScaleType =
        when (this) {
            ItemScaleType.MINI, ItemScaleType.SMALL -> com.ralmelix.gds.component.common.ItemScaleType.SMALL
            ItemScaleType.MEDIUM -> com.ralmelix.gds.component.common.ItemScaleType.MEDIUM
            ItemScaleType.LARGE -> com.ralmelix.gds.component.common.ItemScaleType.LARGE
        }
}
