package com.ebay.kr.gmarketui.common.header.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.mage.arch.event.Event
import apiclient.ApiClientFactory
import cart.count.CartCountData
import cartsync.CartSyncPreferences
import com.ebay.kr.gmarket.auth.repository.AuthRepository
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.api.ApiClient
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.mage.api.ApiServiceOptions
import app.arch.event.OneShotEvent
import com.ebay.kr.mage.common.extension.updateValue
import dispatcher.DispatcherProvider
import com.ebay.kr.ralmelix.api.StarGateApi as ResponseEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import retrofit2.Retrofit

internal object HeaderManager {

    private var cartCountJob: Job? = null

    /**
     * Built on the first getCartApi call. If createCartApi throws, Kotlin's lazy stores no value
     * and runs the initializer again on the next access.
     */
    private val cartApiLazy: Lazy<CartCountApi> = lazy { createCartApi() }

    private val cartCountEvents: MutableLiveData<OneShotEvent<CartCountData>> =
        androidx.lifecycle.MutableLiveData<OneShotEvent<CartCountData>>()

    private val cartCountLiveData: LiveData<OneShotEvent<CartCountData>> = cartCountEvents

    /** The cart count events under the name the home screen observes them by (the same object). */
    val headerEvent: LiveData<OneShotEvent<CartCountData>>
        get() = cartCountLiveData

    private fun createCartApi(): CartCountApi {
        val options = ApiServiceOptions<Any>().apply {

            // These lambdas read AuthRepository and ApiClientFactory each time they run, not once
            // when the API is built.
            getAccessToken = { this@HeaderManager.getAccessToken() }

            getRequestOptions = { this@HeaderManager.getRequestOptions() }
        }

        // Envelope 응답 타입이 Unit/Void가 아니면 responseParser가 필요하다.
        val responseParser = options.envelopeConfig.responseParser
        val isUnitOrVoid = (ResponseEnvelope::class.java == Unit::class.java) ||
                (ResponseEnvelope::class.java == Void::class.java)

        // Both checks fail with IllegalStateException before any Retrofit instance is created.
        check(responseParser != null || isUnitOrVoid) {
            "responseParser must be set with Envelope"
        }
        check(options.baseUrl.isNotBlank()) {
            "baseUrl must be set"
        }

        val retrofit = Retrofit.Builder()

            .baseUrl(options.baseUrl)

            .client(options.createClient())

            .addConverterFactory(options.createConverterFactory(ResponseEnvelope::class.java))

            .addConverterFactory(getDefaultConverterFactory())

            .build()

        return retrofit.create(CartCountApi::class.java)
    }

    private fun getAccessToken(): String {
        return AuthRepository.getAccessToken()
    }

    private fun getRequestOptions(): ApiClient {
        return ApiClientFactory.createApiClient()
    }

    fun getCartApi(): CartCountApi {
        return cartApiLazy.value
    }

    /**
     * Each count is wrapped in a new Event before it reaches observers.
     */
    fun postCartCount(count: CartCountData) {
        cartCountEvents.updateValue(OneShotEvent(count, null))
    }

    fun getCartCountEvents(): LiveData<OneShotEvent<CartCountData>> {
        return cartCountLiveData
    }

    /**
     * Observes the cart count events for as long as the owner lives; unregister drops every
     * observer the owner added.
     */
    fun register(owner: LifecycleOwner, observer: Observer<OneShotEvent<CartCountData>>) {
        cartCountLiveData.observe(owner, observer)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<OneShotEvent<CartCountData>>) {
        register(owner, observer)
    }

    fun unregister(owner: LifecycleOwner) {
        cartCountEvents.removeObservers(owner)
    }

    fun requestCartCount() {
        // 이미 진행 중인 요청이 있으면 새로 요청하지 않는다.
        if (cartCountJob != null && cartCountJob!!.isActive){
            return
        }
        // Each request gets its own scope on the background dispatcher. Only cartCountJob tracks
        // it, and nothing here cancels it.
        val scope = CoroutineScope(DispatcherProvider.background())
        cartCountJob = scope.launch {
            try {
                val cartCount = getCartApi().fetchCartCount()
                // A null count leaves the sync time and observers untouched.
                if (cartCount != null) {
                    // The sync time is saved before observers and the web view are notified.
                    CartSyncPreferences.getInstance().putAppCartSyncTime()
                    postCartCount(cartCount)

                    GMMainEvent.sendEvent(GMMainEvent.SceneEvent.GM_WEB_VIEW_CART_COUNT_REFRESH)
                }
            } catch (e: Exception){
                AppLogger.logError(e)
            }
        }
    }

    /** The home app bar's state, as its offset listener reports it. */
    enum class AppBarState { STATE_EXPANDED, STATE_COLLAPSED, STATE_IDLE }

    /** The header's badge (the package button's count of new notices). */
    class BadgeInfo(private val badgeCount: Int) {
        fun badgeCount(): Int = badgeCount
    }

    // Expanded until the app bar reports otherwise, so the top's lotties are made at start.
    private val appBarStates = MutableLiveData<Event<AppBarState>>(Event(AppBarState.STATE_EXPANDED))
    private val badgeInfos = MutableLiveData<Event<BadgeInfo>>()

    fun appBarState(): LiveData<Event<AppBarState>> = appBarStates

    fun getAppBarState(): LiveData<Event<AppBarState>> = appBarStates

    /** Posts a new app bar state (each one reaches every observer once). */
    fun postAppBarState(state: AppBarState) {
        appBarStates.updateValue(Event(state))
    }

    fun badgeInfo(): LiveData<Event<BadgeInfo>> = badgeInfos

    /** Posts the package button's badge count. */
    fun postBadgeCount(count: Int) {
        badgeInfos.updateValue(Event(BadgeInfo(count)))
    }
}
