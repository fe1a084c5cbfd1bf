package com.ebay.kr.ralmelix.apps

import activity.ActivityEntryPoint
import app.config.AlarmApi
import api.BaseUrls
import app.config.SyroTroApi
import app.api.result.PdsApiResult
import apiresult.PdsCallbacks
import app.api.result.StarGateApiResult
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import com.ebay.kr.main.domain.search.result.repository.StargateEndpoint
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordService
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ralmelix.elbenix.impl.im.accs.checkProvidesNotNull
import dagger.internal.Provider
import injection.GeneratedInjector
import app.model.ItemApi
import app.model.VipEndpoints
import app.api.retrofit.InterceptorRegistry
import app.api.retrofit.RequestConfig
import di.provider.SharedProviderModule
import retrofit2.S_2
import service.ServiceEntryPoint

class AppComponent2 : AppComponentEntryPoint, GeneratedInjector, ActivityEntryPoint, ServiceEntryPoint {
    /**
     * Field initializers run top to bottom, so every SwitchingProvider below receives this
     * component while the later slots are still unassigned. Reordering these lines changes which
     * slots already exist when each wrapper is built.
     */
    @JvmField val self: AppComponent2 = this
    /**
     * Slot numbers and switching ids do not match. Slot 0 wraps id 1 and slot 1 wraps id 0, pairs
     * stay swapped up to slot 17, slots 18, 25 and 27 keep their own id, and slots 26 and 28 trade
     * ids 28 and 26. Each id from 0 to 34 appears exactly once, so an edited line must keep its id
     * unique.
     */
    @JvmField val providerSlot0: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 1))
    @JvmField val providerSlot1: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 0))
    /**
     * The wrapper factory varies by slot rather than alternating strictly (slots 18, 25, 26 and 28
     * break the pattern). Keep each factory paired with its id when moving a line.
     */
    @JvmField val providerSlot2: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 3))
    @JvmField val providerSlot3: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 2))
    @JvmField val providerSlot4: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 5))
    @JvmField val providerSlot5: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 4))
    @JvmField val providerSlot6: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 7))
    @JvmField val providerSlot7: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 6))
    @JvmField val providerSlot8: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 9))
    @JvmField val providerSlot9: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 8))
    @JvmField val providerSlot10: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 11))
    @JvmField val providerSlot11: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 10))
    @JvmField val providerSlot12: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 13))
    @JvmField val providerSlot13: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 12))
    @JvmField val providerSlot14: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 15))
    @JvmField val providerSlot15: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 14))
    @JvmField val providerSlot16: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 17))
    @JvmField val providerSlot17: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 16))
    @JvmField val providerSlot18: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 18))
    @JvmField val providerSlot19: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 20))
    @JvmField val providerSlot20: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 19))
    @JvmField val providerSlot21: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 22))
    @JvmField val providerSlot22: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 21))
    @JvmField val providerSlot23: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 24))
    @JvmField val providerSlot24: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 23))
    @JvmField val providerSlot25: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 25))
    @JvmField val providerSlot26: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 28))
    @JvmField val providerSlot27: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 27))
    @JvmField val providerSlot28: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 26))
    @JvmField val providerSlot29: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 30))
    @JvmField val providerSlot30: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 29))
    @JvmField val providerSlot31: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 32))
    @JvmField val providerSlot32: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 31))
    @JvmField val providerSlot33: Provider<Any> = dagger.internal.d_2.a(SwitchingProvider(this, 34))
    @JvmField val providerSlot34: Provider<Any> = dagger.internal.a_2.a(SwitchingProvider(this, 33))

    companion object {
        // JvmStatic exposes these factories as static methods to Java callers without going
        // through Companion.
        @JvmStatic
        fun getCreateImsApi(): AlarmApi {
            val callbacks = SharedProviderModule.provide()
            // A fresh RequestConfig is built on every call, so changing baseUrl or callbacks here
            // never reaches a service made by an earlier call.
            val config = RequestConfig()
            config.baseUrl = BaseUrls.alarmBaseUrl
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            // The envelope check is skipped only when the result class is Unit or Void. For any
            // other result type, missing callbacks.responseParser fails here, before the base URL
            // is checked or a client is built.
            if (config.callbacks.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            // isBlank also rejects whitespace, so a base URL of "  " throws just like an empty
            // one.
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, StarGateApiResult::class.java, AlarmApi::class.java) as AlarmApi
            // The returned service goes through checkProvidesNotNull, so a null result fails here
            // rather than later in the caller.
            checkProvidesNotNull(api)
            return api
        }

        @JvmStatic
        fun getCreateSecondaryApi(): SyroTroApi {
            val callbacks = SharedProviderModule.provide()
            val config = RequestConfig()
            config.baseUrl = BaseUrls.syroTroBaseUrl
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            if (config.callbacks.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, StarGateApiResult::class.java, SyroTroApi::class.java) as SyroTroApi
            checkProvidesNotNull(api)
            return api
        }

        @JvmStatic
        fun getCreateSearchRepository(): SearchKeywordService {
            // The registry value is cast rather than built, so any other type stored there fails
            // with ClassCastException before the null check runs.
            val callbacks = PdsCallbacks.registry.value as InterceptorRegistry
            checkProvidesNotNull(callbacks)
            val config = RequestConfig()
            // This is the only factory with a literal base URL. The other factories read theirs
            // from an endpoints object.
            config.baseUrl = "https://pdsgw.shop.example"
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            // This factory expects PdsApiResult envelopes, unlike the rest, which expect
            // StarGateApiResult. The parser check therefore guards against a different envelope
            // type.
            if (config.callbacks.responseParser == null && PdsApiResult::class.java != Unit::class.java && PdsApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val service = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, PdsApiResult::class.java, SearchKeywordService::class.java) as SearchKeywordService
            checkProvidesNotNull(service)
            return service
        }

        @JvmStatic
        fun getCreateSearchResultRepository(): SrpApi {
            val callbacks = SharedProviderModule.provide()
            val config = RequestConfig()
            config.baseUrl = StargateEndpoint.baseUrl
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            // Only the search-result, main and item factories set converters. The alarm,
            // home-shopping and search-keyword services keep whatever RequestConfig starts with.
            config.converters = DefaultConverters.INSTANCE
            if (config.callbacks.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, StarGateApiResult::class.java, SrpApi::class.java) as SrpApi
            checkProvidesNotNull(api)
            return api
        }

        @JvmStatic
        fun getCreateMainRepository(): MainApi {
            val callbacks = SharedProviderModule.provide()
            val config = RequestConfig()
            config.baseUrl = RalmelixMainEndpoints.baseUrl
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            config.converters = DefaultConverters.INSTANCE
            if (config.callbacks.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, StarGateApiResult::class.java, MainApi::class.java) as MainApi
            checkProvidesNotNull(api)
            return api
        }

        @JvmStatic
        fun getCreateJbApi(): ItemApi {
            val callbacks = SharedProviderModule.provide()
            val config = RequestConfig()
            config.baseUrl = VipEndpoints.vipBaseUrl
            config.callbacks = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            config.converters = DefaultConverters.INSTANCE
            if (config.callbacks.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = androidx.fragment.app.a_2.n(S_2(), config.baseUrl, config, StarGateApiResult::class.java, ItemApi::class.java) as ItemApi
            checkProvidesNotNull(api)
            return api
        }
    }
}
