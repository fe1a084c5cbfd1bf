/*
 * Holds a single Retrofit tracking service, built once when the object is first accessed, and
 * sends visit-tracking calls on the IO dispatcher. Initialization throws if no envelope handler or
 * base URL is set, and on the JVM the first access to the object then fails. Each trackVisitData
 * call launches its own coroutine and returns the Job to the caller.
 */
package com.ebay.kr.gmarket.main.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.gmarket.api.ApiEnvelope
import com.ebay.kr.ralmelix.common.ApiConfig
import com.ebay.kr.ralmelix.common.SettingsHelper
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.ResponseParser
import com.ebay.kr.mage.api.defaultConverterFactory
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
object ComasTracker {
    private val trackService: ComasTrackService

    init {
        val opts = ApiServiceOptions<ApiEnvelope<*>>().apply {
            baseUrl { ComasTrackService.baseUrl }
            responseParser {
                ResponseParser<ApiEnvelope<*>>().apply {
                    onEnvelope { }
                }
            }
            logging { ApiConfig.apiLogging() }
        }
        // The check below throws when the envelope handler is null and the envelope class is
        // neither Unit nor Void. Since the class here is always ApiEnvelope, the outcome depends
        // only on the handler from the onEnvelope block above.
        val envelopeClass: Class<*> = ApiEnvelope::class.java
        if (opts.responseParser.envelopeHandler == null &&
            envelopeClass != Unit::class.java &&
            envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (opts.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // Retrofit tries converter factories in the order they were added, so the envelope-aware
        // converter comes first and the default one is the fallback.
        trackService = Retrofit.Builder()
            .baseUrl(opts.baseUrl)
            .client(opts.client)
            .addConverterFactory(opts.converterFactory(ApiEnvelope::class.java))
            .addConverterFactory(defaultConverterFactory)
            .build()
            .create(ComasTrackService::class.java)
    }

    fun trackVisitData(cosemkid: String): Job {
        // A fresh scope is created on every call and is not tied to any lifecycle, so the returned
        // Job is the only handle for cancelling or joining the call.
        return CoroutineScope(AppDispatchers.ioDispatcher).launch {
            try {
                // The setting is read inside the coroutine, when it runs, not when the call is
                // made.
                if (SettingsHelper.isComasTrackOn()) {
                    trackService.trackVisitData(cosemkid = cosemkid)
                }
            } catch (e: Throwable) {
                // Failures are logged and swallowed, so the Job completes without propagating the
                // error.
                AppLogger.error(e)
            }
        }
    }
}
