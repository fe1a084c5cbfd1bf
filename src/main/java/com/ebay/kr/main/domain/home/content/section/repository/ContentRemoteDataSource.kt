/*
 * Posts a section request to the URL it carries, with its data wrapped in SectionRequestBodyData.
 * The call runs on the IO dispatcher and returns the API's result as is; forceRefresh is not used.
 */
package com.ebay.kr.main.domain.home.content.section.repository

import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.mage.arch.data.CacheContract
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext
import app.home.model2.SectionRequestBodyData
import app.home.model2.SectionRequestData

class ContentRemoteDataSource(private val mainApi: MainApi) : CacheContract<Any?, Any?> {

    /** The API this source fetches through (the content page's coupon requests use it too). */
    val api: MainApi
        get() = mainApi

    override suspend fun load(key: Any?, forceRefresh: Boolean): Any? {
        // The key must be a SectionRequestData, otherwise the cast throws. A null url or null data
        // is replaced with an empty value through orEmpty.
        val request = key as SectionRequestData
        return withContext(AppCoroutines.ioDispatcher) { mainApi.postByUrl(request.url.orEmpty(), SectionRequestBodyData(request.data.orEmpty())) }
    }
}
