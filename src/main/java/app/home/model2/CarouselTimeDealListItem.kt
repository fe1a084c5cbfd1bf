/*
 * Carousel list entry for a time-deal module, wrapping an item template model with its area code,
 * template code, theme color and module sequence. Equality spans these five values. The diff
 * checks narrow it to template code for identity and data for contents, and exposure comes from
 * data's tracking block.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class CarouselTimeDealListItem(
    val areaCode: String?,
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor : String,
    val moduleSeq: Int,
) : ListItem, ExposureKeyHolder(){
    override fun getContentType(): ContentType = templateCode

    override var listener: Function1<Any?, Any?>? = null
    override var label: String = ""

    /**
     * There is no receive time here, unlike the limited-quantity item, so two entries built from
     * identical values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselTimeDealListItem) return false

        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        if (themeColor != other.themeColor) return false
        return moduleSeq == other.moduleSeq
    }

    /**
     * other must be a CarouselTimeDealListItem, since the cast throws ClassCastException
     * otherwise.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this@CarouselTimeDealListItem.templateCode == (other as CarouselTimeDealListItem).templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        return this.data == (other as CarouselTimeDealListItem).data
    }

    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + themeColor.hashCode()
        // moduleSeq.hashCode() is the Int itself, so a moduleSeq of 7 adds 7.
        result = 31 * result + moduleSeq.hashCode()
        return result
    }

    override val exposure: AUTData?
        get() = data.aTracking?.exposure

    override fun toString(): String {
        return "CarouselTimeDealListItem(areaCode=$areaCode, data=${data}, templateCode=$templateCode, themeColor=$themeColor, moduleSeq=$moduleSeq)"
    }

}
