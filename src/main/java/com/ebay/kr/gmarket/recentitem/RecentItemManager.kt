/*
 * Keeps the most recently viewed item in LiveData, fed three ways: URLs whose query has type=set
 * and an item JSON, direct setRecentItem calls, and a network fetch through a lazily built
 * Retrofit service. Fetches run on the IO dispatcher inside one tracked job. A new request is
 * dropped while that job is still active, and cancelRequest stops it. A failed fetch is logged and
 * publishes null, so observers must handle a null item.
 */
package com.ebay.kr.gmarket.recentitem

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarket.recentitem.repository.RecentItemService
import com.ebay.kr.mage.api.ApiConverterFactory
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import envelope.ResponseEnvelope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import network.ApiClientFactory
import org.json.JSONObject
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem
import retrofit2.Retrofit

/**
 * 최근 본 상품정보를 요청하고 관리한다.
 */
object RecentItemManager {
    private var requestJob: Job? = null
    /**
     * Built on first access, which happens inside the fetch coroutine, so an IllegalStateException
     * from createService is caught there, logged and turned into a null item.
     */
    private val retrofitService: RecentItemService by lazy { createService() }

    private val recentItemState = MutableLiveData<RecentItem>()
    val recentItems: LiveData<RecentItem> = recentItemState

    private fun createService(): RecentItemService {
        val options = ApiServiceOptions<ResponseEnvelope>()
        options.baseUrl { RecentItemService.getBaseUrl() }
        options.httpClientProvider { ApiClientFactory.getHttpClientProvider() }
        // An envelope type needs a response parser unless it is Unit or Void
        if (options.getParserConfig().getResponseParser() == null &&
            ResponseEnvelope::class.java != Unit::class.java &&
            ResponseEnvelope::class.java != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.getBaseUrl().isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        // Retrofit uses the first converter factory that accepts a type, so the envelope converter
        // takes precedence and the default factory is only a fallback.
        return Retrofit.Builder()
            .baseUrl(options.getBaseUrl())
            .client(options.getHttpClient())
            .addConverterFactory(options.createConverterFactory(ResponseEnvelope::class.java))
            .addConverterFactory(ApiConverterFactory.createDefault())
            .build()
            .create(RecentItemService::class.java)
    }

    /**
     * optString falls back to a default for missing keys, so only text that is not valid JSON
     * yields null; JSON without the expected keys still produces an item.
     */
    private fun parseItem(jsonString: String): RecentItem? {
        return try {
            val item = RecentItem()
            val json = JSONObject(jsonString)
            item.goodsCode = json.optString("goodscode")
            item.imageUrl = json.optString("imageurl")
            item
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 최근 본 상품정보를 업데이트한다.
     * @param url 발행된 URL 주소.
     */
    fun handleUrl(url: String) {
        // Any parse failure is swallowed, leaving the current item unchanged.
        try {
            val uri = Uri.parse(url)
            val type = uri.getQueryParameter("type")
            val item = uri.getQueryParameter("item")
            // Matching is case-insensitive, so a query like type=SET&item={"goodscode":"123"}
            // publishes an item with goodsCode 123.
            if (item != null && "set".equals(type, ignoreCase = true)) {
                val recentItem = parseItem(item) ?: return
                recentItemState.updateValue(recentItem)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 이전 요청중인 데이터를 종료시킨다.
     */
    fun cancelRequest() {
        requestJob?.cancel()
    }

    /**
     * 최근 본 상품을 지정된 목록값으로 재설정한다.
     * @param goodsCode 상품코드.
     * @param imageUrl 이미지URL 주소.
     */
    fun setRecentItem(goodsCode: String, imageUrl: String) {
        recentItemState.updateValue(RecentItem(goodsCode, imageUrl = imageUrl))
    }

    /**
     * 업데이트 목록값을 즉시 반영한다.
     */
    fun requestRecentItemNow() = requestRecentItem(0L)

    /**
     * 목록값을 조회한다.
     */
    fun requestRecentItem(delayTime: Long = 0L) {
        // A request made while the previous job is still running is dropped rather than queued, so
        // its delayTime is ignored.
        requestJob?.let {
            if (it.isActive) return
        }
        // The scope is not tied to any lifecycle, so only cancelRequest or completion ends the
        // job.
        requestJob = CoroutineScope(AppDispatchers.ioDispatcher).launch {
            try {
                delay(delayTime)
                recentItemState.updateValue(retrofitService.getRecentItem())
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                AppLogger.logError(exception)
                recentItemState.updateValue(null)
            }
        }
    }

}
