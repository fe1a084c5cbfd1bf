/*
 * Builds Retrofit service proxies from options set through a builder lambda. It first checks that
 * a response parser is set unless the envelope type is Unit or Void, and that the base URL is not
 * blank. apiService and create run the same checks and build the same way; apiService starts from
 * fresh options, while create extends an options object that already exists. The envelope-specific
 * converter is registered ahead of the shared Gson converter, so Retrofit tries it first and falls
 * back to Gson.
 */
package com.ebay.kr.mage.api

import com.ebay.kr.mage.mason.Mason
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This map is created lazily on first access, and its concurrent type allows lookups and inserts
 * of clients from several threads.
 */
@PublishedApi
internal val cachedOkHttpClients: ConcurrentHashMap<ClientKey, OkHttpClient> by lazy { ConcurrentHashMap<ClientKey, OkHttpClient>() }

@PublishedApi
internal val defaultConverterFactory: Converter.Factory by lazy { GsonConverterFactory.create(Mason.gson) }

fun <Envelope> createHttpOptions(buildHttpOptions: ApiOptionsProvider<Envelope>.() -> Unit): ApiOptionsProvider<Envelope> {
    return ApiOptionsProvider<Envelope>().apply { buildHttpOptions(this) }
}

@Suppress("unused")
inline fun <reified Envelope : Any, reified Service : Any> apiService(buildApiService: ApiServiceOptions<Envelope>.() -> Unit): Service {
    val options = ApiServiceOptions<Envelope>().apply(buildApiService)

    // Unit and Void envelopes need no response parser
    if (options.httpOptions.responseParser == null && Envelope::class.java != Unit::class.java && Envelope::class.java != Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
    }

    if (options.baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
    }

    return Retrofit.Builder().apply {
        baseUrl(options.baseUrl)
        client(options.client)
        // Retrofit asks converter factories in the order they were added, so this one gets the
        // first chance at each type.
        addConverterFactory(options.createConverterFactory(Envelope::class.java))
        addConverterFactory(defaultConverterFactory)
    }.build().create(Service::class.java)
}

@PublishedApi
internal inline fun <reified Envelope : Any, reified Service : Any> ApiServiceOptions<Envelope>.create(): Service {
    // Unit and Void envelopes need no response parser
    if (httpOptions.responseParser == null && Envelope::class.java != Unit::class.java && Envelope::class.java != Void::class.java) {
        throw IllegalStateException("responseParser must be set with Envelope")
    }

    if (baseUrl.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
    }

    return Retrofit.Builder().apply {
        baseUrl(this@create.baseUrl)
        client(this@create.client)
        addConverterFactory(createConverterFactory(Envelope::class.java))
        addConverterFactory(defaultConverterFactory)
    }.build().create(Service::class.java)
}
