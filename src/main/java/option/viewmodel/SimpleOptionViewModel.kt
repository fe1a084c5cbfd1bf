package option.viewmodel

import androidx.camera.camera2.internal.y0_2
import androidx.lifecycle.MutableLiveData
import app.option2.SimpleOptionResult
import com.ebay.kr.gmarketui.activity.cart.SimpleOptionCartManager
import com.ebay.kr.gmarketui.activity.option.data.ItemType
import com.ebay.kr.gmarketui.activity.option.data.OptionType
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository2
import controller.CombinationOptionController
import controller.OptionController
import controller.SelectionOptionController
import deal.DealTextItemCompact
import quantity.AttachImageAdapter
import welmetec.option.OptionClickTracker
import welmetec.option.QuantityValidator
import uts.UtsParams
import app.arch.event.OneShotEvent
import app.diff3.OptionItemDiff
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.welmetec.simpleoption.viewmodels.OptionViewModel
import optionmanager.OptionCountManager
import optionmanager.StockManager

class SimpleOptionViewModel(
    private val repository: OptionInfoRepository2
) : MageViewModel<Any?, Any?>(repository), OptionViewModel {

    private val optionEventHandler = OptionClickTracker(this)

    //배송 정책
    var deliveryInfo: QuantityValidator? = null
        private set

    //상품 타입
    var itemTypes: DealTextItemCompact? = null
        private set

    //장바구니 정보
    val cartInfoLiveData = MutableLiveData<CartInfo>()

    // 옵션정보
    lateinit var optionController: OptionController

    //옵션 상태 정보
    val optionListLiveData = MutableLiveData<List<OptionInfoViewHolderData>?>()

    //옵션 선택정보
    val optionSelectedLiveData = MutableLiveData<SelectedOptionData?>()

    //에러팝업
    val errorPopupLiveData = MutableLiveData<PopupErrorParcelable?>()

    //구매 정보
    val combination = MutableLiveData<G3A1CombinationResponse>()

    //상품구매와 옵션정보를 적용한 정보

    /**
     * What the cart manager checks before adding: set when the option data has loaded, null before.
     */
    override var stockManager: StockManager? = null
    override var optionCountManager: OptionCountManager? = null

    val orderController = SimpleOptionCartManager(this, repository, combination)

    /**
     * The same manager under the name the option click listener reads.
     */
    @JvmField
    val cartManager: SimpleOptionCartManager? = orderController

    /**
     * With null data, no policy, type flags or controller are set. The call returns the current
     * option list, or a new empty list.
     */
    override fun getData(data: Any?): Any {
        val options = data as SimpleOptionResult?

        val service = optionListLiveData

        if (options != null) {

            // 기본 수량 Error 데이터 설정
            val orderPolicy = options.orderExtension?.orderPolicy
            // Missing policy values fall back to defaults. With no orderPolicy, the buy unit is 1,
            // every count and amount is 0, and the order limit is off.
            deliveryInfo = QuantityValidator(
                AttachImageAdapter(
                    basicQty = orderPolicy?.buyUnitCount ?: 1,
                    minQty = orderPolicy?.minBuyCount ?: 0,
                    minSellAmt = orderPolicy?.minSellAmount ?: 0,
                    checkLimitOrderQty = orderPolicy?.isOrderLimit ?: false,
                    limitOrderQty = orderPolicy?.orderLimitCnt ?: 0,
                    purchaseablePossibleQty = orderPolicy?.orderPossibleCnt ?: 0
                )
            )

            // 상품타입 구분
            val typeInfo = options.orderExtension?.itemTypes.orEmpty()
                .run {
                    // A flag is true only when its type is in the list; a missing itemTypes list
                    // leaves all three false.
                    DealTextItemCompact().also { param ->
                        param.isSmileClubItem = contains(ItemType.SmileClubItem)
                        param.isSmilePayItem = contains(ItemType.SmilePayItem)
                        param.isBizOnItem = contains(ItemType.BizOnItem)
                    }
                }
            // Stored before the controller is built, even when optionResponse is null.
            itemTypes = typeInfo

            //옵션 초기화
            options.optionResponse?.let { resp ->
                val cartInfo = cartInfoLiveData.value
                // 조합형 옵션 여부에 따라 옵션 컨트롤러 구분
                optionController = if (resp.allOptions.orEmpty().contains(OptionType.Combination)) {
                    // optionController is assigned only when optionResponse is present; reading it
                    // before then throws UninitializedPropertyAccessException. cartInfo is
                    // whatever value is present now and may be null.
                    CombinationOptionController(resp, typeInfo, service, cartInfo)
                } else {
                    SelectionOptionController(resp, typeInfo, service, cartInfo)
                }
            }
        }

        // Returns the list object held by the LiveData, not a copy. A List value that is not an
        // ArrayList throws ClassCastException.
        val list = service.value as ArrayList<OptionInfoViewHolderData>?
        return list ?: ArrayList<OptionInfoViewHolderData>()
    }


    /** Each fetched response becomes the option list through getData. */
    override fun fetchPage(param: Any?): Any? = getData(param)

    // The renewed option sheet (RenewalSimpleOptionDialogFragment) reads the members below.

    /** The sheet's count: 1 when it opens, then the group of each tapped chip. */
    val selectedOptionLiveData = MutableLiveData<Int>()

    /** Messages the sheet shows as a toast (a quantity the delivery policy refuses). */
    val errorLiveData2 = MutableLiveData<OptionMessage?>()

    /**
     * The quantity stepper's members under the names its decrease button reads them
     * (app.dispatch.ActionClickListener kind 20): the delivery policy's quantity check
     * ([deliveryInfo]), the count ([selectedOptionLiveData]) and the refused count's message
     * ([errorLiveData2]).
     */
    val quantityValidator: QuantityValidator?
        get() = deliveryInfo

    val quantityLiveData: MutableLiveData<Int>
        get() = selectedOptionLiveData

    val alertLiveData: MutableLiveData<OptionMessage?>
        get() = errorLiveData2

    /** One-shot messages about the chosen combination (a sold-out one). */
    val combinationLiveData = MutableLiveData<OneShotEvent<String>>()

    /** The option clicks' tracker (the option chip's click, SectionClickListener kind 21, sends through it). */
    val optionClickTracker: OptionClickTracker
        get() = optionEventHandler

    /** Told of a tapped option chip (SectionClickListener kind 21): the chip becomes its group's choice. */
    fun interface OptionClickListener {
        fun onOptionClick(item: OptionItemDiff)
    }

    val optionClickListener: OptionClickListener? = OptionClickListener { updateSimpleOptionGroupSelected(it) }

    fun setSelectedOptionLiveData(value: Int) {
        selectedOptionLiveData.value = value
    }

    /** Makes the tapped chip its group's choice; nothing before the options have loaded. */
    fun updateSimpleOptionGroupSelected(item: OptionItemDiff) {
        if (::optionController.isInitialized) optionController.selectOption(item)
    }

    /** Shows every option chip. */
    fun requestShowAllOption() {
        if (::optionController.isInitialized) optionController.showAllOptions()
    }

    /**
     * Publishes the chosen options (null while a group is open); a chosen combination that is
     * sold out also sends a message.
     */
    fun requestVerifyOptions() {
        if (!::optionController.isInitialized) return
        val selected = optionController.selectedOptions()
        optionSelectedLiveData.value = selected
        if (selected?.isSoldOut == true) {
            combinationLiveData.value = OneShotEvent("품절된 옵션입니다.")
        }
    }

    /**
     * Checks a count against the delivery policy; a refused count sends the policy's message and
     * an accepted one becomes the count.
     */
    fun checkInputCountAvailable(count: Int?) {
        val validator = deliveryInfo ?: return
        val quantity = count ?: return
        if (validator.checkQuantity(quantity)) {
            validator.quantity = quantity
            return
        }
        errorLiveData2.value = validator.payload as? OptionMessage
    }
}
