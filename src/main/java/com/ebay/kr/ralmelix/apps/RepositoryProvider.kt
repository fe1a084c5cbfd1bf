/*
 * Builds feature repositories and their remote data sources for AppComponent2 as a Dagger
 * provider, choosing what to build from the integer id fixed at construction. get() maps each id
 * to one object. Repository ids pull a data source from a provider field on the component and cast
 * it. Data source ids obtain API clients from AppComponent2's static factories or create Retrofit
 * services through buildService. Most of those services start from starGateConfig, which pairs a
 * base URL with the access-token HTTP options, and buildService checks the config before
 * assembling the Retrofit service; beyond the component and the id, the class holds no state.
 */
package com.ebay.kr.ralmelix.apps

import app.api.result.ApiResult
import app.category.CachedDataSource
import app.category.CategoryApi
import app.category.CategoryFetcher
import app.category.ServiceUrls
import app.arch.binding.CacheSourceHolder
import app.arch.binding.RequestDispatcher
import app.model.FavoriteApi
import app.signin2.SignInClientHolder
import com.ebay.kr.ralmelix.api.PDS_API_OPTIONS
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.ralmelix.main.repository.MemberApi
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.ralmelix.main.repository.RalmelixMainRemoteDataSource
import com.ebay.kr.ralmelix.main.repository.RalmelixMainRepository
import com.ebay.kr.ralmelix.premium_review.repository.FeedbackMediaApi
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteDataSource
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteRepository
import com.ebay.kr.ralmelix.premium_review.repository.PremiumEndpoints
import com.ebay.kr.ralmelix.premium_review.repository.PremiumFeedbackApi
import com.ebay.kr.gmarketui.activity.cart.CartService
import com.ebay.kr.syrotro.player.data.repository.BroadcastPagingRepository
import com.ebay.kr.syrotro.player.data.repository.SyroTroRenewalDataSource
import com.ebay.kr.main.domain.home.content.section.repository.ContentGroupItemDataSource
import com.ebay.kr.main.domain.home.content.section.repository.ContentRemoteDataSource
import com.ebay.kr.main.domain.home.content.section.repository.SectionDataStore
import com.ebay.kr.main.domain.home.content.section.repository.SectionRequestCache
import com.ebay.kr.main.domain.home.main.repository.HomeRemoteDataSource
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.main.domain.search.result.repository.SRPRemoteDataSource
import com.ebay.kr.main.domain.search.result.repository.SRPRepository
import com.ebay.kr.main.domain.search.result.repository.StargateEndpoint
import com.ebay.kr.main.domain.search.search.repository.SearchCacheBytes
import com.ebay.kr.main.domain.search.search.repository.SearchImageRemoteDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchImageRepository
import com.ebay.kr.main.domain.search.search.repository.SearchRemoteDataSource
import com.ebay.kr.main.domain.search.search.repository.SearchRepository
import com.ebay.kr.main.domain.search.search.repository.VisualSearchApi
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRemoteDataSource
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository2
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
import endpoints.ApiEndpoints
import endpoints.ItemOptionsApi
import retrofit2.Retrofit
import timing.Durations

/**
 * Repository providers for AppComponent2
 */
class RepositoryProvider(
    @JvmField val component: AppComponent2,
    @JvmField val providerId: Int
) : dagger.internal.Provider<Any> {

    /**
     * Every call builds a new object and nothing is cached here. Repository ids read their data
     * source through the component's matching provider field, while data source ids build their
     * clients; ids 18, 25 and 28 build theirs whole.
     */
    override fun get(): Any {
        // An id outside 0..34 reaches the else branch: providerId 35, for example, throws
        // AssertionError(35), so any new id needs its own branch here.
        return when (providerId) {
            0 -> {
                // The as cast throws ClassCastException if the component's provider yields any
                // other type, so the provider field and the expected class must stay in step.
                val dataSource = component.ralmelixMainRemoteDataSourceProvider.get() as RalmelixMainRemoteDataSource
                RalmelixMainRepository(dataSource)
            }
            1 -> {
                // A fresh ApiServiceOptions is created per service, so settings on one client
                // never leak into another.
                val mainApi = AppComponent2.createMainRepository()
                // Because the envelope is StarGateApi (neither Unit nor Void), buildService throws
                // unless accessTokenOptions carries a responseParser.
                val memberApi = buildService(starGateConfig(RalmelixMainEndpoints.baseUrl), StarGateApi::class.java, MemberApi::class.java)
                // The constructor takes the main API first and the member service second.
                RalmelixMainRemoteDataSource(mainApi, memberApi)
            }
            2 -> {
                // As in the other repository branches, the repository only wraps the data source
                // it is given and makes no client of its own.
                val dataSource = component.claimDataSourceProvider.get() as ClaimDataSource
                ClaimRepository(dataSource)
            }
            3 -> {
                // The claim, detail, option, Q&A and review data sources (ids 3, 11, 17, 22, 24)
                // all get their vip client from AppComponent2.createJbApi.
                val vipApi = AppComponent2.createJbApi()
                ClaimDataSource(vipApi)
            }
            4 -> {
                val dataSource = component.contentGroupItemDataSourceProvider.get() as ContentGroupItemDataSource
                val duration = Durations.of(2)
                // The data source comes from the component rather than being built here, and the
                // two numeric arguments are passed through unchanged.
                SectionDataStore(dataSource, duration, 50, 2)
            }
            5 -> {
                val mainApi = AppComponent2.createMainRepository()
                ContentGroupItemDataSource(mainApi)
            }
            6 -> {
                val dataSource = component.homeRemoteDataSourceProvider.get() as HomeRemoteDataSource
                HomeRepository(dataSource)
            }
            7 -> {
                // The home's StarGate calls are the main API's (basic info, welcome area, favorites,
                // live alarms).
                val mainApi = AppComponent2.createMainRepository()
                // Ids 1, 5, 7, 9 and 18 each call AppComponent2.createMainRepository separately.
                HomeRemoteDataSource(mainApi)
            }
            8 -> {
                val dataSource = component.contentRemoteDataSourceProvider.get() as ContentRemoteDataSource
                SectionRequestCache(dataSource)
            }
            9 -> {
                val mainApi = AppComponent2.createMainRepository()
                ContentRemoteDataSource(mainApi)
            }
            10 -> {
                val dataSource = component.detailDataSourceProvider.get() as DetailDataSource
                DetailRepository(dataSource)
            }
            11 -> {
                val vipApi = AppComponent2.createJbApi()
                val favoriteApi = buildService(starGateConfig(RalmelixMainEndpoints.baseUrl), StarGateApi::class.java, FavoriteApi::class.java)
                // Argument order matters: DetailDataSource takes the vip API, then the favorite
                // service, then the search API.
                val searchApi = AppComponent2.createSearchRepository()
                DetailDataSource(vipApi, favoriteApi, searchApi)
            }
            12 -> {
                // The category list is one object, so one cache entry is kept.
                val dataSource = component.categoryFetcherProvider.get() as CategoryFetcher
                // The CategoryFetcher comes from the component's categoryFetcherProvider, which id
                // 13's builder type matches.
                CachedDataSource(dataSource, Durations.of(1), 1, 2)
            }
            13 -> {
                // The category client differs from the other StarGate services only in its base
                // URL, which is ServiceUrls.BASE_URL instead of one of the endpoint objects.
                val categoryApi = buildService(starGateConfig(ServiceUrls.BASE_URL), StarGateApi::class.java, CategoryApi::class.java)
                CategoryFetcher(categoryApi)
            }
            14 -> {
                val dataSource = component.syroTroRenewalDataSourceProvider.get() as SyroTroRenewalDataSource
                BroadcastPagingRepository(dataSource)
            }
            15 -> {
                val syroTroApi = AppComponent2.createSecondaryApi()
                // The broadcast source uses createSecondaryApi, a factory that no other branch in
                // this provider calls.
                SyroTroRenewalDataSource(syroTroApi)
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
                // SignInClientHolder receives the wrapper, not the main API directly.
                SignInClientHolder(wrapper)
            }
            19 -> {
                val dataSource = component.premiumWriteDataSourceProvider.get() as PremiumWriteDataSource
                PremiumWriteRepository(dataSource)
            }
            20 -> {
                // The review service is a regular StarGate client on PremiumEndpoints.baseUrl, so
                // it goes through the same responseParser check as the other StarGate services.
                val reviewService = buildService(starGateConfig(PremiumEndpoints.baseUrl), StarGateApi::class.java, PremiumFeedbackApi::class.java)
                // The media client uses the PDS envelope and the shared lazily created PDS
                // options, not the StarGate ones. The responseParser rule in buildService then
                // applies to those shared options.
                val mediaOptions = PDS_API_OPTIONS
                // The PDS options are passed to checkProvidesNotNull before they are stored in
                // mediaConfig.httpOptions.
                checkProvidesNotNull(mediaOptions)
                // The config is typed on ApiResult<*>, matching the ApiResult envelope class
                // passed to buildService below.
                val mediaConfig = ApiServiceOptions<ApiResult<*>>()
                mediaConfig.baseUrl = ApiEndpoints.baseUrl
                mediaConfig.httpOptions = mediaOptions
                val mediaService = buildService(mediaConfig, ApiResult::class.java, FeedbackMediaApi::class.java)
                // PremiumWriteDataSource takes the review service first and the media service
                // second; both are created on every call.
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
                val dataSource = component.reviewPageFetcherProvider.get() as ReviewPageFetcher
                ReviewCachedRepository(dataSource)
            }
            24 -> {
                val vipApi = AppComponent2.createJbApi()
                ReviewPageFetcher(vipApi)
            }
            25 -> {
                val searchResultApi = AppComponent2.createSearchResultRepository()
                // This source is built inline rather than fetched from a component provider, so
                // each holder gets its own dispatcher.
                val source = RequestDispatcher(searchResultApi, 0)
                CacheSourceHolder(source)
            }
            26 -> {
                val dataSource = component.searchImageRemoteDataSourceProvider.get() as SearchImageRemoteDataSource
                SearchImageRepository(dataSource)
            }
            27 -> {
                // The image bytes come through the component provider rather than being built
                // inline, so the view model and this source share one holder.
                val imageHolder = component.searchCacheBytesProvider.get() as SearchCacheBytes
                // The visual search client is built after the image holder is fetched, and the two
                // are passed in that order.
                val visualSearchApi = buildService(starGateConfig(StargateEndpoint.baseUrl), StarGateApi::class.java, VisualSearchApi::class.java)
                SearchImageRemoteDataSource(imageHolder, visualSearchApi)
            }
            // Id 28 constructs the holder with no arguments and does nothing else, so every call
            // returns a new, unfilled instance.
            28 -> SearchCacheBytes()
            29 -> {
                val dataSource = component.searchRemoteDataSourceProvider.get() as SearchRemoteDataSource
                SearchRepository(dataSource)
            }
            30 -> {
                val searchResultApi = AppComponent2.createSearchResultRepository()
                val searchApi = AppComponent2.createSearchRepository()
                // The search-result API comes first and the search API second; both factories run
                // on every call.
                SearchRemoteDataSource(searchResultApi, searchApi)
            }
            31 -> {
                // The provider for this id yields an OptionInfoRepository, which is wrapped again
                // in OptionInfoRepository2.
                val dataSource = component.optionInfoDataSourceProvider.get() as OptionInfoRepository
                OptionInfoRepository2(dataSource)
            }
            32 -> {
                // The option service and the cart service use different base URLs, ApiEndpoints
                // and RalmelixMainEndpoints, but the same access-token options.
                val optionService = buildService(starGateConfig(ApiEndpoints.baseUrl), StarGateApi::class.java, ItemOptionsApi::class.java)
                val cartService = buildService(starGateConfig(RalmelixMainEndpoints.baseUrl), StarGateApi::class.java, CartService::class.java)
                // This branch builds the remote data source inline and wraps it in
                // OptionInfoRepository, so it does not go through a component provider.
                OptionInfoRepository(OptionInfoRemoteDataSource(optionService, cartService))
            }
            33 -> {
                val dataSource = component.srpRemoteDataSourceProvider.get() as SRPRemoteDataSource
                SRPRepository(dataSource)
            }
            34 -> {
                val searchResultApi = AppComponent2.createSearchResultRepository()
                // Ids 25, 30 and 34 each call createSearchResultRepository separately.
                SRPRemoteDataSource(searchResultApi)
            }
            else -> throw AssertionError(providerId)
        }
    }

    /** A fresh config on the StarGate client options (the access-token options) for [baseUrl]. */
    private fun starGateConfig(baseUrl: String): ApiServiceOptions<StarGateApi<*>> {
        // A new config is created per call, so setting baseUrl here never changes a config that
        // another service already uses.
        val config = ApiServiceOptions<StarGateApi<*>>()
        config.baseUrl = baseUrl
        // The responseParser check in buildService reads from these httpOptions for every StarGate
        // service.
        config.httpOptions = accessTokenOptions
        return config
    }

    /**
     * Validates the config and creates the retrofit service for it.
     * The log interceptor lookup result is not applied.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun <T> buildService(config: ApiServiceOptions<*>, envelopeClass: Class<*>, serviceClass: Class<T>): T {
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
            // This check runs before the baseUrl check, so a config that fails both reports the
            // parser error.
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // isBlank treats an empty or whitespace-only URL as unset; Retrofit's baseUrl would reject
        // it in any case.
        if (config.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // Retrofit tries converter factories in the order they were added, so the envelope
        // converter built from config for envelopeClass is consulted before the default one, and
        // the OkHttp client comes from config.client.
        val service = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client).addConverterFactory(config.converterFactory(envelopeClass)).addConverterFactory(getDefaultConverterFactory()).build().create(serviceClass)
        checkProvidesNotNull(service)
        // The returned service is already cast to T by create(serviceClass), which is why callers
        // receive the interface type directly.
        return service
    }
}
