/*
 * Gson model pairing the "order" and "option" response parts; each stays null when its key is
 * absent.
 */
package app.option.ui

import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import com.google.gson.annotations.SerializedName

class OrderOptionResponse {

    @SerializedName("order")
    var order: OrderResponse? = null

    @SerializedName("option")
    var option: OptionResponse? = null
}
