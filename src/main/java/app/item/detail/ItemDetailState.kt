package app.item.detail

import app.cartoption.OptionCartBase
import app.option.selection.ItemOptionHolder
import app.option.selection.ItemOptions
import app.option.selection.OptionSelection
import app.option.selection.OptionSelectionPresenter
import app.option.selection.OptionTreeModel
import app.option.ui.DisplayMode
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse

/**
 * All three lateinit fields are assigned during init, so they are set before any caller can read
 * them.
 */
class ItemDetailState(
    /** The item page's data; the option cart sets a new one when the page reloads. */
    var itemInfo: ItemInfoMapper,
    /** The cart told of option changes; the option cart sets itself when it reloads. */
    var callback: OptionCartBase,
    private val listener: OptionCartBase,
) {
    lateinit var itemOptions: ItemOptions
    lateinit var priceBreakdown: OptionTreeModel
    lateinit var shippingOptions: ItemOptionHolder

    init {
        initOptions()
    }

    fun initOptions() {
        val optionResponse = getOptionResponse()
        itemOptions =
            if (optionResponse?.optionNames?.contains(OptionResponse.OptionType.COMBINATION) == true) {
                OptionSelection(this, optionResponse, callback)
            } else {
                OptionSelectionPresenter(this, optionResponse, callback)
            }
        priceBreakdown = OptionTreeModel(optionResponse)
        shippingOptions = ItemOptionHolder(itemInfo.itemResponse.getCartShipping(), listener)
    }

    /*
     * The names the option sheet's view model (ItemOptionViewModel) reads the state by.
     */

    /** Whether the option sheet opens its first option group by itself when selection turns on. */
    var isAutoExpand: Boolean = false

    /** Whether the option sheet stays fixed open (it cannot be dragged closed). */
    var isFixedLayer: Boolean = false

    /** The goods code ([getGoodsCode]), under the property name the option cart reads. */
    @get:JvmName("goodsCodeValue")
    val goodsCode: String
        get() = getGoodsCode()

    /** The item's option response ([getOptionResponse]), as the option cart reads it. */
    @get:JvmName("optionResponseValue")
    val optionResponse: OptionResponse?
        get() = getOptionResponse()

    /** The order limits ([getOrderInfo]), as the option cart reads them. */
    @get:JvmName("orderInfoValue")
    val orderInfo: DisplayMode?
        get() = getOrderInfo()

    /** The quantity the stock and purchase limit allow ([getMinQuantity]). */
    @get:JvmName("minQuantityValue")
    val minQuantity: Int
        get() = getMinQuantity()

    /** This goods' option tree ([priceBreakdown]), which the option cart keeps by goods code. */
    val extraOptions: OptionTreeModel
        get() = priceBreakdown

    /** The option tree of the item's options ([priceBreakdown]). */
    val optionTree: OptionTreeModel
        get() = priceBreakdown

    /** The item's option groups ([itemOptions]). */
    val groupOptions: ItemOptions
        get() = itemOptions

    /** The item page's data ([itemInfo]). */
    val data: ItemInfoMapper
        get() = itemInfo

    /** The footer's buttons, typed (empty when there is no footer or it has no buttons). */
    val footerItems: List<FooterResponse.Button>
        @JvmName("footerButtons") get() = (itemInfo.itemResponse.bottomLayer.sectionData)?.buttons ?: emptyList()

    /** The gift option guide ([getOptionSummary]): on when the gift option can be changed. */
    val guideOption: OptionResponse.GiftInfo?
        get() = getOptionSummary()

    fun hasItemType(type: ItemResponse.ItemType): Boolean = itemInfo.info.types.contains(type)

    /**
     * Empty when there is no footer or it has no buttons.
     */
    fun getFooterItems(): List<*> = (itemInfo.itemResponse.bottomLayer.value as FooterResponse?)?.buttons ?: emptyList<Any>()

    fun getOptionSummary(): OptionResponse.GiftInfo? = itemInfo.itemResponse.option?.giftInfo

    fun getGoodsCode(): String = itemInfo.info.goodsCode

    fun getMinQuantity(): Int {
        val info = getOrderInfo()
        // The smaller of stock and purchase limit; a missing order info or either missing count
        // yields 0.
        return minOf(info?.stockCount ?: 0, info?.limitCount ?: 0)
    }

    fun getOptionResponse(): OptionResponse? = itemInfo.info.optionResponse

    /** The item's options ([itemOptions]), as the text option row enters its texts through them. */
    fun optionController(): ItemOptions = itemOptions

    fun getOrderInfo(): DisplayMode? = itemInfo.info.orderInfo

    fun hasOptions(): Boolean = getOptionResponse()
        ?.optionNames
        ?.isNotEmpty() == true

    /**
     * Only a discount price carries the gift flag; any missing link gives false.
     */
    fun hasGiftOption(): Boolean = itemInfo.itemResponse.order
        ?.policy
        ?.price
        ?.discount
        ?.hasGiftOption ?: false
}
