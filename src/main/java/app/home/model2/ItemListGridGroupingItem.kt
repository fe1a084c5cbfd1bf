package app.home.model2

import androidx.compose.foundation.draganddrop.a_2
import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

/**
 * Keeps copy() internal, matching the constructor.
 */
@ConsistentCopyVisibility
public data class ItemListGridGroupingItem internal constructor(
    val areaCode: String?,
    val data: ItemTemplateModel,
    override val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq: Int,
    val itemListGridSealed: a_2,
    val isFirstRow: Boolean,
    val isLastRow: Boolean,
    val moduleKey: String
) : DiffableItem {
    override fun isItemsSame(other: Any?): Boolean = templateCode == (other as ItemListGridGroupingItem).templateCode
    override fun isContentsSame(other: Any?): Boolean {
        val newItem = other as ItemListGridGroupingItem
        // zip stops at the shorter list, so extra components are ignored. A null firstTab or null
        // components on either side gives false.
        return data.getFirstTab()?.components?.zip(newItem.data.getFirstTab()?.components ?: return false)?.all {
            it.first.itemNo == it.second.itemNo
        } ?: false
    }
}
