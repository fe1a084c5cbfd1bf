/*
 * Declares two Retrofit suspend GETs on the flux item paths, one for an item's options and one for
 * its order extension. Each places the goods number into the itemNo path segment.
 */
package endpoints

import retrofit2.http.GET
import retrofit2.http.Path
import app.checkout.model.OptionResponse2
import app.checkout.model.OrderExtension

interface ItemOptionsApi {

    @GET("flux/v1/item/options/{itemNo}")
    suspend fun getItemOptions(@Path("itemNo") goodsNo: String): OptionResponse2

    @GET("flux/v1/item/item-order-extension/{itemNo}")
    suspend fun getItemOrderExtension(@Path("itemNo") goodsNo: String): OrderExtension

    companion object
}
