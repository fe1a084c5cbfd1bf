/*
 * Holds the state of the simple option sheet. loadCartInfo records the path, starts a fetch for a
 * new item number and resets the count to 1. createList then builds the count policy state, the
 * option type list and an option manager, which is given listData and the selected cart info.
 * Option clicks and add-to-cart are each tracked with the goods code before being passed to the
 * option manager or the cart manager. The cart manager reports its results through clickEvents.
 * updateCartCount and updateOptionState publish either the new count or a dialog state.
 */
package com.ebay.kr.smiledelivery.simpleoption.viewmodels

import pagedata.OptionPageData
import optionstate.OptionCountState
import optionstate.OptionEventTracker
import optionstate.OptionTypeList
import viewdata.OptionItemViewData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.SimpleOptionCartManager
import com.ebay.kr.gmarketui.activity.option.data.OptionCountParams
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.welmetec.simpleoption.manager.OptionClickEvent
import com.ebay.kr.smiledelivery.simpleoption.manager.option.OptionManager
import com.ebay.kr.smiledelivery.simpleoption.manager.option.OptionManagerFactory
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ebay.kr.welmetec.simpleoption.viewmodels.OptionViewModel
import optionmanager.OptionCountManager
import optionmanager.StockManager

@HiltViewModel
class SimpleOptionViewModel @Inject constructor(
    private val optionInfoRepository: OptionInfoRepository,
) : MageViewModel<String, OptionPageData>(optionInfoRepository), OptionViewModel {
    var pdsPath: String? = null

    /**
     * itemTypes, optionInfo and optionManager stay null until createList runs with page data.
     */
    var itemTypes: OptionTypeList? = null
    var optionInfo: OptionCountState? = null
    var optionManager: OptionManager? = null

    val optionEventTracker = OptionEventTracker(this)

    val selectedCartInfo: MutableLiveData<CartInfo> = MutableLiveData()

    /**
     * This list is handed to the option manager factory, and createList returns its current
     * contents.
     */
    val listData: MutableLiveData<java.util.ArrayList<ListItem<*>>> = MutableLiveData()

    //A옵션 갯수
    val itemCount: MutableLiveData<Int> = MutableLiveData()

    val optionDialogState: MutableLiveData<OptionDialogState> = MutableLiveData()

    /**
     * Cart outcomes arrive here from the cart manager, which is given this same LiveData.
     * Observers reach it through getClickEventsValue.
     */
    private val clickEvents = MutableLiveData<Event<CartEvent>>()

    fun getClickEventsValue(): MutableLiveData<Event<CartEvent>> {
        return clickEvents
    }

    /**
     * The goods code is an empty string until selectedCartInfo holds an item number.
     */
    val goodsCode : String
        get() = selectedCartInfo.value?.itemNo ?: ""


    /**
     * What the cart manager checks before adding: set when the option data has loaded, null before.
     */
    override var stockManager: StockManager? = null
    override var optionCountManager: OptionCountManager? = null

    /**
     * The cart manager is built during construction with this view model and the shared
     * clickEvents.
     */
    var cartManager: SimpleOptionCartManager? = SimpleOptionCartManager(this, optionInfoRepository,clickEvents)

    override suspend fun createList(data: OptionPageData?): List<ListItem<*>> {
        // Missing policy fields fall back to defaults: basicCount 1, the limits and prices 0, and
        // onePerOne false. Null data rebuilds nothing and keeps the previous state.
        data?.let { response ->

            val optionCountParams = OptionCountParams(
                basicCount = response.optionDetail?.optionPolicy?.basicCount ?: 1,
                maxCount = response.optionDetail?.optionPolicy?.maxCount ?: 0,
                minCount = response.optionDetail?.optionPolicy?.minCount ?: 0,
                onePerOne = response.optionDetail?.optionPolicy?.onePerOne ?: false,
                maxTypePrice = response.optionDetail?.optionPolicy?.maxTypePrice ?: 0,
                minTypePrice = response.optionDetail?.optionPolicy?.minTypePrice ?: 0,
            )

            optionInfo = OptionCountState(optionCountParams)

            val optionTypeList = OptionTypeList(response.optionDetail?.itemTypes ?: listOf())
            itemTypes = optionTypeList

            response.optionResponse?.also {
                // The option manager is only replaced when the response carries option data. The
                // currently selected cart info is passed to it.
                optionManager = OptionManagerFactory.create(it, optionTypeList, listData, selectedCartInfo.value)
            }
        }

        // The result is whatever listData holds at this point, or an empty list when it holds
        // nothing.
        return listData.value ?: arrayListOf()
    }

    //장바구니 저장
    fun addToCart() {
        val addCartAction = hashMapOf<String,String>()
        addCartAction.set("goodscode", goodsCode)
        // The count sent is the last value in itemCount, which loadCartInfo sets to 1.
        addCartAction.set("itemCnt",itemCount.value.toString())

        optionEventTracker.track(
            OptionClickEvent.ADD_CART_BUTTON,
            addCartAction
        )

        cartManager?.addToCart()
    }

    fun onOptionItemClick(itemViewData: OptionItemViewData) {
        val itemButtonAction = hashMapOf<String,String>()
        itemButtonAction.set("goodscode", goodsCode)
        // Indices are zero-based in the view data and sent one-based. For example, optionIndex 0
        // and valueIndex 2 are sent as "1" and "3".
        itemButtonAction.set("optionASN",(itemViewData.optionIndex+1).toString())
        itemButtonAction.set("ASN",(itemViewData.valueIndex+1).toString())
        itemButtonAction.set("optionName",itemViewData.optionName)
        itemButtonAction.set("optionValue",itemViewData.value)

        optionEventTracker.track(
            OptionClickEvent.ITEM_BUTTON,
            itemButtonAction
        )

        // Tracking happens first. Then nothing happens if no option manager has been created yet.
        optionManager?.onItemClick(itemViewData)
    }

    fun updateCartCount() {
        // When the count policy accepts the change, the new count is published. Otherwise, or when
        // optionInfo is null, the dialog state is published instead.
        if (optionInfo?.applyCartCount() == true) itemCount.updateValue(optionInfo?.count)
        else optionDialogState.updateValue(optionInfo?.dialogState)
    }

    fun updateOptionState() {
        if (optionInfo?.applyOptionState() == true) itemCount.updateValue(optionInfo?.count)
        else optionDialogState.updateValue(optionInfo?.dialogState)
    }

    fun loadCartInfo(cartInfo: CartInfo?, _pdsPath :String?) {

        this.pdsPath = _pdsPath

        // A fetch runs only for a non-null item number that differs from the current cart info, so
        // calling again with equal cart info does not reload.
        if (cartInfo != null && cartInfo.itemNo != null && selectedCartInfo.value != cartInfo) {
            fetchData(cartInfo.itemNo)
            selectedCartInfo.updateValue(cartInfo)
        }
        // The count is reset to 1 on every call, including calls that fetch nothing.
        itemCount.updateValue(1)
    }
}
