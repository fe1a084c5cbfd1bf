/*
 * Wraps one item template model as a carousel list entry for a limited-quantity deal module, along
 * with its area code, template code, theme color, module sequence and receive time. Full equality
 * covers all six constructor values. The two diff checks split that apart: identity by template
 * code, contents by data. The exposure key is read through data's tracking block.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class CarouselLimitedQuantityDealListItem(
    val areaCode: String?,
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq: Int,
    val receiveTime: Long,
) : ListItem, ExposureKeyHolder(){
    override fun getContentType(): ContentType = templateCode

    override var listener: Function1<Any?, Any?>? = null
    override var label: String = ""

    /**
     * Equal only when every constructor value matches, receiveTime included, so the same data
     * received at two different times gives unequal items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselLimitedQuantityDealListItem) return false

        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        if (themeColor != other.themeColor) return false
        if (moduleSeq != other.moduleSeq) return false
        return receiveTime == other.receiveTime
    }

    /**
     * Identity rests on templateCode alone, and other must be this type, because the cast throws
     * ClassCastException for anything else.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this@CarouselLimitedQuantityDealListItem.templateCode == (other as CarouselLimitedQuantityDealListItem).templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        return this.data == (other as CarouselLimitedQuantityDealListItem).data
    }

    /**
     * Uses the same six values as equals. A null areaCode hashes to 0, so with areaCode null the
     * first step is simply 31 * 0 + data.hashCode().
     */
    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + themeColor.hashCode()
        result = 31 * result + moduleSeq
        result = 31 * result + receiveTime.hashCode()
        return result
    }

    /**
     * Null when data carries no aTracking block or that block has no exposure.
     */
    override val exposure: AUTData?
        get() = data.aTracking?.exposure

    override fun toString(): String {
        return "CarouselLimitedQuantityDealListItem(" +
                "areaCode=$areaCode, " +
                "data=$data, " +
                "templateCode=$templateCode, " +
                "themeColor=$themeColor, " +
                "moduleSeq=$moduleSeq, " +
                "receiveTime=$receiveTime" +
                ")"
    }
}
