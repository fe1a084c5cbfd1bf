package com.ebay.kr.ralmelix.welmetec.repository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one smile delivery search repository, as Hilt injects it into the search screen: its
 * data source over the keyword suggestion service at [WelmeTecSearchFluxService.BASE_URL].
 */
object WelmeTecSearchRepositories {
    private val repository: WelmeTecSearchRepository by lazy {
        val service = Retrofit.Builder()
            .baseUrl(WelmeTecSearchFluxService.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WelmeTecSearchFluxService::class.java)
        WelmeTecSearchRepository(WelmeTecSearchDatasource(service))
    }

    @JvmStatic
    fun get(): WelmeTecSearchRepository = repository
}
