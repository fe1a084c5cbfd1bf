/*
 * Holds the app-wide dependency graph. Each binding field wraps a RepositoryProvider, chosen by a
 * numeric id, in a DoubleCheck or a SingleCheck, so the provider's get() runs only when the
 * field's get() is first called and the result is then kept. The retained-component builder
 * returns a Subcomponent that is given this instance. The context-fix entry point answers with an
 * empty set. The companion's static factories each fill a fresh ApiServiceOptions, check its
 * response parser and then its base URL, and build a new Retrofit service for one interface, so
 * each call returns a new instance.
 */
package com.ebay.kr.ralmelix.apps

import dagger.internal.SingleCheck

import dagger.internal.DoubleCheck

import activity.ActivityEntryPoint
import app.config.AlarmApi
import api.BaseUrls
import app.config.SyroTroApi
import app.api.result.PdsApiResult
import app.api.result.StarGateApiResult
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.ralmelix.main.repository.TabAdapter
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import com.ebay.kr.main.domain.search.result.repository.StargateEndpoint
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordService
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ralmelix.elbenix.impl.im.accs.checkProvidesNotNull
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Provider
import dagger.hilt.internal.GeneratedComponent
import app.model.ItemApi
import app.model.VipEndpoints
import app.api.result.ApiResult
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.ralmelix.api.PDS_API_OPTIONS
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import retrofit2.Retrofit
import service.ServiceEntryPoint
import com.google.common.collect.ImmutableSet

/**
 * Implements the Hilt entry-point interfaces itself, so activities, services, the
 * retained-component manager and the fragment context fix all get their bindings from one
 * instance. Every provider field is created during construction, but neither wrapper calls its
 * delegate's get() until the field's own get() is called.
 */
class AppComponent2 : AppComponentEntryPoint, GeneratedComponent, ActivityEntryPoint, ServiceEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @JvmField val self: AppComponent2 = this
    /**
     * Each provider is named after what RepositoryProvider builds for its id. Each id from 0 to 34
     * appears exactly once, so an edited line must keep its id unique.
     */
    @JvmField val ralmelixMainRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 1))
    /**
     * DoubleCheck locks on the first get(), asks RepositoryProvider id 0 once, and returns that
     * same instance on every later call from any thread.
     */
    @JvmField val ralmelixMainRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 0))
    /**
     * The wrapper factory varies by provider rather than alternating strictly (ids 18, 25, 26 and
     * 28 break the pattern). Keep each factory paired with its id when moving a line.
     */
    @JvmField val claimDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 3))
    @JvmField val claimRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 2))
    /**
     * SingleCheck skips the lock. If two threads call get() before a value is stored, both run
     * RepositoryProvider and each may receive its own object. Moving a line to the other wrapper
     * therefore changes whether its object can be built twice.
     */
    @JvmField val contentGroupItemDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 5))
    @JvmField val sectionDataStoreProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 4))
    @JvmField val homeRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 7))
    @JvmField val homeRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 6))
    @JvmField val contentRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 9))
    @JvmField val sectionRequestCacheProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 8))
    @JvmField val detailDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 11))
    @JvmField val detailRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 10))
    @JvmField val categoryFetcherProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 13))
    @JvmField val cachedDataSourceProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 12))
    @JvmField val syroTroRenewalDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 15))
    @JvmField val broadcastPagingRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 14))
    @JvmField val itemOptionDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 17))
    @JvmField val itemOptionRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 16))
    /**
     * Id 18 stands alone instead of forming a data-source and repository pair, and DoubleCheck
     * holds it, so one object serves the whole component.
     */
    @JvmField val signInClientHolderProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 18))
    @JvmField val premiumWriteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 20))
    @JvmField val premiumWriteRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 19))
    @JvmField val qnaDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 22))
    @JvmField val qnaRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 21))
    @JvmField val reviewPageFetcherProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 24))
    @JvmField val reviewCachedRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 23))
    @JvmField val cacheSourceHolderProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 25))
    /**
     * Ids here run 28, 27, 26. A field's place in the file does not decide what it builds; only
     * the id passed to RepositoryProvider does.
     */
    @JvmField val searchCacheBytesProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 28))
    @JvmField val searchImageRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 27))
    @JvmField val searchImageRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 26))
    @JvmField val searchRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 30))
    @JvmField val searchRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 29))
    @JvmField val optionInfoDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 32))
    @JvmField val optionInfoRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 31))
    @JvmField val srpRemoteDataSourceProvider: Provider<Any> = SingleCheck.provider<Any>(RepositoryProvider(this, 34))
    @JvmField val srpRepositoryProvider: Provider<Any> = DoubleCheck.provider<Any>(RepositoryProvider(this, 33))
    /** The express shop search list's repository, one for the app (@Singleton). */
    @JvmField val expressShopSearchRepositoryProvider: Provider<Any> =
        DoubleCheck.provider<Any>(Provider { com.ebay.kr.expressshop.search.repository.ExpressShopSearchRepository() })

    /**
     * Each activity's retained component (kept across configuration changes by Hilt's
     * ActivityRetainedComponentManager) is a Subcomponent of this singleton component.
     */
    /**
     * No @DisableFragmentGetContextFix binding is given (the empty set CommonUtils'
     * isFragmentGetContextFixDisabled reads), so Hilt fragments keep their context fix on.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Each call returns a new anonymous builder that holds no state of its own.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // Returns the same builder without storing the holder, so calling this before build()
            // does not change what build() makes.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
            // Every build() constructs a new Subcomponent with this component passed in, so
            // separate activities get separate retained components.
            override fun build(): ActivityRetainedComponent = Subcomponent(this@AppComponent2)
        }

    companion object {
        @JvmStatic
        fun createImsApi(): AlarmApi {
            val callbacks = accessTokenOptions
            // A fresh ApiServiceOptions is built on every call, so changing baseUrl or callbacks here
            // never reaches a service made by an earlier call.
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = BaseUrls.alarmBaseUrl
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            // StarGateApiResult is a different class from Unit and from Void, so both comparisons
            // are true and the throw depends only on responseParser. A null parser stops the build
            // before any Retrofit object exists.
            if (config.httpOptions.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            // This runs after the parser check, so options missing both report the parser message.
            // A blank value such as "" or "  " ends here with IllegalStateException and never
            // reaches Retrofit's own baseUrl parsing.
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            // Retrofit asks converter factories in the order they were added. The config's
            // StarGateApi converter therefore gets the first chance at each body type, and
            // getDefaultConverterFactory() handles what it declines. The Retrofit and the service
            // are both new on every call.
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(AlarmApi::class.java)
            checkProvidesNotNull(api)
            return api
        }

        /**
         * Runs the same steps as createImsApi, differing only in BaseUrls.syroTroBaseUrl and the
         * SyroTroApi interface. No factory calls another, so a change to the shared checks must be
         * repeated in each one.
         */
        @JvmStatic
        fun createSecondaryApi(): SyroTroApi {
            val callbacks = accessTokenOptions
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = BaseUrls.syroTroBaseUrl
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            if (config.httpOptions.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(SyroTroApi::class.java)
            checkProvidesNotNull(api)
            return api
        }

        /**
         * Unlike the StarGate factories, this one takes PDS_API_OPTIONS and passes them to
         * checkProvidesNotNull before use. It builds with the ApiResult converter, while its
         * parser check names PdsApiResult.
         */
        @JvmStatic
        fun createSearchRepository(): SearchKeywordService {
            val callbacks = PDS_API_OPTIONS
            checkProvidesNotNull(callbacks)
            val config = ApiServiceOptions<ApiResult<*>>()
            // The base URL reads the setting, as the other factories' endpoints objects do.
            config.baseUrl = com.ebay.kr.gmarket.common.g0_2.gmApiUrl()
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            // PdsApiResult is neither Unit nor Void, so as in the other factories only a null
            // responseParser in PDS_API_OPTIONS reaches this throw.
            if (config.httpOptions.responseParser == null && PdsApiResult::class.java != Unit::class.java && PdsApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            // The ApiResult converter comes ahead of the default factory, and a new Retrofit and a
            // new SearchKeywordService are made on each call.
            val service = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(ApiResult::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(SearchKeywordService::class.java)
            checkProvidesNotNull(service)
            return service
        }

        /**
         * Takes its address from StargateEndpoint.baseUrl and otherwise follows createImsApi's
         * steps, returning an SrpApi.
         */
        @JvmStatic
        fun createSearchResultRepository(): SrpApi {
            val callbacks = accessTokenOptions
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = StargateEndpoint.baseUrl
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            if (config.httpOptions.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(SrpApi::class.java)
            checkProvidesNotNull(api)
            return api
        }

        /**
         * Uses the same RalmelixMainEndpoints.baseUrl and accessTokenOptions as createTabService.
         * Each factory call still makes its own Retrofit instance, so MainApi and TabAdapter are
         * built separately.
         */
        @JvmStatic
        fun createMainRepository(): MainApi {
            val callbacks = accessTokenOptions
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = RalmelixMainEndpoints.baseUrl
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            if (config.httpOptions.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(MainApi::class.java)
            checkProvidesNotNull(api)
            return api
        }

        /** The home tabs' StarGate service (the section list and the section edit tracking), on the main API's base URL. */
        @JvmStatic
        fun createTabService(): TabAdapter {
            // Resolves no log key and tests responseParser without the class comparisons. Those
            // comparisons are always true in the other factories, so both forms throw in the same
            // cases.
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = RalmelixMainEndpoints.baseUrl
            config.httpOptions = accessTokenOptions
            if (config.httpOptions.responseParser == null) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            // A blank RalmelixMainEndpoints.baseUrl stops here, as it does in
            // createMainRepository, before Retrofit.Builder sees it.
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(TabAdapter::class.java)
            checkProvidesNotNull(api)
            return api
        }

        /**
         * Builds ItemApi on VipEndpoints.vipBaseUrl with the StarGate converter first. A null
         * parser or a blank vipBaseUrl throws IllegalStateException before any Retrofit object is
         * created.
         */
        @JvmStatic
        fun createJbApi(): ItemApi {
            val callbacks = accessTokenOptions
            val config = ApiServiceOptions<StarGateApi<*>>()
            config.baseUrl = VipEndpoints.vipBaseUrl
            config.httpOptions = callbacks
            val logKey = LogKeys.nonBodyLogKey
            // The resolved log interceptor is not applied to the config
            val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
            if (config.httpOptions.responseParser == null && StarGateApiResult::class.java != Unit::class.java && StarGateApiResult::class.java != Void::class.java) {
                throw IllegalStateException("responseParser must be set with Envelope")
            }
            if (config.baseUrl.isBlank()) {
                throw IllegalStateException("baseUrl must be set")
            }
            val api = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(ItemApi::class.java)
            checkProvidesNotNull(api)
            return api
        }
    }
}
