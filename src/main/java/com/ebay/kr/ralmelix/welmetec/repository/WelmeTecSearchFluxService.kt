/*
 * Retrofit endpoint for keyword suggestions, sending the keyword as a query parameter.
 */
package com.ebay.kr.ralmelix.welmetec.repository

import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import retrofit2.http.GET
import retrofit2.http.Query

interface WelmeTecSearchFluxService {
    @GET("/hermes/flux/v1/smile-delivery/suggest-keyword")
    suspend fun getSuggestionKeywords(@Query("keyword") keyword: String): ArrayList<WelmeTecAutoCompleteModel>?

    companion object {
        // Copied from stargateUrl when the companion first initializes; being a var, it can be
        // reassigned later.
        var BASE_URL = RalmelixMainEndpoints.stargateUrl
    }
}
