/*
 * Declares a suspending Retrofit GET call that returns a nullable list of hot keyword models, with
 * a mutable base URL read from g0_2.gmApiUrl().
 */
package com.ebay.kr.gmarket.welmetec.repository

import com.ebay.kr.gmarket.common.g0_2
import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel
import retrofit2.http.GET

interface WelmeTecSearchService {

    @GET("/api/WelmeTec/GetHotKeywords")
    suspend fun getHotKeywords(): ArrayList<WelmeTecHotKeywordModel>?

    companion object {
        var BASE_URL: String = g0_2.gmApiUrl()
    }
}
