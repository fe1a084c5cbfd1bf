package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.mage.time.TimeUtils
import app.home.model2.ExposureKeyHolder
import app.home.model2.LabeledAction

/**
 * isSelected and isVisible take no part in equals, hashCode or toString, so toggling them never
 * changes equality.
 */
class LimitedQuantityDealListItem(
    val areaCode: String?,
    @JvmField
    val itemCard: ItemCard,
    val templateCode: ContentType,
    @JvmField
    val isMultiItem: Boolean,
    val normalGoods: GoodsWithCouponData.NormalGoods?
) : ExposureKeyHolder(), LabeledAction {

    /**
     * The key is always the empty string and the action always null for this item.
     */
    override fun getKey(): String = ""
    override fun getAction(): Function1<Any?, Any?>? = null

    /** Whether the card sits among several and takes the carousel's top offset ([isMultiItem]). */
    val useOffset: Boolean
        get() = isMultiItem

    var isSelected: Boolean = false

    var isVisible: Boolean = false

    /** [isSelected] and [isVisible] under the getter names the time-deal card holder calls. */
    fun getSelected(): Boolean = isSelected

    fun getVisible(): Boolean = isVisible

    /** [itemCard] under the getter name the time-deal card holder calls (the card bindings read it as a field). */
    fun getItemCard(): ItemCard = itemCard

    override fun getContentType(): ContentType = this.templateCode

    override val exposure: AUTData?
        get() = this.itemCard.aTracking?.exposure

    /** [getStartTimeMillis] as the property the carousel holder reads. */
    @get:JvmName("startTimeMillisValue")
    val startTimeMillis: Long
        get() = getStartTimeMillis()

    fun getStartTimeMillis(): Long {
        return TimeUtils.parseDate(this.itemCard.dispInfo?.dispEndDt)?.time ?: 0L
    }

    /**
     * True once the deal's display end ([getStartTimeMillis], read from dispEndDt) has passed; a
     * deal without an end date never counts as finished. The time-deal card stops its ticks then.
     */
    val isFinished: Boolean
        get() = getStartTimeMillis().let { it != 0L && it <= System.currentTimeMillis() }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode uses for true and false.
        var hash = (((areaCode?.hashCode() ?: 0) * 31 + itemCard.hashCode()) * 31 + this.templateCode.hashCode()) * 31
        return ((hash + (if (this.isMultiItem) 1231 else 1237)) * 31) + (this.normalGoods?.hashCode() ?: 0)
    }

    /**
     * Expects another LimitedQuantityDealListItem; any other type throws ClassCastException at the
     * cast.
     */
    override fun isContentsSame(other: Any): Boolean {
        val li = other as LimitedQuantityDealListItem
        return this.itemCard == li.itemCard && this.normalGoods == li.normalGoods
    }

    /**
     * Identity here is the template code and goods only, so two items that differ just in itemCard
     * are the same item with changed contents.
     */
    override fun isItemsSame(other: Any): Boolean {
        val li = other as LimitedQuantityDealListItem
        return this.templateCode.equals(li.templateCode) && this.normalGoods == li.normalGoods
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is LimitedQuantityDealListItem) {
            return false
        }
        val li = obj
        if (this.areaCode != li.areaCode || this.itemCard != li.itemCard || this.templateCode !== li.templateCode || this.isMultiItem != li.isMultiItem || this.normalGoods != li.normalGoods) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "LimitedQuantityDealListItem(areaCode=" + this.areaCode + ", itemCard=" + this.itemCard + ", templateCode=" + this.templateCode + ", isMultiItem=" + this.isMultiItem + ", normalGoods=" + this.normalGoods + ")"
    }
}
