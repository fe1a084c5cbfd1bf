/*
 * Wraps an air latest-search template as a home list row with a content type. Equality covers all
 * three fields. For diffing, rows match by template code and their contents are compared by data
 * alone.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class AirLatestSearchListItem(
    val areaCode: String?,
    val data: AirLatestSearchTemplate,
    val templateCode: ContentType
) : ContentTyped(), DiffableItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirLatestSearchListItem) return false

        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()

        return result
    }

    override fun getContentType(): ContentType = templateCode

    /**
     * Two rows count as the same item whenever their template codes match, even if area codes or
     * data differ. The cast throws if newItem is another type.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        return templateCode == (newItem as AirLatestSearchListItem).templateCode
    }

    override fun isContentsSame(newItem: Any): Boolean {
        return data == (newItem as AirLatestSearchListItem).data
    }

    override fun toString(): String {
        return "AirLatestSearchListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode)"
    }
}
