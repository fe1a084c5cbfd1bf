package app.item.detail

import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/**
 * The related items of an item page and the one picked: [items] as the page's related item
 * module holds them (empty until that module is built), and [index], the picked position.
 */
class ItemCursor(mapper: ItemInfoMapper) {
    val items: List<RelatedItem> = mapper.itemResponse.items ?: emptyList()
    var index: Int = 0
}
