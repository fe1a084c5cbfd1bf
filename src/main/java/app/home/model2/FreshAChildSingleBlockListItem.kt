package app.home.model2

import app.home.model.HomeListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class FreshAChildSingleBlockListItem(
    val data: SmileFreshArrivalNotice,
    val templateCode: ContentType,
) : HomeBlockItem(), HomeListItem<FreshAChildSingleBlockListItem> {
    override fun getContentType(): ContentType = templateCode
    /**
     * Always false, so an item that matches an earlier one is always rebound with its current
     * data.
     */
    override fun isContentsSame(other: FreshAChildSingleBlockListItem): Boolean = false
    override fun isItemsSame(other: FreshAChildSingleBlockListItem): Boolean = data == other.data
}
