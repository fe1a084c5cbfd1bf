/*
 * Turns events from the item option fragment's observers into UI, analytics and navigation
 * actions. The value of kind decides which class each event is cast to: cart results for 0, option
 * messages for 1, label states for 2, simple cart results for 3, and coupon requests for any other
 * value. A cart result first clears fragment.cartInProgress. It then branches on the mapped event
 * type to send analytics, show messages, open login or web pages, or reload modules through
 * detailViewModel. A simple cart success is passed on as a CART_SUCCESS EventBusData with the view
 * model's optionEvent, and a coupon request opens either a login page or the coupon layer.
 */
package com.ebay.kr.vip.presentation.option

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.ui2.DeferredAction
import coroutine.config.AppCoroutines
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import com.ebay.kr.gmarketui.activity.cart.CartResultType
import com.ebay.kr.gmarketui.activity.cart.ConnectionStatus
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.FetchModules
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.VipJitModuleState
import com.ebay.kr.vip.presentation.option.coupon.CouponLayerActivity
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLabelState
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.CouponRequest
import request.CouponType
import router.ResultRouter
import kotlin.NoWhenBranchMatchedException

// kind selects which of the fragment's event observers this instance serves
class ItemOptionEventHandler(val fragment: ItemOptionFragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(event: Any?, key: Any?) {
        // kind is fixed when the handler is built, so each instance serves one event class; an
        // event of another class fails its cast with a ClassCastException.
        when (kind) {
            0 -> {
                val cartEvent = event as CartEvent2
                // The flag is cleared before branching, so every cart result lets a new cart
                // action start, even one that matches no branch; only the gift login path below
                // sets it back to true.
                fragment.cartInProgress = false
                val eventType = cartEvent.event
                val airBridgeProductData = cartEvent.airBridgeProductData
                val facebookEventContent = cartEvent.facebookEventContent
                val snackBarMessage = cartEvent.message
                // The event type's ordinal is looked up in a mapping table to get a branch number.
                // A null type gives -1, and any number without a branch matches nothing, so only
                // the flag reset takes effect.
                when (if (eventType != null) OptionEnumSwitchMappings.`$EnumSwitchMapping$3`[eventType.ordinal] else -1) {
                    1 -> {
                        val dispatcher = AppCoroutines.config
                        // The Facebook event is launched through the fragment. The AirBridge event
                        // runs in a new standalone CoroutineScope on the same dispatcher, so the
                        // fragment's lifecycle does not cancel it.
                        fragment.launch(dispatcher) { fragment.sendCartSuccessFacebookEvent(facebookEventContent) }
                        if (airBridgeProductData != null) {
                            CoroutineScope(dispatcher).launch { fragment.sendAirBridgeBasketEvent(airBridgeProductData) }
                        }
                        // The analytics coroutines are not awaited; onCartSuccess runs right after
                        // they are launched.
                        fragment.onCartSuccess(cartEvent)
                    }
                    2 -> {
                        if (snackBarMessage != null) {
                            fragment.showOptionMessage(snackBarMessage, cartEvent.positiveAction, true)
                        }
                    }
                    3 -> {
                        if (snackBarMessage != null) {
                            val loginRequestCode = cartEvent.loginRequestCode
                            // The event's login request code is used if it has one; otherwise the
                            // fixed code 7000 is used, and 5 is always passed as the last
                            // argument.
                            val action = if (loginRequestCode != null) {
                                DeferredAction(fragment, loginRequestCode.toInt(), 5)
                            } else {
                                DeferredAction(fragment, 7000, 5)
                            }
                            fragment.showOptionMessage(snackBarMessage, action, true)
                            // For gift events the flag is set back to true after the reset at the
                            // top, so the fragment stays marked as busy while the login prompt is
                            // shown.
                            if (cartEvent.isGift) {
                                fragment.cartInProgress = true
                            }
                        } else {
                            // With no message, the login URL comes from the "cart_login_url"
                            // preference, and a null or empty value falls back to the built-in
                            // URL. The login page is opened with request code 7002.
                            val loginUrl = PrefsStore.getPreferences().getString("cart_login_url", "") ?: ""
                            val url = if (TextUtils.isEmpty(loginUrl)) "https://mobile.shop.example/Login/Login?type=direct" else loginUrl
                            LoginWebViewActivity.buildSpmIntent(fragment.requireContext(), androidx.core.os.bundleOf("web_url" to url), 7002)
                        }
                    }
                    4, 5 -> {
                        // A null or false value shows nothing; a value that is not a Boolean would
                        // fail this cast.
                        val isSelectionEnabled = fragment.viewModel.optionSelectionEnabled.value as Boolean?
                        if (isSelectionEnabled != null && isSelectionEnabled) {
                            // A text message is used before a string resource id; if both are
                            // null, nothing is shown.
                            if (snackBarMessage != null) {
                                fragment.showLayerMessage(message = snackBarMessage)
                            } else {
                                // The snack bar text is the event's string resource id, and missing
                                // format args become an empty array.
                                val messageRes = cartEvent.snackBarStrId
                                if (messageRes != null) {
                                    fragment.showLayerMessage(messageRes = messageRes, formatArgs = cartEvent.snackBarStrFormatArgs ?: arrayOf())
                                }
                            }
                        }
                    }
                    6 -> {
                        // The result action's toastMessage is the target. A non-empty redirectBody
                        // opens it in a web view with that body; otherwise ResultRouter handles
                        // it. A null action or toastMessage does nothing.
                        val resultAction = cartEvent.resultAction
                        if (resultAction != null) {
                            val toastMessage = resultAction.toastMessage
                            if (toastMessage != null) {
                                val redirectBody = resultAction.redirectBody
                                if (redirectBody != null && redirectBody.length > 0) {
                                    val activity = fragment.requireActivity()
                                    CommonWebViewActivity.buildSpmIntent(activity, toastMessage, false, null, null, null, resultAction.redirectBody)
                                } else {
                                    ResultRouter.executorFor(fragment.context, toastMessage, false, true).execute(fragment.requireContext())
                                }
                            }
                        }
                    }
                    // Sends the same analytics as the first branch, but the connection key decides
                    // what follows instead of a direct onCartSuccess call.
                    7 -> {
                        val dispatcher = AppCoroutines.config
                        fragment.launch(dispatcher) { fragment.sendCartSuccessFacebookEvent(facebookEventContent) }
                        if (airBridgeProductData != null) {
                            CoroutineScope(dispatcher).launch { fragment.sendAirBridgeBasketEvent(airBridgeProductData) }
                        }
                        val connectionKey = cartEvent.connectionKey
                        // The event's connectionKey, which may be null, is looked up in the detail
                        // view model's module map.
                        val optionModuleByConnectionKey = fragment.detailViewModel.detailModules[connectionKey]
                        if (optionModuleByConnectionKey != null) {
                            val jitContext = cartEvent.jitContext
                            // When the module and a jitContext both exist, the module is refetched
                            // using its own template code and key. If either is missing,
                            // onCartSuccess runs instead. The return skips the option group step
                            // below in both cases.
                            if (jitContext != null) {
                                val templateCode = optionModuleByConnectionKey.templateCode
                                val moduleConnectionKey = optionModuleByConnectionKey.connectionKey
                                if (templateCode != null && moduleConnectionKey != null) {
                                    fragment.detailViewModel.initialize(FetchModules(VipJitModuleState(templateCode, moduleConnectionKey, jitContext)), null)
                                } else {
                                    fragment.onCartSuccess(cartEvent)
                                }
                                return
                            }
                        }
                        // This is reached when no module was found or the event had no jitContext:
                        // a key opens the option group in full mode (false), and no key falls back
                        // to onCartSuccess.
                        if (connectionKey != null) {
                            fragment.handleOptionGroup(connectionKey, cartEvent, false)
                        } else {
                            fragment.onCartSuccess(cartEvent)
                        }
                    }
                }
            }
            1 -> {
                // The resource code is used before the plain text, and text is shown only if it is
                // non-empty; if both are missing, nothing is shown.
                val optionMessage = event as OptionMessage
                val messageRes = optionMessage.code
                if (messageRes != null) {
                    fragment.showLayerMessage(messageRes = messageRes, formatArgs = optionMessage.args, cancelable = optionMessage.isCancelable)
                } else {
                    val message = optionMessage.message
                    if (message != null && message.length > 0) {
                        fragment.showLayerMessage(message = message, cancelable = optionMessage.isCancelable)
                    }
                }
            }
            2 -> {
                val optionLabelState = event as OptionLabelState
                val count = optionLabelState.count
                // count is read as a string resource id. When it is set, the title field is
                // ignored.
                val title = if (count != null) fragment.getString(count) else optionLabelState.title
                fragment.showOptionMessage(title, optionLabelState.style, optionLabelState.isEnabled)
            }
            3 -> {
                val cartEvent = event as SimpleCartEvent
                // Only successful results are handled; other types are ignored.
                // The sheet's own cart success carries no module connection key (Disconnected).
                if (cartEvent.type == ConnectionStatus.Disconnected) {
                    val smileFreshEvent = cartEvent.smileFreshEvent
                    // The success message is suppressed whenever a smile fresh event comes with
                    // the result. The gauge replaces it, but only while the fragment has a
                    // context.
                    val showSuccessMessage = smileFreshEvent == null
                    if (smileFreshEvent != null) {
                        if (fragment.context != null) {
                            val viewModel = fragment.viewModel
                            val parentFragmentManager = fragment.parentFragmentManager
                            viewModel.cartActionHelper.showAnnaSmileFreshGauge(parentFragmentManager, smileFreshEvent)
                        }
                    }
                    val cartCount = cartEvent.cartCount
                    val cartType = cartCount?.domainType
                    // A mapped index of 1 or 2 selects the total count, and any other index,
                    // including -1 for a null type, selects the domain count. If cartCount is
                    // null, count stays null and becomes 0 below.
                    val cartTypeIndex = if (cartType != null) OptionEnumSwitchMappings.`$EnumSwitchMapping$5`[cartType.ordinal] else -1
                    val count = if (cartTypeIndex != 1 && cartTypeIndex != 2) {
                        cartCount?.domainCount
                    } else {
                        cartCount?.totalCount
                    }
                    // Posted only while the fragment is attached to an activity.
                    if (fragment.activity != null) {
                        val messageData = fragment.viewModel.optionEvent
                        com.taobao.analysis.v3.b_2.h(messageData, EventBusData(VipEvent.CART_SUCCESS, cartCount = count ?: 0, showSuccessMessage = showSuccessMessage))
                    }
                }
            }
            else -> {
                val couponRequest = event as CouponRequest
                when (couponRequest.type) {
                    CouponType.LOGIN -> {
                        val context = fragment.requireContext()
                        val bundle = Bundle()
                        // The login URL comes from the "only_member_login_url" preference, with a
                        // built-in fallback when it is empty, and the page is opened with request
                        // code 7004.
                        val loginUrl = PrefsStore.getPreferences().getString("only_member_login_url", "") ?: ""
                        bundle.putString("web_url", if (TextUtils.isEmpty(loginUrl)) "https://mobile.shop.example/Login/Login?type=old" else loginUrl)
                        LoginWebViewActivity.buildSpmIntent(context, bundle, 7004)
                    }
                    CouponType.OPEN -> {
                        val activity = fragment.requireActivity()
                        val intent = Intent(activity, CouponLayerActivity::class.java)
                        intent.putExtra(CouponLayerActivity.URL, couponRequest.url)
                        intent.putExtra(CouponLayerActivity.BODY, couponRequest.body)
                        // Started from the activity, so result 324 goes to the activity's
                        // onActivityResult and not the fragment's; any other coupon type throws
                        // NoWhenBranchMatchedException.
                        activity.startActivityForResult(intent, 324)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
