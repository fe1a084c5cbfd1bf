/*
 * Wraps a brand template model as a list row whose content type is its template code.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class BrandListItem(
    val areaCode: String?,
    val data: BrandTemplateModel,
    val templateCode: ContentType,
    val themeColor: String
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * Rows match on template code alone; the cast throws if other is not a BrandListItem.
     */
    override fun isItemsSame(other: Any): Boolean {
        return templateCode == (other as BrandListItem).templateCode
    }

    override fun isContentsSame(other: Any): Boolean {
        return data == (other as BrandListItem).data
    }
}
