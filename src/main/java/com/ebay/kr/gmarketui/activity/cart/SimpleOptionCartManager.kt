/*
 * Adds the option screen's selected stock to the cart through an option repository, after a chain
 * of checks that post a toast or login event when they fail. The stock and count managers are read
 * from the OptionViewModel on every access. canAddCart needs both managers, then a member session
 * or no login requirement, an allowed login type, and a selected stock. It stops at the first
 * failure, so at most one event is posted. addCart then builds a single-item CartRequest on the IO
 * dispatcher and passes any non-null repository response to the inherited onComplete.
 */
package com.ebay.kr.gmarketui.activity.cart

import app.cart.CartItemRequest
import app.cart.CartRequest
import app.cart.ItemOption as OptionItemRequest
import optionmanager.OptionCountManager
import optionmanager.StockManager
import stockdata.StockData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository2
import com.ebay.kr.welmetec.simpleoption.viewmodels.OptionViewModel
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SimpleOptionCartManager(
    val viewModel: OptionViewModel,
    val optionRepository: OptionInfoRepository,
    cartEvent: MutableLiveData<Event<CartEvent>>
) : GMKTCartManager(cartEvent) {
    override val cartEventLiveData: MutableLiveData<Event<CartEvent>> = cartEvent

    /**
     * For the option screen's view model, which holds the repository wrapper and hands its own
     * live data for the cart events (the older manager posted its events there too): the cart is
     * added through the wrapped repository.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModel: OptionViewModel,
        optionRepository: OptionInfoRepository2,
        cartEvent: MutableLiveData<*>
    ) : this(viewModel, optionRepository.dataSource2, cartEvent as MutableLiveData<Event<CartEvent>>)

    /**
     * Read through the view model on each access, so checks and the request see whatever stock
     * state it holds at that moment.
     */
    private val stockManager: StockManager?
        get() = viewModel.stockManager

    private val optionCountManager: OptionCountManager?
        get() = viewModel.optionCountManager

    /**
     * Enforced only when the stock restricts the login type. In that case a PC or EC login passes
     * and any other login gets the drm_login_check toast.
     */
    private fun validateLogin(): Boolean {
        if(stockManager?.isLoginTypeRestricted != true)
            return true


        if (LoginPreferences.isPcOrEcType()) {
            return true
        }

        postCartEvent(
            CartEvent2(
                event = CartEventType.TOAST,
                message =  RalmelixApplication.getInstance().getString(R.string.drm_login_check)
            )
        )

        return false
    }

    /**
     * Returns true for a member session. Otherwise it posts a LOGIN_ACTION for the first reason
     * that applies, in the order below, each with request code 7004, and returns false.
     */
    private fun checkLoginRequired(): Boolean {
        if(LoginPreferences.isMemberSession())
            return true

        // The when is evaluated as the argument. Its else branch returns true from the function
        // before postCartEvent is called, so a non-member with no login requirement passes without
        // any event.
        postCartEvent(
            when {
                stockManager?.isLoginRequired == true -> CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = RalmelixApplication.getInstance().getString(R.string.alert_message_4),
                    loginRequestCode = 7004
                )
                stockManager?.isLoginRequiredForOption == true -> CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = RalmelixApplication.getInstance().getString(R.string.alert_message_4_1),
                    loginRequestCode = 7004
                )
                optionCountManager?.isLoginRequired == true -> CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = RalmelixApplication.getInstance().getString(R.string.alert_message_3),
                    loginRequestCode = 7004
                )
                stockManager?.isLoginTypeRestricted == true -> CartEvent2(
                    event = CartEventType.LOGIN_ACTION,
                    message = RalmelixApplication.getInstance().getString(R.string.alert_message_4_3),
                    loginRequestCode = 7004
                )
                else -> return@checkLoginRequired true
            }
        )

        return false
    }

    private fun hasOptionData(): Boolean = stockManager != null && optionCountManager != null

    /**
     * Passes when a stock is selected; otherwise it shows the alert_message_2 toast.
     */
    private fun checkStock(): Boolean =
        stockManager?.selectedStock != null || run {
            postCartEvent(
                CartEvent2(
                    event = CartEventType.TOAST,
                    message = RalmelixApplication.getInstance().getString(R.string.alert_message_2)
                )
            )
            false
        }

    /**
     * && short-circuits, so the checks run in this order and only the first failing one posts an
     * event. Missing option data fails without any event.
     */
    private fun canAddCart(): Boolean =
        hasOptionData() &&
                checkLoginRequired() &&
                validateLogin() &&
                checkStock()

    /**
     * Each option stock becomes one request option carrying only its item number and its option
     * type name; every other field is null.
     */
    private fun StockData.toOptionItems(): List<OptionItemRequest> =
        options.map { optionStock ->
            OptionItemRequest(
                null,
                null,
                optionStock.optionItemNumber,
                optionStock.optionType?.name,
                null
            )
        }

    private fun buildCartRequest(
        stockManager: StockManager?,
        optionCountManager: OptionCountManager?
    ): CartRequest {
        // A missing count manager or count value sends a quantity of 0.
        val orderQuantity = optionCountManager?.count?.value ?: 0

        // Holds one item when a stock is selected and none otherwise. An empty option list is sent
        // as null rather than as an empty list.
        val cartItems = ArrayList<CartItemRequest>().apply {
            stockManager?.selectedStock?.let { item ->
                add(
                    CartItemRequest(
                        item.itemNumber,
                        orderQuantity,
                        null,
                        null,
                        item.toOptionItems().takeUnless(List<OptionItemRequest>::isEmpty),
                        null,
                        0,
                        0,
                        null,
                        null
                    )
                )
            }
        }

        // The pbid is read from the cookie when the request is built. The branch service type and
        // the last field are null.
        return CartRequest(
            getPbidFromCookie(),
            null,
            cartItems,
            null
        )
    }

    /**
     * The name the view models and the option click listener call.
     */
    fun addToCart() = addCart()

    /**
     * Returns at once when a check fails; the failing check has already posted any event.
     */
    fun addCart() {
        if(!canAddCart())
            return

        CoroutineScope(DispatcherProvider.io()).launch {
            // The request is built inside the coroutine from the view model's managers as they
            // stand at that time. A null repository result skips onComplete.
            optionRepository.addCart(buildCartRequest(stockManager, optionCountManager), null)?.apply {
                onComplete(this)
            }
        }
    }
}
