/*
 * Fetches a shutter status from one of two endpoints in the background and broadcasts it to
 * observers as one-shot events. Callers observe getPmEvents() and trigger checkPmData(), which
 * ignores repeat calls while a fetch is still running. The Retrofit service is built lazily on the
 * first fetch. Any failure, including a failure while building that service, is reported as the
 * in-operation state rather than as an error.
 */
package com.ebay.kr.gmarket.base.pm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarket.common.AppConfig
import com.ebay.kr.mage.api.ApiClient
import com.ebay.kr.mage.api.ApiConverterFactory
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postEvent
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit

object ShutterManManager {

    private val pmDataEvents = MutableLiveData<Event<ShutterManData>>()
    /**
     * Read-only view of pmDataEvents, so observers can watch but only this object can post.
     */
    private val pmEventsLive: LiveData<Event<ShutterManData>> = pmDataEvents
    /**
     * Holds the latest fetch; an active job blocks a new one, so concurrent calls share a single
     * request.
     */
    private var job: Job? = null

    fun getPmEvents(): LiveData<Event<ShutterManData>> {
        return pmEventsLive
    }

    fun checkPmData() {
        if (job?.isActive == true) return

        job = CoroutineScope(DispatcherProvider.io).launch {
            try {
                // The real endpoint is used when AppConfig reports the real environment; otherwise
                // the certificated one is used.
                val response = if(AppConfig.isReal()){
                    apiService.fetchRealOperations()
                }else{
                    apiService.fetchCertificatedOperations()
                }
                pmDataEvents.postEvent(Event(response))
            }catch (e: Exception){
                // 조회 실패 시 운영 중 상태로 처리
                val data = ShutterManData(ShutterManType.InOperation)
                val event = Event(data)
                pmDataEvents.postEvent(event)
            }
        }
    }

    private fun getBaseUrl(): String = ShutterManApi.getBaseUrl()
    private fun getHttpClient(): ApiClient = HttpClientProvider.getRalmelixApiClient()

    /**
     * Built on the first fetch inside the try, so the IllegalStateExceptions below end up as an
     * InOperation event; a lazy initializer that throws is attempted again on the next access.
     */
    private val apiService: ShutterManApi by lazy {
        val options = ApiServiceOptions<ShutterManData>()
        options.baseUrl { getBaseUrl() }
        options.httpClient { getHttpClient() }
        // ShutterManData is neither Unit nor Void, so this check throws whenever the default
        // options carry no envelope.
        if (options.responseParser.envelope == null &&
            ShutterManData::class.java != Unit::class.java &&
            ShutterManData::class.java != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.resolvedBaseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        Retrofit.Builder()
            .baseUrl(options.resolvedBaseUrl)
            .client(options.okHttpClient)
            .addConverterFactory(options.converterFactory(ShutterManData::class.java))
            .addConverterFactory(ApiConverterFactory.create())
            .build()
            .create(ShutterManApi::class.java)
    }
}
