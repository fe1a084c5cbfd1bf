/*
 * Carries one item card of a grid section together with its position, template type, theme color
 * and layout value, and exposes it as an exposable list item. Tracking comes from two sources:
 * atsData is built through SectionProvider on first use, while exposure is read straight from the
 * card's aTracking. Diffing treats index as the row identity and the card as its contents.
 * getStartMillis and getEndMillis turn the card's start and end text into milliseconds, choosing
 * broadcast dates or display dates by card type.
 */
package app.home.model2

import app.common.BaseExposableItem
import app.home.holder.SectionProvider
import app.ats.ATSData
import androidx.compose.foundation.draganddrop.a_2
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.mage.time.TimeUtils
import display.DisplayTypeBase
import display.SectionLayoutConfig

class GridItemChildViewData(
    val index: Int,
    @JvmField
    val templateCode: ContentType,
    @JvmField
    val data: ItemCard,
    @JvmField
    val themeColor: String,
    val isLast: Boolean,
    val itemGridSealed: a_2?,
    val moduleKey: String,
) : BaseExposableItem() {

    /**
     * Kotlin's lazy runs this once, on the first read of atsData, and keeps the result; the cast
     * throws if the provider returns anything other than ATSData.
     */
    private val atsDataLazy = lazy {
        SectionProvider(this, 28).invoke() as ATSData
    }

    val liveData = MutableLiveData<Any?>()

    @JvmField
    val isSpecialGrid = itemGridSealed is SectionLayoutConfig

    /**
     * True only when the layout value is a DisplayTypeBase whose isHeader returns true; null or
     * any other type gives false.
     */
    @JvmField
    val isLiveItem = (itemGridSealed as? DisplayTypeBase)?.isHeader() == true

    init {
        // 가격타입
        data.itemPriceType?.ordinal
    }

    override val atsData: ATSData get() {
        return atsDataLazy.value
    }

    override val exposure: AUTData? get() {
        return data.aTracking?.exposure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridItemChildViewData) return false

        if (index != other.index) return false
        if (templateCode != other.templateCode) return false
        if (data != other.data) return false
        if (themeColor != other.themeColor) return false
        if (isLast != other.isLast) return false
        if (itemGridSealed != other.itemGridSealed) return false
        if (moduleKey != other.moduleKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + themeColor.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + (itemGridSealed?.hashCode() ?: 0)
        result = 31 * result + moduleKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "GridItemChildViewData(" +
                "index=$index, " +
                "templateCode=$templateCode, " +
                "data=$data, " +
                "themeColor=$themeColor, " +
                "isLast=$isLast, " +
                "itemGridSealed=$itemGridSealed, " +
                "moduleKey=$moduleKey" +
                ")"
    }

    /**
     * Only index is compared, so a card that moves to another position counts as a different item
     * even if its data is unchanged.
     */
    override fun isItemsSame(other: Any?) = (other as GridItemChildViewData).let {
        index == it.index
    }

    /**
     * Only data is compared, so a change to themeColor, isLast or moduleKey alone does not count
     * as a content change.
     */
    override fun isContentsSame(other: Any?) = (other as GridItemChildViewData).let {
        data == it.data
    }

    /**
     * 시작시간
     */
    fun getStartMillis(): Long {
        // SyroTro cards use the broadcast start and others use dispInfo's display start.
        // Missing dispInfo or a null parse result gives 0L.
        return if (ItemCardType.SyroTro == data.itemCardType) {
            TimeUtils.parseDate(data.broadcastStartDate)?.time ?: 0L
        } else {
            TimeUtils.parseDate(data.dispInfo?.dispStartDt)?.time
                ?: 0L
        }
    }

    /**
     * 종료시간
     */
    fun getEndMillis(): Long {
        return if (ItemCardType.SyroTro == data.itemCardType) {
            TimeUtils.parseDate(data.broadcastEndDate)?.time ?: 0L
        } else {
            TimeUtils.parseDate(data.dispInfo?.dispEndDt)?.time
                ?: 0L
        }
    }
}
