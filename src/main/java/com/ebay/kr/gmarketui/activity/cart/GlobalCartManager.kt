/*
 * Adds items to the cart through a Retrofit CartApi that is built on first use, tracking progress
 * in a private fetch state and reporting results through the inherited cart-event live data.
 * Callers go through requestCart or requestCartByCartInfo. An item without options goes to
 * addToCart, which reads the pbid cookie, builds a CartRequest, runs fetchAddCart on the IO
 * dispatcher and hands any non-null response to onComplete. An item with options opens the
 * simple-option dialog instead. While fetchState reads loading, further addToCart calls return at
 * once, and the companion invoke builds a manager whose results are also copied into cartEvents.
 */
package com.ebay.kr.gmarketui.activity.cart

import apiclient.ApiClientFactory
import com.ebay.kr.ralmelix.api.StarGateApi as ResponseEnvelope
import app.cart.CartItemRequest
import app.cart.CartRequest
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.api.DataEmptyException
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarket.common.ApiConfig as ApiLoggingConfig
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.mage.api.ApiServiceOptions
import app.arch.event.OneShotEvent
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.common.extension.setValueSafely
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class GlobalCartManager(cartEvent: MutableLiveData<Event<CartEvent>>) : GMKTCartManager(cartEvent) {

    /**
     * Returns the same live data that was passed to the GMKTCartManager constructor, so this
     * property and the superclass refer to one stream.
     */
    override val cartEventLiveData: MutableLiveData<Event<CartEvent>> = cartEvent

    /**
     * Built once, on first access. The two checks below throw IllegalStateException from that
     * first access, so a missing parser or a blank base URL surfaces when the first add runs, not
     * when the manager is constructed.
     */
    private val cartApi: CartApi by lazy {
        val options = ApiServiceOptions<Any>()
            .apply {
                baseUrl { CartApi.getBaseUrl() }
                client { ApiClientFactory.defaultClient() }
                logging { ApiLoggingConfig.apiLogging() }
            }
        // A response parser is required unless the envelope type is Unit or Void
        val envelopeClass: Class<*> = ResponseEnvelope::class.java
        if (options.converterOptions.responseParser == null && envelopeClass != Unit::class.java && envelopeClass != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // Retrofit consults converter factories in the order they were added, so the
        // envelope-aware factory gets the first chance at each type and the default factory only
        // handles types the first one declines.
        Retrofit.Builder()
            .baseUrl(options.resolvedBaseUrl())
            .client(options.okHttpClient)
            .addConverterFactory(options.converterFactory(ResponseEnvelope::class.java))
            .addConverterFactory(getDefaultConverterFactory())
            .build()
            .create(CartApi::class.java)
    }

    /**
     * Private in-flight marker. addToCart reads it to drop a request while another is loading, and
     * fetchAddCart moves it to success or failed when the call ends.
     */
    private val fetchState = MutableLiveData<FetchEvent>()

    /**
     * Runs on the IO dispatcher. It returns the server's response, or a built response for an auth
     * or empty-data error that carries a result action, or null after any other failure.
     */
    private suspend fun fetchAddCart(cartRequest: CartRequest) = withContext(DispatcherProvider.io()) {
        runCatching {
            fetchState.setValueSafely(FetchEvent.loading())
            cartApi.addCart(cartRequest).also {
                fetchState.setValueSafely(FetchEvent.success())
            }
        }.getOrElse {
            // A TokenException or DataEmptyException that carries a resultAction counts as a
            // handled outcome. The state becomes success and the returned CartItemResponse copies
            // the action, code and message, so onComplete receives the action instead of the user
            // seeing a network error.
            if ((it is TokenException || it is DataEmptyException) && it.resultAction != null) {
                fetchState.setValueSafely(FetchEvent.success())
                return@getOrElse CartItemResponse().apply {
                    resultAction = it.resultAction
                    resultCode = it.resultCode
                    message = it.message
                }
            }
            // Any other failure, including those two exceptions without a resultAction, shows the
            // network-retry toast and yields null, so addToCart skips onComplete.
            postCartEvent(
                CartEvent2(
                    event = CartEventType.TOAST,
                    message = RalmelixApplication.getInstance().getString(R.string.error_network_retry)
                )
            )
            it.printStackTrace()
            // Moving the state off loading lets the guard in addToCart accept the next attempt.
            fetchState.setValueSafely(FetchEvent.failed())
            null
        }
    }

    fun addToCart(itemRequest: List<CartItemRequest>, branchServiceType: String?, requestInfo: BaseCartResponse.RequestInfo?, isHandleResultActionWhenSuccess: Boolean) {
        // The call is dropped only when the last state is LOADING. A null, success or failed state
        // lets it proceed.
        if (fetchState.value?.peekContent() == FetchStatus.LOADING) return
        fetchState.setValueSafely(FetchEvent.loading())
        CoroutineScope(DispatcherProvider.io()).launch {
            val pbid = getPbidFromCookie()
            val cartRequest = CartRequest(pbid, branchServiceType, itemRequest)
            // The caller's requestInfo is copied onto the response, whether it came from the
            // server or was built from an exception, before onComplete receives it along with
            // isHandleResultActionWhenSuccess.
            fetchAddCart(cartRequest)?.apply {
                this.requestInfo = requestInfo
                onComplete(this, isHandleResultActionWhenSuccess)
            }
        }
    }

    /**
     * Dismisses any dialog already attached under itemInfoKey, then adds a fresh option dialog
     * under the same tag. With a null fragmentManager nothing is dismissed and nothing is shown.
     */
    private fun showSimpleOptionDialog(
        fragmentManager: FragmentManager?,
        cartInfo: CartInfo,
        countUts: UTSTrackingDataV2?,
        cartUts: UTSTrackingDataV2?,
        optionCloseUts: UTSTrackingDataV2?
    ) {
        (fragmentManager?.findFragmentByTag(itemInfoKey) as DialogFragment?)
            ?.dismiss()

        RenewalSimpleOptionDialogFragment.newInstance(
            cartInfo = cartInfo,
            countUts = countUts,
            cartUts = cartUts,
            optionCloseUts = optionCloseUts
        ).apply {
            // commitAllowingStateLoss adds the dialog even after the host has saved its state,
            // where a plain commit would throw. An add made at that point may not survive a state
            // restore.
            fragmentManager?.beginTransaction()?.add(this, itemInfoKey)?.commitAllowingStateLoss()
        }
    }

    /**
     * Entry point with defaults: no request info, and the server's result action is handled on
     * success.
     */
    fun requestCart(itemRequest: List<CartItemRequest>, branchServiceType: String?, requestInfo: BaseCartResponse.RequestInfo? = null, isHandleResultActionWhenSuccess: Boolean = true) {
        addToCart(itemRequest, branchServiceType, requestInfo, isHandleResultActionWhenSuccess)
    }

    fun requestCartByCartInfo(
        hasOption: Boolean = false,
        cartInfo: CartInfo,
        itemRequest: List<CartItemRequest>,
        fragmentManager: FragmentManager? = null,
        countUts: UTSTrackingDataV2? = null,
        cartUts: UTSTrackingDataV2? = null,
        optionCloseUts: UTSTrackingDataV2? = null,
        branchServiceType: String? = null,
        requestInfo: BaseCartResponse.RequestInfo? = null,
        isHandleResultActionWhenSuccess: Boolean = true
    ) {
        // Without options the item is added directly. With options only the dialog is shown, and
        // no request is sent from here.
        if(!hasOption) {
            // orderQty must be non-null and parse as an Int, otherwise nothing happens. For
            // example, "2" proceeds, while null or "2a" throws inside runCatching and the call is
            // dropped. The parsed number is not used; the quantities sent come from itemRequest.
            if(runCatching { cartInfo.orderQty!!.toInt() }.isSuccess) {
                addToCart(itemRequest, branchServiceType, requestInfo, isHandleResultActionWhenSuccess)
            }
        } else {
            showSimpleOptionDialog(fragmentManager, cartInfo, countUts, cartUts, optionCloseUts)
        }
    }

    /**
     * [requestCartByCartInfo] for a caller that names its item as a [cartinfo.CartItemInfo] and
     * the add's way as a [cartrequest.CartOption.AddCart] (its branch service, unless given here,
     * its request info and whether the server's action is carried out on success).
     */
    fun requestCartByCartInfo(
        hasOption: Boolean,
        cartItem: cartinfo.CartItemInfo,
        itemRequest: List<CartItemRequest>,
        fragmentManager: FragmentManager?,
        countUts: UTSTrackingDataV2?,
        cartUts: UTSTrackingDataV2?,
        optionCloseUts: UTSTrackingDataV2?,
        branchServiceType: String?,
        option: cartrequest.CartOption.AddCart,
    ) = requestCartByCartInfo(
        hasOption, cartItem.toCartInfo(), itemRequest, fragmentManager, countUts, cartUts, optionCloseUts,
        branchServiceType ?: option.branchServiceType, option.requestInfo, option.isHandleResultActionWhenSuccess,
    )

    /** Whether an add's result handed to [processCartEvent] shows the added notice (the success toast). */
    var onAdded: Boolean = false

    /**
     * The cart events a screen carries out through [processCartEvent], once each: the requests it
     * posts itself (a simple-option sheet to open, a login the fresh-food cart needs) and, for a
     * manager made from a request stream, the adds' results.
     */
    val cartEvents = MutableLiveData<OneShotEvent<CartEvent>>()

    /** Opens the simple-option sheet of [cartInfo] (no UTS of its own) in [fragmentManager]. */
    fun showSimpleOption(fragmentManager: FragmentManager?, cartInfo: CartInfo) =
        showSimpleOptionDialog(fragmentManager, cartInfo, null, null, null)

    companion object {
        /**
         * A manager for a screen that reads every cart event from [cartEvents] (the image search's
         * view model, which hands the manager its request stream [requests] and posts its requests to
         * [cartEvents] itself): the adds' results are forwarded there as well.
         */
        operator fun invoke(@Suppress("UNUSED_PARAMETER") requests: MutableLiveData<CartRequestEvent?>): GlobalCartManager {
            val results = MutableLiveData<Event<CartEvent>>()
            // Each event set on the manager's own results live data is rewrapped as a OneShotEvent
            // in cartEvents, so a screen that reads only cartEvents also receives add results.
            return GlobalCartManager(results).also { manager ->
                results.observeForever { event -> manager.cartEvents.value = OneShotEvent(event.content, null) }
            }
        }
    }
}
