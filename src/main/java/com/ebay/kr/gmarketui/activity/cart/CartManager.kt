/*
 * Handles the cart's answers and turns them into UI work. completeCart and completeCartResult save
 * the answer's cookies, ask the header for a fresh cart count, then run a subclass hook in a new
 * coroutine. For ANNA answers, the default hook's handleResponse maps the result action to
 * CartEvent2 values and posts them to the LiveData from getLifecycleScope. handleEvent is the
 * consumer side: given a posted event, it shows dialogs, toasts, snackbars, the cart-success toast
 * or opens a URL. Two helpers show gauge animation dialogs, each first dismissing any copy already
 * shown under its fragment tag.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.ebay.kr.gmarketui.widget.DecorViewToastContainer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import app.api.result.ResultAction
import app.arch.event.OneShotEvent
import app.cart.CartResponse
import app.cart.Cookies
import app.cookie.PartnershipCookies
import app.device.CommonUtils
import app.navigation.UrlExecutorFactory
import app.ui2.DeferredAction
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.common.SnackbarFactory
import com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.widget.CartSuccessToast
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.taobao.analysis.v3.ComposeUiUtils
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CartManager {
    /**
     * Holds the name of the last cookie saved by saveCookies, not its value; getPbId and
     * saveCookies look the value up by this name.
     */
    private var cookie: String = ""
    /**
     * The cart-success toast now on screen; handleEvent hides it before creating a new one, so at
     * most one made here is visible.
     */
    var cartWidget: CartSuccessToast? = null
    /**
     * Read only when a cart-success toast is created, so a later change does not reach a toast
     * already shown.
     */
    var isProcessing = false

    /** The bundle keys under which ESGaugeAnimationDialogFragment reads its gauge and added price. */
    private val gaugeDataKey = "gaugeData"
    /**
     * Both keys must match what ESGaugeAnimationDialogFragment reads from its arguments, or the
     * dialog gets no data.
     */
    private val addedPriceKey = "addedPrice"

    /**
     * Runs after a cart answer's cookies and the header count are saved (completeCartResult); a
     * subclass reacts to the answer here. [smileFreshCart] says whether the item went to the
     * Smile Fresh cart.
     */
    protected open suspend fun onCompleteResult(cartResponse: CartResponse, smileFreshCart: Boolean) {
    }

    /**
     * Runs after an ANNA cart answer's cookies and the header count are saved (completeCart): its
     * result action is posted as events (handleResponse). [trackingUrl] is the request's tracking
     * address, for subclasses that send it.
     */
    protected open suspend fun onCompleteResponse(cartResponse: ANNACartResponse, trackingUrl: String?) {
        handleResponse(this, cartResponse)
    }

    /**
     * The LiveData that postLandingUrl and postCartEvent send every event through; each event is
     * wrapped in OneShotEvent.
     */
    abstract fun getLifecycleScope(): MutableLiveData<OneShotEvent<CartEvent>>

    /**
     * No subclass is required to supply this; the default is null.
     */
    open fun getLifecycleOwner(): MutableLiveData<OneShotEvent<CartEvent>>? {
        return null
    }

    /**
     * Looks up the value of the cookie whose name saveCookies stored and returns the text after
     * "PBID=". substringAfter returns the whole value when that marker is absent, and null comes
     * back only when the lookup finds nothing.
     */
    fun getPbId(): String? {
        val cookieValue = PartnershipCookies.getCookieValue("shop.example", cookie)
        if (cookieValue != null) {
            return cookieValue.substringAfter("PBID=")
        }
        return null
    }

    /**
     * Order matters: cookies are stored before the header count is requested and before
     * onCompleteResult runs, so both see the new cookies. The hook runs in a fresh scope that
     * nothing here cancels, so it may finish after the caller's screen is gone.
     */
    protected fun completeCartResult(cartResponse: CartResponse, smileFreshCart: Boolean) {
        saveCookies(cartResponse.cookies)
        HeaderManager.requestCartCount()
        CoroutineScope(AppCoroutines.config).launch {
            onCompleteResult(cartResponse, smileFreshCart)
        }
    }

    /**
     * Builds a LANDING_URL event around resultAction; handleEvent ignores it when the action or
     * its redirectUrl is null.
     */
    fun postLandingUrl(resultAction: ResultAction?) {
        ComposeUiUtils.postEvent(
            getLifecycleScope(),
            OneShotEvent(CartEvent2(CartEventType.LANDING_URL, resultAction = resultAction), null)
        )
    }

    /**
     * An empty or null list changes nothing.
     */
    private fun saveCookies(list: List<Cookies>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        // A stored cookie that still has a value is kept.
        if (cookie.isNotEmpty()) {
            // Example: with cookie = "A" and A still holding a value, the whole list is ignored
            // even if it has new entries.
            val cookieValue = PartnershipCookies.getCookieValue("shop.example", cookie)
            if (!cookieValue.isNullOrBlank()) {
                return
            }
        }

        // Each entry with both a non-empty key and value is written, and cookie ends as the key of
        // the last one written. Example: [(A,"1"), (B,"")] sets only A and leaves cookie = "A".
        list.forEach {
            if (!it.key.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                PartnershipCookies.setCookie(it.key ?: "", it.value ?: "")
                cookie = it.key ?: ""
            }
        }
    }

    /**
     * For subclasses and handleResponse to post an event without wrapping it themselves.
     */
    protected fun postCartEvent(event: CartEvent2) {
        ComposeUiUtils.postEvent(getLifecycleScope(), OneShotEvent(event, null))
    }

    /**
     * Only CartEvent2 values are handled; any other CartEvent returns at once. Each branch quietly
     * does nothing when its needed input is missing: the message, the context or the view.
     */
    open fun handleEvent(
        nullableContext: Context?,
        cartEvent: CartEvent,
        flag: Boolean,
        view: View? = null,
        gMKTAppHeaderBar: GMKTAppHeaderBar? = null,
        isCookies: Boolean = true,
        action: Function0<Any?>? = null,
    ) {
        val event = cartEvent as? CartEvent2 ?: return
        val eventType = event.event
        val message = event.message
        when (eventType) {
            CartEventType.ALERT -> {
                message?.let {
                    CartManager.showConfirmDialog(this, message, event.positiveAction, false, nullableContext)
                }
            }

            CartEventType.LOGIN_ACTION -> {
                if (message != null) {
                    // The dialog's confirm button runs a login DeferredAction; the event's
                    // loginRequestCode is used when given, otherwise the default code 7000.
                    val action =
                        event.loginRequestCode?.let { code ->
                            DeferredAction(
                                nullableContext,
                                code,
                                DeferredAction.Type.LOGIN
                            )
                        }
                            ?: DeferredAction(
                                nullableContext,
                                7000,
                                DeferredAction.Type.LOGIN
                            )
                    CartManager.showConfirmDialog(this, message, action, true, nullableContext)
                } else {
                    nullableContext?.let {
                        // An empty stored URL, or a missing preference, falls back to the built-in
                        // login address passed under "web_url".
                        val loginUrl = PrefsStore.getPreferences().getString("cart_login_url", "") ?: ""
                        LoginWebViewActivity.Companion.buildSpmIntent(
                            nullableContext,
                            bundleOf(
                                "web_url" to
                                if (TextUtils.isEmpty(loginUrl)) "https://mobile.shop.example/Login/Login?type=direct" else loginUrl
                            ), 7002
                        )
                    }
                }
            }

            CartEventType.TOAST -> {
                // A toast needs both a context and a non-empty message.
                if (message != null && message.isNotEmpty() && nullableContext != null && message.isNotEmpty()) {
                    CommonUtils.showToast(nullableContext, message, Toast.LENGTH_SHORT)
                }
            }

            CartEventType.SNACK_BAR -> {
                if (message != null && message.isNotEmpty() && view != null) {
                    val snackbar = SnackbarFactory.makeText(view, message)
                    snackbar.show()
                    // Focus moves to the snackbar's view right after it is shown.
                    snackbar.view.sendFocusThisView()
                }
            }

            CartEventType.LANDING_URL -> {
                val action = event.resultAction
                val url = action?.redirectUrl
                if (url != null) {
                    // A non-empty redirectBody sends the URL and body to the common web view; a
                    // null or empty body instead routes the URL through the URL executor, which
                    // also receives a possibly null context.
                    if (action?.redirectBody != null && action?.redirectBody?.isNotEmpty() == true) {
                        if (nullableContext != null) {
                            CommonWebViewActivity.Companion.buildSpmIntent(
                                nullableContext, url, false, null, null, null, action?.redirectBody
                            )
                        }
                    } else {
                        UrlExecutorFactory.instance.resolveExecutorFromString(nullableContext, url, false, true).execute(nullableContext)
                    }
                }
            }

            CartEventType.CART_SUCCESS -> {
                // 장바구니 토스트 노출
                nullableContext?.findAppCompatActivity()?.let {
                    // With isCookies false, no toast is made, but the accessibility announcement,
                    // the header wiggle and action still run.
                    if (isCookies) {
                        this.cartWidget?.hide()
                        this.cartWidget = CartSuccessToast(DecorViewToastContainer(it), this.isProcessing).apply {
                            show()
                        }
                    }
                    view?.announceForAccessibility(nullableContext.resources.getString(R.string.accessibility_cart_add_success))

                    // Example: with isNeedDomainCartCnt true and cartCount domainCount 3,
                    // totalCount 7, the wiggle gets 3; with it false or null it gets 7, and a null
                    // cartCount gives 0.
                    val count = if (event.isNeedDomainCartCnt == true) {
                        event.cartCount?.domainCount
                    } else {
                        event.cartCount?.totalCount
                    }

                    gMKTAppHeaderBar?.let {
                        CoroutineScope(AppCoroutines.config).launch {
                            it.wiggleCartAnimation(count ?: 0)
                        }
                    }
                    // Invoked right after launching the wiggle, without waiting for the animation
                    // to finish.
                    action?.invoke()
                }
            }

            else -> {}
        }
    }

    /**
     * Same order as completeCartResult: cookies, then the header count, then the hook, which by
     * default posts the answer's events.
     */
    protected fun completeCart(
        cartResponse: ANNACartResponse,
        trackingUrl: String?,
    ) {
        saveCookies(cartResponse.cookies)
        HeaderManager.requestCartCount()
        CoroutineScope(AppCoroutines.config).launch {
            onCompleteResponse(cartResponse, trackingUrl)
        }
    }

    fun showEsCoinAnimation(
        context: Context,
        fragmentManager: FragmentManager,
        gaugeData: BaseCartResponse.AddCartEvent.LorriZaEvent?,
        addedPrice: Long,
    ) {
        // Skips the dialog while the host activity is finishing; when no activity is found it
        // carries on.
        if (context.findAppCompatActivity()?.isFinishing == true) return

        val tag = "es_coin_animation_tag"
        (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()

        // allowStateLoss lets the commit go through after the host's state is saved instead of
        // throwing. When gaugeData is null an empty transaction is committed, so an earlier dialog
        // is still dismissed and none replaces it.
        fragmentManager.commit(allowStateLoss = true) {
            gaugeData?.let {
                add(ESGaugeAnimationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(gaugeDataKey, gaugeData)
                        putLong(addedPriceKey, addedPrice)
                    }
                }, tag)
            }
        }
    }

    /**
     * tag is the bundle key under which data reaches the dialog, not the fragment tag; the
     * fragment always uses externalTag, so a new call replaces any dialog shown by an earlier one.
     */
    fun showGaugeAnimationDialog(
        fragmentManager: FragmentManager,
        tag: String,
        data: Parcelable?,
    ) {
        val externalTag = "SFGaugeAnimationDialogFragment"

        (fragmentManager.findFragmentByTag(externalTag) as? DialogFragment)?.dismiss()

        fragmentManager.commit(allowStateLoss = true) {
            add(
                SFGaugeAnimationDialogFragment().apply { arguments = bundleOf(tag to data) },
                externalTag
            )
        }
    }

    companion object {
        fun showConfirmDialog(
            cartManager: CartManager,
            message: String?,
            action: Function0<Any?>?,
            showCancel: Boolean,
            nullableContext: Context?,
        ) {
            // Shows nothing when the message is null or empty or there is no context.
            if (!message.isNullOrEmpty() && nullableContext != null) {
                SafeAlertDialog(nullableContext).apply {
                    // The cancel button has no listener, so it only closes the dialog.
                    if (showCancel) {
                        this.setNegativeButton("취소", null)
                    }
                    this.setMessage(message)
                    this.setPositiveButton("확인") { _, _ -> action?.invoke() }
                    // Not cancelable, so back or an outside tap cannot close it; only the buttons
                    // do.
                    this.setCancelable(false)
                    show()
                }
            }
        }

        /**
         * Turns an ANNA answer into posted events in a fixed priority. A non-empty alertMessage
         * wins alone and stops. Otherwise a toast or snackbar may be posted and then,
         * independently, a landing event for a non-empty redirectUrl, so one answer can yield two
         * events.
         */
        fun handleResponse(
            cartManager: CartManager,
            cartResponse: ANNACartResponse,
        ) {
            val resultAction = cartResponse.resultAction
            if (resultAction != null) {

                resultAction.alertMessage?.let { alertMessage ->
                    if (alertMessage.isNotEmpty()) {
                        // The confirm button runs a CartActionRunnable of type ALERT_CONFIRM built
                        // from the same result action.
                        cartManager.postCartEvent(
                            CartEvent2(CartEventType.ALERT,
                                message = resultAction.alertMessage,
                                positiveAction = CartActionRunnable(
                                    cartResponse.resultAction,
                                    cartManager,
                                    CartActionRunnable.ResultType.ALERT_CONFIRM
                                )
                            )
                        )
                        return
                    }
                }

                resultAction.toastMessage?.let { toastMessage ->
                    if (toastMessage.isNotEmpty()) {
                        val trackingInfo = cartResponse.trackingInfo
                        // The tracking flag turns the toast into a SNACK_BAR event; handleEvent
                        // shows that only when it gets a view.
                        val isConvertToastToSnackBar =
                            trackingInfo?.isConvertToastToSnackBar == true
                        cartManager.postCartEvent(
                            CartEvent2(
                                if (isConvertToastToSnackBar) CartEventType.SNACK_BAR else CartEventType.TOAST,
                                message = toastMessage.replace(Regex("\\s+"), " "),
                                viewFrom = trackingInfo?.viewFrom,
                            )
                        )
                    }
                }

                resultAction.redirectUrl?.let { redirectUrl ->
                    if (redirectUrl.isNotEmpty()) {
                        cartManager.postCartEvent(
                            CartEvent2(
                                CartEventType.LANDING_URL,
                                resultAction = cartResponse.resultAction
                            )
                        )
                        return
                    }
                }
            } else {
                // With no result action, a non-empty checkoutUrl is wrapped as a redirect with a
                // null body, which sends handleEvent down the URL executor path.
                cartResponse.checkoutUrl?.let { checkoutUrl ->
                    if (checkoutUrl.isNotEmpty()) {
                        val resultAction = ResultAction(
                            redirectUrl = cartResponse.checkoutUrl,
                            redirectBody = null
                        )

                        cartManager.postCartEvent(
                            CartEvent2(
                                CartEventType.LANDING_URL,
                                resultAction = resultAction
                            )
                        )
                    }
                }
            }
        }
    }
}
