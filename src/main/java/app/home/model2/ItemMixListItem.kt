/*
 * List row for a mixed item template; building it writes moduleSeq into the action button, and it
 * carries a separate selection flag.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ItemMixListItem(
    val areaCode: String?,
    @JvmField
    val data: ItemTemplateModel,
    @JvmField
    val templateCode: ContentType,
    val moduleSeq : Int
) : ContentTyped(), DiffableItem {

    init { data.actionButton?.let { it.position = moduleSeq } }

    override fun getContentType(): ContentType? = templateCode
    /**
     * Mutable selection state; it is not a constructor property, so data-class equality ignores
     * it.
     */
    @JvmField
    var selected = false
    override fun isContentsSame(other: Any?): Boolean {
        other as ItemMixListItem
        return data == other.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ItemMixListItem
        return templateCode == other.templateCode
    }
}
