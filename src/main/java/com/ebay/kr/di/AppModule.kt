/*
 * Supplies Hilt with Retrofit service implementations for the app's HTTP APIs, along with the
 * option providers they depend on. Each service provider puts together an ApiServiceOptions from
 * three things: the interface's own baseUrl(), a shared options provider chosen by qualifier, and
 * ApiConfig.apiLogging(). It then checks that a response parser and a non-blank base URL resolved.
 * Finally it builds Retrofit with an envelope-specific converter ahead of a default one and asks
 * it to create the interface. Three option bindings feed these providers: StarGateQualifier
 * options from getAuthOptions, BambooQualifier options from getBambooOptions, and unqualified
 * ApiResult options from getPdsApiOptions. No binding here carries a scope annotation, so every
 * injection of a service repeats the whole build.
 */
package com.ebay.kr.di

import com.ebay.kr.expressshop.corner.repository.ExpressShopHomeApi
import com.ebay.kr.gmarket.api.ApiEnvelope
import com.ebay.kr.gmarket.api.ApiResult
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.gmarket.api.getBambooOptions
import com.ebay.kr.gmarket.api.getPdsApiOptions
import com.ebay.kr.gmarket.auth.api.getAuthOptions
import com.ebay.kr.gmarket.apps.AppCookieProvider
import com.ebay.kr.gmarket.common.ApiConfig
import com.ebay.kr.gmarket.main.repository.StarGateFluxApi
import com.ebay.kr.gmarket.main.repository.StarGateMainApi
import com.ebay.kr.gmarket.premium_review.repository.PremiumWriteApi
import com.ebay.kr.gmarket.premium_review.repository.UploadImageApi
import com.ebay.kr.gmarket.settings.repository.SettingsApi
import com.ebay.kr.gmarketui.activity.cart.CartApi
import com.ebay.kr.gmarketui.activity.option.api.OptionApi
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmAgreeApi
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmItemDialogApi
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerApi
import com.ebay.kr.main.domain.search.category.repository.StargateCategoryApi
import com.ebay.kr.main.domain.search.result.repository.StargateSearchApi
import com.ebay.kr.main.domain.search.search.repository.PdsDataApi
import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.vip.data.VipApi
import com.ebay.kr.vip.data.VipStargateApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Qualifier
import retrofit2.Retrofit

/**
 * Every provider function in this object is unscoped, so the component it is installed into does
 * not cache their results; each request for a service or options type calls the matching function
 * again.
 */
@InstallIn(K3.a_2::class)
@Module
object AppModule {
    /**
     * Builds CartApi from the StarGate options bound under StarGateQualifier. Every service
     * provider below repeats the same three stages: collect settings into ApiServiceOptions,
     * validate them, then build Retrofit and let it generate the interface implementation. Any
     * exception thrown along the way comes out of Hilt at the point where CartApi is injected.
     */
    @Provides
    fun provideCartService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): CartApi {
        // Each setting goes into the builder block as a lambda; the checks and the Retrofit setup
        // below read the settings back through resolvedApiOptions, resolvedBaseUrl, createClient
        // and converterFactory.
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { CartApi.baseUrl() }
            // The StarGateApi<*> type argument must match the injected provider's type; the same
            // class is passed to converterFactory below, so the two have to change together.
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        // An envelope type needs a response parser
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            // StarGateApi is neither Unit nor Void, so both class comparisons hold and this throws
            // exactly when the resolved options carry no responseParser.
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        // Runs after the parser check, so options that lack both a parser and a base URL report
        // the parser error. A blank base URL, whether empty or only whitespace, is stopped here
        // with a readable message instead of failing inside Retrofit's URL parsing.
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            // Retrofit also requires a parseable HTTP or HTTPS URL whose path ends in '/';
            // otherwise it throws IllegalArgumentException, which the blank check above does not
            // catch.
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            // Retrofit asks converter factories in the order they were added and uses the first
            // one that returns a converter. The StarGateApi-specific factory therefore sees every
            // body type first, and the default factory only handles types it declines.
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(CartApi::class.java)
        // create returns a dynamic proxy implementing CartApi; Retrofit rejects a class that is
        // not an interface with IllegalArgumentException when create is called.
        return service
    }

    /**
     * Same sequence as provideCartService; only the base URL source and the created interface
     * differ. A change to the shared steps has to be repeated in every provider of this module,
     * because none of them calls a common helper.
     */
    @Provides
    fun provideLorriZaHomeService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): ExpressShopHomeApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { ExpressShopHomeApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        // As in every StarGate provider, a missing responseParser stops construction before
        // createClient is ever called.
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(ExpressShopHomeApi::class.java)
        return service
    }

    /**
     * Builds HomeShoppingAlarmAgreeApi on the StarGate options. Like most providers here, it sets
     * no cookie provider; only the main, search and VIP services do.
     */
    @Provides
    fun provideSyroTroAlarmAgreeService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): HomeShoppingAlarmAgreeApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { HomeShoppingAlarmAgreeApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // The Retrofit instance built here is private to this service; nothing in this module
        // reuses a builder or client between providers.
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(HomeShoppingAlarmAgreeApi::class.java)
        return service
    }

    /**
     * Identical to the other HomeShopping providers except that
     * HomeShoppingAlarmItemDialogApi.baseUrl() supplies the base URL and that interface is
     * created.
     */
    @Provides
    fun provideSyroTroAlarmItemDialogService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): HomeShoppingAlarmItemDialogApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { HomeShoppingAlarmItemDialogApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            // The base URL comes from the interface's own baseUrl(), so a blank value there fails
            // here even though the StarGate options themselves resolved.
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(HomeShoppingAlarmItemDialogApi::class.java)
        return service
    }

    /**
     * Builds HomeShoppingCornerApi; validation and converter order follow the pattern described
     * for provideCartService.
     */
    @Provides
    fun provideSyroTroCornerService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): HomeShoppingCornerApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { HomeShoppingCornerApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(HomeShoppingCornerApi::class.java)
        return service
    }

    /**
     * Builds OptionApi from the StarGate options with logging only, with no cookie provider.
     */
    @Provides
    fun provideOptionService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): OptionApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { OptionApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(OptionApi::class.java)
        return service
    }

    /**
     * Unqualified binding: any request for ApiOptionsProvider<ApiResult<*>> that carries no
     * qualifier resolves here. No other ApiResult options are bound in this module, so no
     * qualifier is needed to tell them apart.
     */
    @Provides
    fun providePdsApiOptions(): ApiOptionsProvider<ApiResult<*>> = getPdsApiOptions()

    /**
     * The only provider built on ApiResult options. ApiResult takes the place of StarGateApi in
     * every step: the options type, the parser check and the converterFactory argument.
     */
    @Provides
    fun providePdsDataService(pdsApiOption: ApiOptionsProvider<ApiResult<*>>): PdsDataApi {
        val options = ApiServiceOptions<ApiResult<*>>().apply {
            baseUrl { PdsDataApi.baseUrl() }
            apiOptions { pdsApiOption }
            logging { ApiConfig.apiLogging() }
        }
        // ApiResult is neither Unit nor Void, so this again reduces to a null check on the
        // responseParser from getPdsApiOptions.
        if (options.resolvedApiOptions().responseParser == null && ApiResult::class.java != Unit::class.java && ApiResult::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            // This class argument must stay in step with the ApiServiceOptions type argument
            // above; otherwise the converter and the parser check refer to different envelopes.
            addConverterFactory(options.converterFactory(ApiResult::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(PdsDataApi::class.java)
        return service
    }

    /**
     * Builds PremiumWriteApi on the StarGate options with logging and no cookie provider.
     */
    @Provides
    fun providePremiumWriteService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): PremiumWriteApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { PremiumWriteApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(PremiumWriteApi::class.java)
        return service
    }

    /**
     * Builds SettingsApi in the same way; a blank SettingsApi.baseUrl() fails with "baseUrl must
     * be set" when SettingsApi is injected.
     */
    @Provides
    fun provideSettingsService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): SettingsApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { SettingsApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(SettingsApi::class.java)
        return service
    }

    /**
     * Builds StarGateFluxApi in the same way as the other StarGate services without cookies.
     */
    @Provides
    fun provideStarGateFluxService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): StarGateFluxApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { StarGateFluxApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(StarGateFluxApi::class.java)
        return service
    }

    /**
     * Supplies every StarGateQualifier-marked request in this module, so all 14 StarGate service
     * providers receive options from getAuthOptions. Because the binding is unscoped,
     * getAuthOptions() runs again for each service that is built.
     */
    @StarGateQualifier
    @Provides
    fun provideAuthOptions(): ApiOptionsProvider<StarGateApi<*>> = getAuthOptions()

    /**
     * One of three providers that also set a cookie provider, backed by
     * AppCookieProvider.cookies(). The other two are provideStargateSearchService and
     * provideVipService.
     */
    @Provides
    fun provideStarGateService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): StarGateMainApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { StarGateMainApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
            cookieProvider { AppCookieProvider.cookies() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(StarGateMainApi::class.java)
        return service
    }

    /**
     * Builds StargateCategoryApi without a cookie provider, although the search service built next
     * does set one.
     */
    @Provides
    fun provideStargateCategoryService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): StargateCategoryApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { StargateCategoryApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(StargateCategoryApi::class.java)
        return service
    }

    /**
     * Builds StargateSearchApi with the StarGate options plus AppCookieProvider cookies, the same
     * settings as the main and VIP services.
     */
    @Provides
    fun provideStargateSearchService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): StargateSearchApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { StargateSearchApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
            cookieProvider { AppCookieProvider.cookies() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(StargateSearchApi::class.java)
        return service
    }

    /**
     * The only service built on the BambooQualifier options, with ApiEnvelope as the envelope type
     * for the parser check and the converter.
     */
    @Provides
    fun provideUploadImageService(@BambooQualifier bambooOptions: ApiOptionsProvider<ApiEnvelope<*>>): UploadImageApi {
        val options = ApiServiceOptions<ApiEnvelope<*>>().apply {
            baseUrl { UploadImageApi.baseUrl() }
            apiOptions { bambooOptions }
            logging { ApiConfig.apiLogging() }
        }
        // ApiEnvelope is neither Unit nor Void, so this throws exactly when the Bamboo options
        // resolve without a responseParser.
        if (options.resolvedApiOptions().responseParser == null && ApiEnvelope::class.java != Unit::class.java && ApiEnvelope::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(ApiEnvelope::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(UploadImageApi::class.java)
        return service
    }

    /**
     * Supplies the BambooQualifier options that provideUploadImageService consumes;
     * getBambooOptions() is called again each time that service is built.
     */
    @BambooQualifier
    @Provides
    fun provideBambooOptions(): ApiOptionsProvider<ApiEnvelope<*>> {
        return getBambooOptions()
    }

    /**
     * Builds VipApi with the StarGate options and AppCookieProvider cookies.
     */
    @Provides
    fun provideVipService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): VipApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { VipApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
            cookieProvider { AppCookieProvider.cookies() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }

        // The converter order matches the other providers: the StarGateApi-specific factory is
        // tried first, then the default factory.
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(VipApi::class.java)

        return service
    }

    /**
     * Shares VipApi's StarGate options and logging, but does not set the cookie provider that
     * VipApi adds.
     */
    @Provides
    fun provideVipStargateService(@StarGateQualifier starGateOptions: ApiOptionsProvider<StarGateApi<*>>): VipStargateApi {
        val options = ApiServiceOptions<StarGateApi<*>>().apply {
            baseUrl { VipStargateApi.baseUrl() }
            apiOptions { starGateOptions }
            logging { ApiConfig.apiLogging() }
        }
        if (options.resolvedApiOptions().responseParser == null && StarGateApi::class.java != Unit::class.java && StarGateApi::class.java != Void::class.java) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        val service = Retrofit.Builder().apply {
            baseUrl(options.resolvedBaseUrl())
            client(options.createClient())
            addConverterFactory(options.converterFactory(StarGateApi::class.java))
            addConverterFactory(getDefaultConverterFactory())
        }.build().create(VipStargateApi::class.java)
        return service
    }

    /**
     * Must mark both provideBambooOptions and the consuming parameter; if it is removed from
     * either side, Dagger finds no matching binding and fails at compile time.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BambooQualifier
    /**
     * Marks provideAuthOptions and each StarGate consumer parameter; the qualifier has to appear
     * on both sides for Dagger to connect them.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class StarGateQualifier
}
