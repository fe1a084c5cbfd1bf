/*
 * Wraps a banner template model as a list row whose content type is the template code passed in,
 * so list diffing can match rows by that type and refresh them by their data. Full equality also
 * counts the module sequence.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class BannerCurationGListItem(
    @JvmField
    val data: BannerTemplateModel,
    val templateCode: ContentType,
    val moduleSeq:Int
) : ContentTyped(),DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * Two rows are the same item when their content types match, so moduleSeq and data do not tell
     * them apart here; a non-BannerCurationGListItem argument fails the cast.
     */
    override fun isItemsSame(otherItem: Any): Boolean {
        otherItem as BannerCurationGListItem
        return  this.contentType == otherItem.contentType
    }

    /**
     * Contents match when the wrapped template models are equal by their own equals.
     */
    override fun isContentsSame(otherItem: Any): Boolean {
        otherItem as BannerCurationGListItem
        return this.data == otherItem.data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerCurationGListItem) return false

        if (data != other.data) return false
        if (contentType != other.contentType) return false
        if (moduleSeq != other.moduleSeq) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + moduleSeq
        return result
    }

    override fun toString(): String {
        return "BannerCurationGListItem(data=$data, templateCode=$contentType, moduleSeq=$moduleSeq)"
    }
}
