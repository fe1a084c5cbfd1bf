package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ItemLowestPriceListItem(
    val areaCode: String?,
    @JvmField
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String
) : ExposureKeyHolder(), LabeledAction {

    override val exposure: AUTData? get() = data.aTracking?.exposure

    override fun getContentType(): ContentType? = templateCode

    override fun isContentsSame(other: Any?): Boolean {
        other as ItemLowestPriceListItem
        // Only data is compared, so a change to areaCode or themeColor alone does not rebind.
        return data == other.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ItemLowestPriceListItem
        return templateCode == other.templateCode
    }

    /**
     * key starts empty and action null until set after construction.
     */
    private var key: String = ""
    private var action: Function1<Any?, Any?>? = null

    override fun getKey(): String = key

    /** Sets the row's key, which the home list's section builder gives it after construction. */
    fun setKey(key: String) {
        this.key = key
    }
    override fun getAction(): Function1<Any?, Any?>? = action

    /** The label the row's coupon prices are filed under in ContentViewModel.couponResponseMap: its module key ([getKey]). */
    val label: String
        get() = key

    /** What the bound holder runs when the row's page changes (it shows the new page's cards); null while no holder is shown. */
    var callback: (() -> Unit)? = null
}
