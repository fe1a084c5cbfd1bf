/*
 * Retrofit service whose single suspending call fetches a ShutterManApiResult from the GPmApp
 * endpoint.
 */
package com.ebay.kr.ralmelix.base.pm

import retrofit2.http.GET

interface ShutterManApi {
    @GET("GPmApp")
    suspend fun fetchShutterMan(): ShutterManApiResult
}
