package com.ebay.kr.expressshop.search.repository

import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The express shop's keyword suggestion API (the gateway's flux service, as the smile delivery
 * shop's search asks its own): the suggestions for a typed keyword, each a keyword ("K") or a
 * keyword within a category ("C", with its category code and text).
 */
interface ExpressShopSearchFluxService {
    @GET("/hermes/flux/v1/express-shop/suggest-keyword")
    suspend fun getSuggestionKeywords(@Query("keyword") keyword: String): ArrayList<WelmeTecAutoCompleteModel>?
}
