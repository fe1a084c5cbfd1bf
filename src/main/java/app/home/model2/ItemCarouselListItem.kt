/*
 * Carousel row over an item template. Construction stamps moduleSeq and templateCode onto the
 * action button, if present. It serves the template's exposure tracking data and a settable
 * exposure callback, and holds mutable carousel state (extra children, selected position, coupons,
 * attach hook). Rows match by template code and are compared on data and extraList.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData

data class ItemCarouselListItem(
    val areaCode: String?,
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq: Int,
    private val key: String
) : ExposureKeyHolder(), LabeledAction {
    /**
     * Returns the constructor key, which toString prints as moduleKey.
     */
    override fun getKey(): String = key

    init {
        // These writes change the shared template object, not a copy.
        data.actionButton?.position = moduleSeq
        data.actionButton?.contentType = templateCode
    }
    
    override fun getContentType(): ContentType = templateCode
    /**
     * Read on each access, and null when the template has no tracking data.
     */
    override val exposure: AUTData? get() = data.aTracking?.exposure
    
    override fun isItemsSame(other: Any?): Boolean {
        other as ItemCarouselListItem
        return this.templateCode == other.templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as ItemCarouselListItem
        // extraList is a mutable property, so equality can change after the row is built.
        return this.data == other.data && this.extraList == other.extraList
    }

    /**
     * Declared in the body, so the generated equals, hashCode and toString leave it out.
     */
    var extraList: List<CarouselChildViewData>? = null
    var exposureData: Function1<ATrackingData, Unit>? = null

    /**
     * Returns whatever callback is currently set in exposureData, or null.
     */
    override fun getAction(): Function1<ATrackingData, Unit>? = exposureData
    @JvmField
    var selectedPosition: Int = 0

    /** The coupon prices of the carousel's cards, filled once from the view model's coupon reply. */
    var couponList: List<GoodsWithCouponData>? = null

    /** Restarts the carousel's card animations on the next attach; cleared when they stop. */
    var onAttached: (() -> Unit)? = null

    override fun toString(): String =
        "ItemCarouselListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, themeColor=$themeColor, moduleSeq=$moduleSeq, moduleKey=$key)"
}
