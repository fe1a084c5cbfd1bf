package app.option.ui

import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import json.JsonField

internal class OrderOptionResponse {

    /**
     * Both properties start as null, so either may be absent.
     */
    @JsonField("order")
    var order: OrderResponse? = null

    @JsonField("option")
    var option: OptionResponse? = null
}
