/*
 * Builds view models and some of their repositories on demand for a dependency graph. Each
 * instance carries a providerId, and get() switches on it to construct one object per call, cast
 * unchecked to T. Dependencies come from component's providers, from holder's providers and from
 * AppComponent2's factory methods, and two branches assemble a Retrofit service inline. Some
 * objects get a field set after construction, so their constructors cannot rely on it. The id must
 * match the type the caller expects, since the cast to T is not checked and a wrong pairing fails
 * only where the result is used; an id outside 0 to 37 throws AssertionError.
 */
package com.ebay.kr.ralmelix.apps

import app.arch.binding.CacheSourceHolder
import app.arch.binding.RequestDispatcher
import app.category.CachedDataSource
import com.ebay.kr.lorriza.corner.fragment.LorriZaViewModel
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.ralmelix.main.repository.RalmelixMainRepository
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteRepository
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel
import com.ebay.kr.ralmelix.settings.ui.SettingsViewModel
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.syrotro.player.data.repository.BroadcastPagingRepository
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.mage.api.ApiServiceOptions.ApiLogInterceptor
import com.ebay.kr.main.domain.home.content.section.repository.SectionDataStore
import com.ebay.kr.main.domain.home.content.section.repository.SectionRequestCache
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentGroupItemViewModel
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.ScopedViewModel
import com.ebay.kr.main.domain.search.result.repository.SRPRepository
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel
import com.ebay.kr.main.domain.search.search.repository.SearchCacheBytes
import com.ebay.kr.main.domain.search.search.repository.SearchImageRepository
import com.ebay.kr.main.domain.search.search.repository.SearchRepository
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.main.domain.section.repository.SectionRemoteDataSource
import com.ebay.kr.main.domain.section.repository.SectionRepository
import com.ebay.kr.auction.homesp.data.repository.source.SectionLocalDataSource
import com.ebay.kr.auction.homesp.data.repository.source.SectionRemoteDataSource as HomeSectionRemoteDataSource
import com.ebay.kr.main.domain.welvoria.repository.WelvoRiaRepository
import com.ebay.kr.main.domain.welvoria.repository.source.WelvoRiaRemoteDataSource
import com.ebay.kr.main.domain.welvoria.viewmodel.WelvoRiaViewModel
import com.ebay.kr.welmetec.simpleoption.repository.OptionInfoRepository2
import com.ebay.kr.vip.domain.GetJitModulesUseCase
import com.ebay.kr.vip.presentation.claim.repository.ClaimRepository
import com.ebay.kr.vip.presentation.claim.ui.ClaimViewModel
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.group.ui.GroupDetailViewModel
import com.ebay.kr.vip.presentation.option.repository.ItemOptionRepository
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.qna.repository.QnaRepository
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel
import com.ebay.kr.vip.presentation.review.repository.ReviewCachedRepository
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemViewModel
import com.ralmelix.elbenix.impl.im.accs.checkProvidesNotNull
import dagger.internal.Provider
import app.config.ApiCallRouter
import app.config.DefaultDataSource
import app.config.TimedDataSource
import app.filter.FilterViewModel
import api.home.HomeApi
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import retrofit2.Retrofit
import app.config2.AppSettingsApi
import app.config2.ServerConfig
import app.signin2.SignInClientHolder
import option.viewmodel.SimpleOptionViewModel
import timing.Durations
import viewmodels.ItemListViewModel

/**
 * component and holder are shared by every branch; providerId is a val, so one instance always
 * yields the same kind of object.
 */
class SwitchingProvider<T>(
    @JvmField val component: AppComponent2,
    @JvmField val holder: ViewModelProviders,
    @JvmField val providerId: Int
) : Provider<T> {
    /**
     * get() itself keeps nothing between calls: each branch constructs its object anew, and any
     * reuse depends on how the graph wraps this provider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (providerId) {
            0 -> {
                // Each dependency is cast from its provider's result with an explicit as, so a
                // provider returning another type throws ClassCastException here rather than
                // later.
                ItemListViewModel(
                    component.cachedDataSourceProvider.get() as CachedDataSource
                ) as T
            }
            1 -> {
                ClaimViewModel(
                    component.claimRepositoryProvider.get() as ClaimRepository
                ) as T
            }
            2 -> {
                ContentGroupItemViewModel(
                    component.sectionDataStoreProvider.get() as SectionDataStore
                ) as T
            }
            3 -> {
                // ContentViewModel combines two component providers, the home repository and the
                // section request cache.
                ContentViewModel(
                    component.homeRepositoryProvider.get() as HomeRepository,
                    component.sectionRequestCacheProvider.get() as SectionRequestCache
                ) as T
            }
            4 -> {
                // The repository handed to the view model comes from component, while the use
                // case's repository comes from holder.parent; these are two separate get() calls.
                DetailViewModel(
                    component.detailRepositoryProvider.get() as DetailRepository,
                    GetJitModulesUseCase(holder.parent.detailRepositoryProvider.get() as DetailRepository)
                ).apply {
                    // alarmLayerManager and its signInHelper are set after the constructor
                    // returns, built on a fresh AppComponent2.createImsApi() call with the
                    // argument 1.
                    this.alarmLayerManager = AlarmLayerManager().apply {
                        this.signInHelper = com.google.android.gms.auth.api.signin.internal.h_2(
                            AppComponent2.createImsApi(),
                            1
                        )
                    }
                } as T
            }
            5 -> {
                // Fills ApiServiceOptions typed on StarGateApi with the stargate endpoint as base
                // URL and accessTokenOptions as the HTTP settings.
                val client = accessTokenOptions
                val options = ApiServiceOptions<StarGateApi<*>>()
                options.baseUrl = RalmelixMainEndpoints.stargateUrl
                options.httpOptions = client
                // The resolved interceptor is not passed on to the options.
                ApiLogInterceptor.values().firstOrNull { it.key == LogKeys.nonBodyLogKey } ?: ApiLogInterceptor.MAGE_LOG_NON_BODY
                // StarGateApi is neither Unit nor Void, so both class comparisons are always true and
                // this throws whenever the client has no responseParser.
                if (options.httpOptions.responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                // A blank base URL is rejected before Retrofit sees it; Retrofit.Builder.baseUrl
                // itself throws IllegalArgumentException for a malformed URL or one whose path
                // does not end in a slash.
                if (options.baseUrl.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                // Retrofit tries converter factories in the order they were added, so the options'
                // factory for StarGateApi is consulted before the default one; the created HomeApi
                // is then null-checked.
                val service = Retrofit.Builder().baseUrl(options.baseUrl).client(options.client).addConverterFactory(options.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(HomeApi::class.java)
                checkProvidesNotNull(service)
                // The service reaches the view model wrapped in a RequestDispatcher with the
                // argument 2 and then a DefaultDataSource.
                LorriZaViewModel(
                    DefaultDataSource(
                        RequestDispatcher(service, 2)
                    )
                ) as T
            }
            6 -> {
                // FilterViewModel, GroupDetailViewModel (branch 10) and ScopedViewModel (branch
                // 11) take no constructor dependencies.
                FilterViewModel(
                ) as T
            }
            7 -> {
                RalmelixMainViewModel(
                    component.ralmelixMainRepositoryProvider.get() as RalmelixMainRepository
                ).apply {
                    // This is assigned after construction, so the repository is not yet set while
                    // the RalmelixMainViewModel constructor runs.
                    this.sectionRepository = holder.providerJ.get() as SectionRepository
                } as T
            }
            8 -> {
                // A fresh SectionRepository on every call, over a remote source on its own
                // AppComponent2.createTabService() call and a new local source.
                SectionRepository(
                    HomeSectionRemoteDataSource(AppComponent2.createTabService()),
                    SectionLocalDataSource()
                ) as T
            }
            9 -> {
                // This SectionRemoteDataSource is the main-domain class, not the homesp source
                // imported as HomeSectionRemoteDataSource that branch 8 uses.
                SectionRemoteDataSource(
                    AppComponent2.createMainRepository()
                ) as T
            }
            10 -> {
                GroupDetailViewModel(
                ) as T
            }
            11 -> {
                ScopedViewModel(
                ) as T
            }
            12 -> {
                // Branches 12 to 15 each wrap AppComponent2.createSecondaryApi() in an
                // ApiCallRouter, passing 0, 1, 2 and 3 in turn, and each calls the factory
                // separately.
                SyroTroCornerAlarmViewModel(
                    DefaultDataSource(
                        ApiCallRouter(
                            AppComponent2.createSecondaryApi(),
                            0
                        )
                    )
                ) as T
            }
            13 -> {
                CornerBestViewModel(
                    DefaultDataSource(
                        ApiCallRouter(
                            AppComponent2.createSecondaryApi(),
                            1
                        )
                    )
                ) as T
            }
            14 -> {
                // Only this corner view model gets a TimedDataSource; the other three corner
                // branches use DefaultDataSource.
                SyroTroCornerHomeViewModel(
                    TimedDataSource(
                        ApiCallRouter(
                            AppComponent2.createSecondaryApi(),
                            2
                        )
                    )
                ) as T
            }
            15 -> {
                CornerTimetableViewModel(
                    DefaultDataSource(
                        ApiCallRouter(
                            AppComponent2.createSecondaryApi(),
                            3
                        )
                    )
                ) as T
            }
            16 -> {
                // Plain constructor injection from one component provider; branches 20 to 25, 27,
                // 29 and 30 follow the same pattern.
                SyroTroPlayerViewModel(
                    component.broadcastPagingRepositoryProvider.get() as BroadcastPagingRepository
                ) as T
            }
            17 -> {
                // HomeViewModel takes only the home repository, from the same component provider
                // that branch 3 reads.
                HomeViewModel(
                    component.homeRepositoryProvider.get() as HomeRepository
                ).apply {
                    // The thumb zone repository is requested but not kept.
                    holder.providerT.get() as WelvoRiaRepository
                } as T
            }
            18 -> {
                // The repository reads its remote source through holder.providerS, and branches 17
                // and 31 read the repository through holder.providerT.
                WelvoRiaRepository(
                    holder.providerS.get() as WelvoRiaRemoteDataSource
                ) as T
            }
            19 -> {
                WelvoRiaRemoteDataSource(
                    AppComponent2.createMainRepository()
                ) as T
            }
            20 -> {
                ItemOptionViewModel(
                    component.itemOptionRepositoryProvider.get() as ItemOptionRepository
                ) as T
            }
            21 -> {
                LupinViewModel(
                    component.signInClientHolderProvider.get() as SignInClientHolder
                ) as T
            }
            22 -> {
                PremiumWriteViewModel(
                    component.premiumWriteRepositoryProvider.get() as PremiumWriteRepository
                ) as T
            }
            23 -> {
                QnaViewModel(
                    component.qnaRepositoryProvider.get() as QnaRepository
                ) as T
            }
            24 -> {
                ReviewRelatedItemViewModel(
                    component.reviewCachedRepositoryProvider.get() as ReviewCachedRepository
                ) as T
            }
            25 -> {
                SameItemLayerViewModel(
                    component.cacheSourceHolderProvider.get() as CacheSourceHolder
                ) as T
            }
            26 -> {
                // The only branch besides 3 with two constructor dependencies, both from
                // component.
                SearchImageViewModel(
                    component.searchImageRepositoryProvider.get() as SearchImageRepository,
                    component.searchCacheBytesProvider.get() as SearchCacheBytes
                ) as T
            }
            27 -> {
                SearchViewModel(
                    component.searchRepositoryProvider.get() as SearchRepository
                ) as T
            }
            28 -> {
                val client = accessTokenOptions
                val options = ApiServiceOptions<StarGateApi<*>>()
                // Same assembly as branch 5, but against ServerConfig.BASE_URL, creating
                // AppSettingsApi and wrapping it with the argument 1.
                options.baseUrl = ServerConfig.BASE_URL
                options.httpOptions = client
                // The resolved interceptor is not passed on to the options.
                ApiLogInterceptor.values().firstOrNull { it.key == LogKeys.nonBodyLogKey } ?: ApiLogInterceptor.MAGE_LOG_NON_BODY
                // The checks run in the same order as in branch 5: responseParser first, then the
                // blank base URL.
                if (options.httpOptions.responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                if (options.baseUrl.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val service = Retrofit.Builder().baseUrl(options.baseUrl).client(options.client).addConverterFactory(options.converterFactory(StarGateApi::class.java)).addConverterFactory(getDefaultConverterFactory()).build().create(AppSettingsApi::class.java)
                checkProvidesNotNull(service)
                SettingsViewModel(
                    DefaultDataSource(
                        RequestDispatcher(service, 1)
                    )
                ) as T
            }
            29 -> {
                SimpleOptionViewModel(
                    component.optionInfoRepositoryProvider.get() as OptionInfoRepository2
                ) as T
            }
            30 -> {
                SrpViewModel(
                    component.srpRepositoryProvider.get() as SRPRepository
                ) as T
            }
            31 -> {
                // Reads WelvoRiaRepository through holder.providerT, the same provider branch 17
                // calls.
                WelvoRiaViewModel(
                    holder.providerT.get() as WelvoRiaRepository
                ) as T
            }
            32 -> {
                // The smile delivery best list's view model, on the app's one best list repository.
                com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel(
                    com.ebay.kr.smiledelivery.home.repository.BestRepositories.get()
                ) as T
            }
            33 -> {
                // The nudge popup's home sections, on the section repository branch 7 reads too;
                // its edit tracking source is a field injection.
                com.ebay.kr.main.domain.section.viewmodel.SectionViewModel(
                    holder.providerJ.get() as SectionRepository
                ).apply {
                    // The tracking source gets its own AppComponent2.createTabService() call,
                    // separate from the one branch 8 makes for its remote source.
                    this.sectionEditTracking = com.ebay.kr.auction.homesp.data.repository.source.SectionEditTrackingRemoteDataSource(
                        AppComponent2.createTabService()
                    )
                } as T
            }
            34 -> {
                // The express shop search list's view model, on the app's one search repository.
                com.ebay.kr.expressshop.search.viewmodel.LorriZaSearchViewModel(
                    component.expressShopSearchRepositoryProvider.get() as com.ebay.kr.expressshop.search.repository.ExpressShopSearchRepository
                ) as T
            }
            35 -> {
                // The smile delivery corner home's view model, on its repository's injected constructor.
                com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel(
                    com.ebay.kr.smiledelivery.home.repository.SmileDeliveryCornerHomeRepository()
                ) as T
            }
            36 -> {
                // The smile delivery group item layer's view model, on its repository's injected constructor.
                com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecGroupItemContentViewModel(
                    com.ebay.kr.smiledelivery.home.repository.GroupItemRepository()
                ) as T
            }
            37 -> {
                // The renewal Q&A screen's view model, on its repository over the item page's API.
                com.ebay.kr.renewal_vip.presentation.qna.ui.QnaViewModel(
                    com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository(AppComponent2.createJbApi())
                ) as T
            }
            else -> throw AssertionError(providerId)
        }
    }
}
