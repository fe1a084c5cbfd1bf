/*
 * Tab-grid banner row that stamps moduleSeq onto the template's action button and matches rows by
 * their template data.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import app.diff2.DiffableItem

data class BannerCurationTabsGridListItem(
    val areaCode: String?,
    @JvmField
    val data: BannerTemplateModel,
    val themeColor: String,
    val templateCode: ContentType,
    val moduleSeq: Int
) : ContentTyped(), DiffableItem {
    init {
        data.actionButton?.position = moduleSeq
    }

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it.
     */
    var index: Int = 0

    override fun getContentType(): ContentType {
        return templateCode
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as BannerCurationTabsGridListItem
        return this.data == other.data
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as BannerCurationTabsGridListItem
        // Returns false for every pair once the cast succeeds.
        return false
    }
}
