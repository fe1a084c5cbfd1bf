/*
 * Turns results from the option view model's streams into view model updates. Each handler is
 * built with one event code, and it runs the matching branch of invoke whether it is called as a
 * function or as an Observer. An item-info success builds the option cart. A cart addition chains
 * a new stock-result handler onto the cart's addToCartEvent. Payment events refresh the options
 * and may lock selection. Failure and stock events post one-shot messages to messageData. All
 * state lives on the shared view model; the handler keeps only the view model and its code.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.lifecycle.MutableLiveData
import app.arch.event.ErrorEvent
import app.arch.event.OneShotEvent
import app.cartoption.GroupedOptionCart
import app.cartoption.OptionCartBase
import app.item.detail.ItemInfoMapper
import common.CommonUtils
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.CartEventType
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.vip.presentation.option.events.StockEvent
import com.taobao.analysis.v3.b_2
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel as OptionInputViewModel

/**
 * 이벤트 처리를 담당하는 콜백 클래스
 */
internal class OptionEventHandler(
    private val viewModel: OptionInputViewModel,
    private val eventType: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

    /** As an observer (the view model observes its LiveData with these handlers), each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Dispatches on the code fixed at construction. Args are cast without checks, so an arg of the
     * wrong type throws, and so does null where a non-null type is cast. The item-info success
     * branch returns a MutableLiveData holding the cart. The payment-completed branch returns
     * whatever refreshOptions returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (eventType) {
            EVENT_ITEM_INFO_SUCCESS -> {
                val itemInfoMapper = arg as ItemInfoMapper
                MutableLiveData<OptionCartBase>().apply {
                    with(viewModel) {
                        // 아이템 클릭 추적 처리 (최초 1회)
                        if (pendingRequest.isNullOrEmpty()) {
                            // pendingRequest doubles as a once-only guard. Once it holds a
                            // non-empty kind, later successes skip click tracking. If kind is null
                            // or empty, the next success tracks again.
                            pendingRequest = itemInfoMapper.info.kind
                            trackingHelper.setOnItemClicked(itemInfoMapper)
                        }

                        // 아이템 정보 설정 후 옵션 카트 반환
                        setValue(
                            if (!itemInfoMapper.itemResponse.optionList.isNullOrEmpty()) GroupedOptionCart(itemInfoMapper) else OptionCartBase(itemInfoMapper)
                        )
                    }
                }
            }

            EVENT_OPTION_ADDED_TO_CART -> {
                // A null cart still refreshes the options but registers no stock observer.
                val optionCart = arg as OptionCartBase?
                viewModel.refreshOptions()

                optionCart?.apply {
                    // observeForever needs no lifecycle owner. The new handler carries
                    // EVENT_STOCK_RESULT, which has no branch of its own, so its values land in
                    // the else branch below as StockEvent results.
                    addToCartEvent?.observeForever(ObserverAdapter(OptionEventHandler(this@OptionEventHandler.viewModel, EVENT_STOCK_RESULT), 13))
                }
                Unit
            }

            EVENT_BUY_SUCCESS -> {
                val stockEvent = arg as ErrorEvent
                // The loading flag follows the status directly. LOADING gives true, and every
                // other status gives false. Only FAILED also posts the message.
                with(viewModel) {
                    // 로딩 상태 설정
                    b_2.h(dialogData, stockEvent.status == FetchStatus.LOADING)
                    // 실패 시 메시지 표시
                    if (stockEvent.status == FetchStatus.FAILED) {
                        b_2.h(
                            messageData,
                            OneShotEvent(
                                OptionMessage("\uc8c4\uc1a1\ud569\ub2c8\ub2e4. \uc8fc\ubb38\uc744 \ucc98\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.", null, null, 6),
                                null
                            )
                        )
                    }
                }
            }

            EVENT_ITEM_INFO_FAILED -> {
                val stockEvent = arg as ErrorEvent
                // Unlike the buy branch, this one reads the status from the event's error field,
                // cast to a nullable FetchStatus. A null there gives a false loading flag and
                // posts no message.
                val status = stockEvent.error as FetchStatus?

                with(viewModel) {
                    // 로딩 상태 설정
                    b_2.h(dialogData, status == FetchStatus.LOADING)
                    // 실패 시 메시지 표시
                    if (status == FetchStatus.FAILED) {
                        b_2.h(
                            messageData,
                            OneShotEvent(
                                OptionMessage("\ud574\ub2f9 \uc0c1\ud488\uc740 \uc635\uc158 \uc870\ud68c\uac00 \uc2e4\ud328\ud558\uc5ec \uad6c\ub9e4\uac00 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.", null, null, 6),
                                null
                            )
                        )
                    }
                }
            }

            EVENT_PAYMENT_COMPLETED -> {
                // The nullable result goes straight to refreshOptions, and refreshOptions' return
                // value becomes the handler's result.
                val isSuccess = arg as Boolean?
                viewModel.refreshOptions(isSuccess)
            }

            EVENT_PAYMENT_STARTED -> {
                val cartEvent = arg as com.ebay.kr.mage.arch.event.Event<*>?
                val successEvents = listOf(CartEventType.CART_SUCCESS, CartEventType.SHOW_STATIC_MODULE)
                with(viewModel) {
                    // Selection is locked only when the event's CartEvent type is CART_SUCCESS or
                    // SHOW_STATIC_MODULE and selection is not already false. A null event, value
                    // or type never matches, and a null enabled value counts as enabled. Options
                    // are refreshed in every case.
                    if (successEvents.contains((cartEvent?.value as CartEvent?)?.type) && optionSelectionEnabled.value != false) {
                        setSelectionEnabled(false)
                    }
                    refreshOptions()
                }
            }

            else -> {
                // Reached for EVENT_STOCK_RESULT and any other unmatched code. The arg must be a
                // OneShotEvent whose value is a StockEvent. Any StockEvent other than the two
                // handled below posts nothing.
                val stockEvent = arg as OneShotEvent<*>
                val event = stockEvent.value as StockEvent
                when (event) {
                    StockEvent.ALREADY_ADDED -> {
                        b_2.h(
                            viewModel.messageData,
                            OneShotEvent(OptionMessage(null, R.string.option_already_added_one_cart, null, 5), null)
                        )
                    }
                    StockEvent.QUANTITY_LIMIT -> {
                        // Example: a current cart whose context has minQuantity 3 passes 3,
                        // formatted by CommonUtils.formatNumber, as the message argument. A
                        // missing cart, context or minQuantity falls back to 0.
                        val optionCart = viewModel.selectionStateLiveData.value as OptionCartBase?
                        val minQuantity = if (optionCart != null) optionCart.context?.minQuantity ?: 0L else 0L
                        b_2.h(
                            viewModel.messageData,
                            OneShotEvent(
                                OptionMessage(null, R.string.out_of_option_quantity_error_message, arrayOf<Any>(CommonUtils.formatNumber(minQuantity)), 1),
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 5 each have a named branch in invoke. Code 6 has none and is served by the else
     * branch. Because the constants are private, any caller outside this class must pass the raw
     * numbers.
     */
    companion object {
        private const val EVENT_ITEM_INFO_SUCCESS = 0
        private const val EVENT_OPTION_ADDED_TO_CART = 1
        private const val EVENT_ITEM_INFO_FAILED = 2
        private const val EVENT_BUY_SUCCESS = 3
        private const val EVENT_PAYMENT_STARTED = 4
        private const val EVENT_PAYMENT_COMPLETED = 5
        private const val EVENT_STOCK_RESULT = 6
    }
}
