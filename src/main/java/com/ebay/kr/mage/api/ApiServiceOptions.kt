package com.ebay.kr.mage.api

import app.logging.RetryInterceptor
import com.ebay.kr.mage.api.interceptor.MageLogInterceptor
import com.ebay.kr.mage.mason.Mason
import com.ebay.kr.mage.time.TimeUnit
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit as JavaTimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * How one Retrofit service is built: its base URL, the [ApiOptionsProvider] of its envelope, and
 * whether calls are logged. Clients are shared between services with the same options.
 */
class ApiServiceOptions<Envelope> {
    var baseUrl: String = ""

    var httpOptions: ApiOptionsProvider<Envelope> = ApiOptionsProvider()

    /** The log interceptor's level, or null for no call logging. */
    var logInterceptor: ApiLogInterceptor? = null

    /**
     * Where the calls' access token comes from: when set, a request that carries no Authorization
     * header gets "Bearer" and the token it gives, read at each request.
     */
    var getAccessToken: (() -> String)? = null

    /**
     * The client whose server and HTTP options the service is built with; setting it takes both at
     * once (as [baseUrl] and [client] do one by one).
     */
    @Suppress("UNCHECKED_CAST")
    var getRequestOptions: (() -> ApiClient)? = null
        set(value) {
            field = value
            if (value != null) {
                val apiClient = value()
                baseUrl = apiClient.baseUrl
                httpOptions = apiClient.options as ApiOptionsProvider<Envelope>
            }
        }

    fun baseUrl(builder: () -> String) {
        baseUrl = builder()
    }

    fun apiOptions(builder: () -> ApiOptionsProvider<Envelope>) {
        httpOptions = builder()
    }

    /** true logs calls without their bodies; an [ApiLogInterceptor] chooses the level. */
    fun logging(builder: () -> Any?) {
        logInterceptor = when (val value = builder()) {
            is ApiLogInterceptor -> value
            true -> ApiLogInterceptor.MAGE_LOG_NON_BODY
            else -> null
        }
    }

    /** Sets the HTTP options (the envelope's parser, headers and Authorization), as [apiOptions] does. */
    @Suppress("UNCHECKED_CAST")
    fun client(builder: () -> ApiOptionsProvider<*>) {
        httpOptions = builder() as ApiOptionsProvider<Envelope>
    }

    /** The HTTP options, which hold the envelope's response parser. */
    val converterOptions: ApiOptionsProvider<Envelope>
        get() = httpOptions

    /** The HTTP options with the envelope's response parser, under another name some services use. */
    val envelopeConfig: ApiOptionsProvider<Envelope>
        get() = httpOptions

    /** The client these options build (shared with services of the same options). */
    val okHttpClient: OkHttpClient
        get() = client

    fun resolvedBaseUrl(): String = baseUrl

    fun resolvedApiOptions(): ApiOptionsProvider<Envelope> = httpOptions

    val client: OkHttpClient
        get() = createClient()

    fun createClient(): OkHttpClient =
        if (getAccessToken != null) buildClient()
        else cachedOkHttpClients.getOrPut(ClientKey(httpOptions, logInterceptor)) { buildClient() }

    private fun buildClient(): OkHttpClient {
        val options = httpOptions
        val http = options.okHttpOptions
        val retry = RetryInterceptor(http)
        val builder = OkHttpClient.Builder()
            .connectTimeout(http.connectTimeOut.convertTo(TimeUnit.MILLISECOND).value.toLong(), JavaTimeUnit.MILLISECONDS)
            .readTimeout(http.readTimeOut.convertTo(TimeUnit.MILLISECOND).value.toLong(), JavaTimeUnit.MILLISECONDS)
            .addInterceptor(Interceptor { chain ->
                // The project's RetryInterceptor adds the headers and Authorization and retries
                // by the HTTP-error rule; while the options' condition is off the call goes out
                // as it is.
                if (options.isEnabled()) retry.intercept(chain) else chain.proceed(chain.request())
            })
        getAccessToken?.let { token ->
            builder.addInterceptor(Interceptor { chain ->
                val request = chain.request()
                if (request.header("Authorization") != null) chain.proceed(request)
                else chain.proceed(request.newBuilder().header("Authorization", "Bearer ${token()}").build())
            })
        }
        logInterceptor?.let { builder.addInterceptor(MageLogInterceptor(it.level)) }
        return builder.build()
    }

    /**
     * Reads a response as [envelopeClass] (with the service method's return type as its type
     * argument when it has one) and hands it to the response parser. Without a parser it declines,
     * so the default converter reads the type itself.
     */
    fun createConverterFactory(envelopeClass: Class<*>): Converter.Factory {
        val parser = httpOptions.responseParser
        return object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
                if (parser == null || envelopeClass == Unit::class.java || envelopeClass == Void::class.java) return null
                val envelopeType: Type =
                    if (envelopeClass.typeParameters.size == 1) TypeToken.getParameterized(envelopeClass, type).type else envelopeClass
                val adapter = Mason.gson.getAdapter(TypeToken.get(envelopeType))
                return Converter<ResponseBody, Any?> { body ->
                    body.use {
                        @Suppress("UNCHECKED_CAST")
                        parser(adapter.fromJson(it.charStream()) as Envelope?)
                    }
                }
            }
        }
    }

    fun converterFactory(envelopeClass: Class<*>): Converter.Factory = createConverterFactory(envelopeClass)

    /** The call log levels, by the key a setting names them with. */
    enum class ApiLogInterceptor(val key: String, val level: MageLogInterceptor.LogLevel) {
        MAGE_LOG_ALL("mage_log_all", MageLogInterceptor.LogLevel.ALL),
        MAGE_LOG_NON_BODY("mage_log_non_body", MageLogInterceptor.LogLevel.NON_BODY),
        MAGE_LOG_ONLY_REQUEST("mage_log_only_request", MageLogInterceptor.LogLevel.ONLY_REQUEST),
        MAGE_LOG_ONLY_RESPONSE("mage_log_only_response", MageLogInterceptor.LogLevel.ONLY_RESPONSE),
    }
}

/** What makes two services share a client: the same options object and log level. */
@PublishedApi
internal data class ClientKey(val options: ApiOptionsProvider<*>, val logInterceptor: ApiServiceOptions.ApiLogInterceptor?)

/** The converter every service adds after its envelope converter: Gson over Mason's settings. */
fun getDefaultConverterFactory(): Converter.Factory = defaultConverterFactory
