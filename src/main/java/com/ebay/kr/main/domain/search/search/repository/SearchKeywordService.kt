/*
 * Retrofit endpoints for recent-keyword storage: reading and setting the on/off flag for saving
 * keywords, adding one keyword entry and deleting a list of entries.
 */
package com.ebay.kr.main.domain.search.search.repository

import app.api.result.PdsApiResult
import app.search.PdsDataParam
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SearchKeywordService {
    @GET("/rvh-gmkt/user/get/keyword-onoff")
    fun getKeywordOnOff(): Call<Boolean>

    @GET("/rvh-gmkt/user/set/keyword-onoff/{onoff}")
    fun setKeywordOnOff(@Path("onoff") onoff: String): Call<PdsApiResult<Any?>>

    @POST("/rvh-gmkt/add/3")
    fun addKeywords(@Body addParamPds: PdsDataParam): Call<PdsApiResult<Any?>>

    /**
     * Unlike the other calls, this one is suspend and returns a Response, so the caller checks the
     * HTTP status itself.
     */
    @POST("/rvh-gmkt/del/3")
    suspend fun deleteKeywords(@Body delParamPds: List<PdsDataParam?>): Response<PdsApiResult<Any?>>
}
