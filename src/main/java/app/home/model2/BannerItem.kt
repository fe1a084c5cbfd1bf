/*
 * Banner component row typed by templateCode, with rows matched by template code and then compared
 * on data, areaCode and template code.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import app.diff2.DiffableItem

data class BannerItem (
    val areaCode: String?,
    @JvmField
    val data: BannerComponentModel,
    val templateCode: ContentType,
    val themeColor: String
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType {
        return templateCode
    }
    override fun isItemsSame(other: Any?): Boolean {
        other as BannerItem
        // Matching uses templateCode alone, so banners sharing a template are paired.
        return this.templateCode == other.templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as BannerItem
        // themeColor is left out, so a change of colour alone reads as equal contents.
        return this.data == other.data && this.areaCode == other.areaCode && this.templateCode == other.templateCode
    }

    override fun toString(): String =
        "BannerItemC(areaCode=$areaCode, data=$data, templateCode=$templateCode, themeColor=$themeColor)"
}
