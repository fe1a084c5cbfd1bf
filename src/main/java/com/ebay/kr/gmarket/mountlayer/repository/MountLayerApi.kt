package com.ebay.kr.gmarket.mountlayer.repository

import com.ebay.kr.ralmelix.common.AppUtils
import model.LocationResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The mount layer's service on the shop API base: the places of a mount group whose names match
 * a keyword (the path the older mount layer screen requested, AppUtils.searchMountLocations).
 */
interface MountLayerApi {

    @GET("Mount/Locations")
    suspend fun getLocations(
        @Query("mountGroupSeq") mountGroupSeq: Long,
        @Query("keyword") keyword: String,
        @Query("name") name: String?,
    ): LocationResult

    companion object {
        /** The service on the shop API base, reading its answers with Gson. */
        @JvmStatic
        fun create(): MountLayerApi = Retrofit.Builder()
            .baseUrl(AppUtils.getBaseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MountLayerApi::class.java)
    }
}
