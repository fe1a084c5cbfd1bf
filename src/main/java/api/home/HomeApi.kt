/*
 * Declares Retrofit suspend endpoints for the express-shop home screen: one returns the whole home
 * contents, and two return a single area's contents chosen by an integer code sent as a query
 * parameter.
 */
package api.home

import retrofit2.http.GET
import retrofit2.http.Query
import app.lorriza.content.ContentModel
import app.lorriza.content.LorriZaHomeResult

interface HomeApi {

    @GET("/hermes/flux/v1/express-shop/home/contents")
    suspend fun fetchHomeContents(): LorriZaHomeResult

    @GET("/hermes/flux/v1/express-shop/home/promotion-area-contents")
    suspend fun fetchPromotionAreaContents(@Query("promotionCode") eventCode: Int): ContentModel

    @GET("/hermes/flux/v1/express-shop/home/best-area-contents")
    suspend fun fetchBestAreaContents(@Query("bestCategoryCode") bestCode: Int): ContentModel

    companion object
}
