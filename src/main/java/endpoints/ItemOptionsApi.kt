package endpoints

import Ci.f_2
import Ci.s_2
import app.checkout.model.OptionResponse2
import app.checkout.model.OrderExtension

interface ItemOptionsApi {

    /**
     * The path placeholder is itemNo, but the Kotlin parameter is goodsNo, so callers pass a goods
     * number into the {itemNo} slot.
     */
    @f_2("flux/v1/item/options/{itemNo}")
    suspend fun getItemOptions(@s_2("itemNo") goodsNo: String): OptionResponse2

    @f_2("flux/v1/item/item-order-extension/{itemNo}")
    suspend fun getItemOrderExtension(@s_2("itemNo") goodsNo: String): OrderExtension

    companion object
}
