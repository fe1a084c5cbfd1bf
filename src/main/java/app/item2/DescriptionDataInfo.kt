package app.item2

import app.brush.BaseHeaderView
import app.display.image.ImageComponentData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import description.DescriptionInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A home card's description ([DescriptionData], the benchmarkable card's block) read as the item
 * card's [DescriptionInfo] (HomeItemCardData.getPriceInfo): its title, at the card's own scale, with
 * the block's line limit (none when it sets none), collapsed and without label images or header.
 */
fun DescriptionData.asDescriptionInfo(cardScale: ItemScaleType): DescriptionInfo {
    val data = this
    return object : DescriptionInfo {
        override val title: String? get() = data.title
        override val scaleType: ItemScaleType get() = cardScale
        override val minLines: Int get() = 1
        override val maxLines: Int get() = data.maxLines ?: Int.MAX_VALUE
        override val labelList: ImmutableList<ImageComponentData> get() = persistentListOf()
        override val headerView: BaseHeaderView? get() = null
        override val isExpanded: Boolean get() = false
    }
}
