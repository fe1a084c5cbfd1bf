package com.ebay.kr.gmarket.welmetec

import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorRemoteDatasource
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorRepository
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorService
import com.ebay.kr.mage.api.getDefaultConverterFactory
import retrofit2.Retrofit

/**
 * The app's one smile delivery list repository (the repository is a singleton), built on first use:
 * the list service on the gateway with the StarGate envelope and access-token options, as the other
 * gateway services are built.
 */
object WelmeTecPelvaTorRepositories {
    private val repository: WelmeTecPelvaTorRepository by lazy {
        val options = accessTokenOptions
        check(options.responseParser != null) { "responseParser must be set with Envelope" }
        val config = com.ebay.kr.mage.api.ApiServiceOptions<StarGateApi<*>>()
        config.baseUrl = RalmelixMainEndpoints.baseUrl
        config.httpOptions = options
        val service = Retrofit.Builder().baseUrl(config.baseUrl).client(config.client)
            .addConverterFactory(config.converterFactory(StarGateApi::class.java))
            .addConverterFactory(getDefaultConverterFactory()).build()
            .create(WelmeTecPelvaTorService::class.java)
        WelmeTecPelvaTorRepository(WelmeTecPelvaTorRemoteDatasource(service))
    }

    @JvmStatic
    fun get(): WelmeTecPelvaTorRepository = repository
}
