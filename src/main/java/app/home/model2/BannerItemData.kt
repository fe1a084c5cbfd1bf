/*
 * Wraps one banner component and its template type as a diffable list item. equals, hashCode and
 * the contents check all use both fields, but identity rests on the template type alone, so two
 * banners under one template count as the same item.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class BannerItemData(
    @JvmField
    val data: BannerComponentModel,
    val templateCode: ContentType,
) : ContentTyped(), DiffableItem {

    override fun getContentType(): ContentType = templateCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerItemData) return false

        val otherData = other.data
        if (data != otherData) return false
        if (templateCode != other.templateCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + templateCode.hashCode()
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        val otherItemData = other as BannerItemData

        // data와 type 모두 비교
        return data == otherItemData.data && templateCode == otherItemData.templateCode
    }

    /**
     * Any two banners with the same templateCode are the same item, whatever their data; other
     * must be a BannerItemData or the cast throws.
     */
    override fun isItemsSame(other: Any?): Boolean {
        val otherItemData = other as BannerItemData
        return templateCode == otherItemData.templateCode
    }

    override fun toString(): String {
        return "BannerItemD(data=$data, templateCode=$templateCode)"
    }
}
