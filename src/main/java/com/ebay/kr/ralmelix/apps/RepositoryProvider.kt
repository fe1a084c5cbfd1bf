package com.ebay.kr.ralmelix.apps

import apidefaults.DefaultClientOptions
import appservice.AppServiceApi
import appservice.AppServiceDataSource
import appservice.AppServiceRepository
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.ralmelix.main.repository.MainDataSource
import com.ebay.kr.ralmelix.main.repository.MainRepository
import com.ebay.kr.ralmelix.main.repository.MainService
import com.ebay.kr.ralmelix.premium_review.repository.FeedbackMediaApi
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteDataSource
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteRepository
import com.ebay.kr.ralmelix.premium_review.repository.PremiumEndpoints
import com.ebay.kr.ralmelix.premium_review.repository.PremiumFeedbackApi
import com.ebay.kr.gmarketui.activity.cart.CartService
import com.ebay.kr.syrotro.player.data.repository.SyroTroDataSource
import com.ebay.kr.syrotro.player.data.repository.SyroTroRepository
import com.ebay.kr.main.domain.home.content.section.repository.ContentGroupDataSource
import com.ebay.kr.main.domain.home.content.section.repository.ContentGroupRepository
import com.ebay.kr.main.domain.home.content.section.repository.SectionDataSource
import com.ebay.kr.main.domain.home.content.section.repository.SectionRepository
import com.ebay.kr.main.domain.home.main.repository.HomeDataSource
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.main.domain.search.result.repository.SearchResultDataSource
import com.ebay.kr.main.domain.search.result.repository.SearchResultRepository
import com.ebay.kr.main.domain.search.search.repository.SearchDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchKeywordRepository
import com.ebay.kr.main.domain.search.search.repository.SearchLocalDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchRepository
import com.ebay.kr.main.domain.search.search.repository.SearchService
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.welmetec.simpleoption.repository.SimpleOptionDataSource
import com.ebay.kr.welmetec.simpleoption.repository.SimpleOptionRepository
import com.ebay.kr.vip.presentation.claim.repository.ClaimDataSource
import com.ebay.kr.vip.presentation.claim.repository.ClaimRepository
import com.ebay.kr.vip.presentation.detail.repository.DetailDataSource
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.ebay.kr.vip.presentation.option.repository.ItemOptionDataSource
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository
import com.ebay.kr.vip.presentation.qna.repository.QnaDataSource
import com.ebay.kr.vip.presentation.qna.repository.QnaRepository
import com.ebay.kr.vip.presentation.review.repository.ReviewPageFetcher
import com.ebay.kr.vip.presentation.review.repository.ReviewCachedRepository
import com.ralmelix.elbenix.impl.im.accs.checkProvidesNotNull
import com.google.android.gms.auth.api.signin.internal.h_2
import envelope.ApiEnvelope
import envelope.SimpleEnvelope
import envelope.SimpleEnvelopeClientOptions
import mainwrapper.MainWrapperRepository
import resultsource.ResultSource
import resultsource.ResultSourceRepository
import retrofit2.Retrofit
import simpleoptionapi.SimpleOptionService
import timing.Durations
import vipapi.VipItemService

/**
 * Repository providers for AppComponent2
 */
class RepositoryProvider(
    @JvmField val component: AppComponent2,
    @JvmField val providerId: Int
) : dagger.internal.Provider<Any> {

    /**
     * Every call builds a new object and nothing is cached here. Repository ids (even) read their
     * data source through the component's matching provider field, while data source ids (odd)
     * build their clients, except ids 18, 25, 27, 28 and 30.
     */
    override fun get(): Any {
        // Each id must match the one the component assigned to the provider field that uses it. An
        // id outside 0 to 34 throws AssertionError on the first get.
        return when (providerId) {
            0 -> {
                // The cast is checked only at run time, so a provider field wired to the wrong id
                // fails with ClassCastException here.
                val dataSource = component.appServiceDataSourceProvider.get() as AppServiceDataSource
                AppServiceRepository(dataSource, null, 0, 14)
            }
            1 -> {
                // A fresh DefaultClientOptions and ApiServiceOptions are created per service, so
                // settings on one client never leak into another.
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = AppServiceApi.BASE_URL
                config.httpOptions = options
                val api = buildService(config, ApiEnvelope::class.java, AppServiceApi::class.java)
                AppServiceDataSource(api)
            }
            2 -> {
                val dataSource = component.claimDataSourceProvider.get() as ClaimDataSource
                ClaimRepository(dataSource)
            }
            3 -> {
                // Claim, item option, QnA and review sources all take the vip API from the same
                // static provider.
                val vipApi = AppComponent2.createJbApi()
                ClaimDataSource(vipApi)
            }
            4 -> {
                val dataSource = component.sectionDataSourceProvider.get() as SectionDataSource
                val duration = Durations.of(2)
                SectionRepository(dataSource, duration, 50, 2)
            }
            5 -> {
                val mainApi = AppComponent2.createMainRepository()
                SectionDataSource(mainApi)
            }
            6 -> {
                val dataSource = component.homeDataSourceProvider.get() as HomeDataSource
                HomeRepository(dataSource)
            }
            7 -> {
                val mainApi = AppComponent2.createMainRepository()
                HomeDataSource(mainApi)
            }
            8 -> {
                val dataSource = component.contentGroupDataSourceProvider.get() as ContentGroupDataSource
                ContentGroupRepository(dataSource)
            }
            9 -> {
                val mainApi = AppComponent2.createMainRepository()
                ContentGroupDataSource(mainApi)
            }
            10 -> {
                val dataSource = component.detailDataSourceProvider.get() as DetailDataSource
                DetailRepository(dataSource)
            }
            11 -> {
                val vipApi = AppComponent2.createJbApi()
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = VipItemService.BASE_URL
                config.httpOptions = options
                val itemService = buildService(config, ApiEnvelope::class.java, VipItemService::class.java)
                // Argument order matters: DetailDataSource takes the vip API, then the item
                // service, then the search API.
                val searchApi = AppComponent2.createSearchRepository()
                DetailDataSource(vipApi, itemService, searchApi)
            }
            12 -> {
                val dataSource = component.mainDataSourceProvider.get() as MainDataSource
                MainRepository(dataSource)
            }
            13 -> {
                val mainApi = AppComponent2.createMainRepository()
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = MainService.BASE_URL
                config.httpOptions = options
                // MainDataSource needs both the shared main API client and a separately built
                // MainService client.
                val mainService = buildService(config, ApiEnvelope::class.java, MainService::class.java)
                MainDataSource(mainApi, mainService)
            }
            14 -> {
                val dataSource = component.syroTroDataSourceProvider.get() as SyroTroDataSource
                SyroTroRepository(dataSource)
            }
            15 -> {
                val syroTroApi = AppComponent2.createSecondaryApi()
                SyroTroDataSource(syroTroApi)
            }
            16 -> {
                val dataSource = component.itemOptionDataSourceProvider.get() as ItemOptionDataSource
                ItemOptionRepository(dataSource)
            }
            17 -> {
                val vipApi = AppComponent2.createJbApi()
                ItemOptionDataSource(vipApi)
            }
            18 -> {
                // Reading the static field makes sure h_2 is initialised
                val classInit = h_2.c
                val mainApi = AppComponent2.createMainRepository()
                val wrapper = h_2(mainApi, 13)
                MainWrapperRepository(wrapper)
            }
            19 -> {
                val dataSource = component.fenroRiaDataSourceProvider.get() as PremiumWriteDataSource
                PremiumWriteRepository(dataSource)
            }
            20 -> {
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = PremiumEndpoints.baseUrl
                config.httpOptions = options
                val reviewService = buildService(config, ApiEnvelope::class.java, PremiumFeedbackApi::class.java)
                // The media client uses SimpleEnvelope and the shared lazily created options, not
                // a fresh DefaultClientOptions. The responseParser rule in buildService then
                // applies to those shared options.
                val mediaOptions = SimpleEnvelopeClientOptions.lazyOptions.value
                checkProvidesNotNull(mediaOptions)
                val mediaConfig = ApiServiceOptions<Any?>()
                mediaConfig.baseUrl = "https://api.example"
                mediaConfig.httpOptions = mediaOptions
                val mediaService = buildService(mediaConfig, SimpleEnvelope::class.java, FeedbackMediaApi::class.java)
                PremiumWriteDataSource(reviewService, mediaService)
            }
            21 -> {
                val dataSource = component.qnaDataSourceProvider.get() as QnaDataSource
                QnaRepository(dataSource)
            }
            22 -> {
                val vipApi = AppComponent2.createJbApi()
                QnaDataSource(vipApi)
            }
            23 -> {
                val dataSource = component.reviewDataSourceProvider.get() as ReviewPageFetcher
                ReviewCachedRepository(dataSource)
            }
            24 -> {
                val vipApi = AppComponent2.createJbApi()
                ReviewPageFetcher(vipApi)
            }
            25 -> {
                val searchResultApi = AppComponent2.createSearchResultRepository()
                // This source is built inline rather than fetched from a component provider, so
                // each repository gets its own ResultSource.
                val source = ResultSource(searchResultApi, 0)
                ResultSourceRepository(source)
            }
            26 -> {
                val dataSource = component.searchDataSourceProvider.get() as SearchDataSource
                SearchRepository(dataSource)
            }
            27 -> {
                // The local source comes through the component provider rather than being built
                // inline. Whether it is shared with other users is therefore decided by the
                // component wiring, not here.
                val localDataSource = component.searchLocalDataSourceProvider.get() as SearchLocalDataSource
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = SearchService.BASE_URL
                config.httpOptions = options
                // Only the search service sets a customizer. Every other config keeps the
                // ApiServiceOptions default.
                config.customizer = SearchApiCustomizer.DEFAULT
                val searchService = buildService(config, ApiEnvelope::class.java, SearchService::class.java)
                SearchDataSource(localDataSource, searchService)
            }
            // It has no dependencies, so it is the only branch that builds its result directly.
            28 -> SearchLocalDataSource()
            29 -> {
                val dataSource = component.searchKeywordDataSourceProvider.get() as SearchKeywordDataSource
                SearchKeywordRepository(dataSource)
            }
            30 -> {
                // Argument order matters here: the search result API comes first, then the search
                // API.
                val searchResultApi = AppComponent2.createSearchResultRepository()
                val searchApi = AppComponent2.createSearchRepository()
                SearchKeywordDataSource(searchResultApi, searchApi)
            }
            31 -> {
                val dataSource = component.simpleOptionDataSourceProvider.get() as SimpleOptionDataSource
                SimpleOptionRepository(dataSource)
            }
            32 -> {
                val options = DefaultClientOptions.create()
                val config = ApiServiceOptions<Any?>()
                config.baseUrl = SimpleOptionService.BASE_URL
                config.httpOptions = options
                val optionService = buildService(config, ApiEnvelope::class.java, SimpleOptionService::class.java)
                // The cart client gets its own options and config instead of reusing the option
                // service's. Changes to one never reach the other.
                val cartOptions = DefaultClientOptions.create()
                val cartConfig = ApiServiceOptions<Any?>()
                cartConfig.baseUrl = CartService.BASE_URL
                cartConfig.httpOptions = cartOptions
                val cartService = buildService(cartConfig, ApiEnvelope::class.java, CartService::class.java)
                SimpleOptionDataSource(optionService, cartService)
            }
            33 -> {
                val dataSource = component.searchResultDataSourceProvider.get() as SearchResultDataSource
                SearchResultRepository(dataSource)
            }
            34 -> {
                val searchResultApi = AppComponent2.createSearchResultRepository()
                SearchResultDataSource(searchResultApi)
            }
            else -> throw AssertionError(providerId)
        }
    }

    /**
     * Validates the config and creates the retrofit service for it.
     * The log interceptor lookup result is not applied.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun <T> buildService(config: ApiServiceOptions<*>, envelopeClass: Class<*>, serviceClass: Class<T>): T {
        // This finds the first enum constant whose key equals LogKeys.nonBodyLogKey and stops at
        // the first match.
        val logKey = LogKeys.nonBodyLogKey
        var logInterceptor: ApiServiceOptions.ApiLogInterceptor? = null
        for (candidate in ApiServiceOptions.ApiLogInterceptor.values()) {
            if (candidate.key == logKey) {
                logInterceptor = candidate
                break
            }
        }
        if (logInterceptor == null) {
            val fallback = ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
        }
        // Unless the envelope class is Unit or Void, httpOptions must carry a responseParser.
        // Every ApiEnvelope and SimpleEnvelope service here therefore depends on its options
        // supplying one, or the build throws.
        if (config.httpOptions.responseParser == null && envelopeClass != Unit::class.java && envelopeClass != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // This runs after the parser check, so a config lacking both a parser and a base URL
        // reports the parser message first. Both checks come before anything is built.
        if (config.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(envelopeClass)).addConverterFactory(getDefaultConverterFactory()).build().create(serviceClass)
        checkProvidesNotNull(service)
        return service
    }
}
