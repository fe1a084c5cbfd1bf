/*
 * Models a cart summary from JSON: an overall amount and count, plus a breakdown by type in which
 * each row also keeps before-values next to the current ones.
 */
package app.cart

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.CartType
import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("details")
    var summaryDetails: List<SummaryDetails>? = null,
    @SerializedName("totalAmount")
    var totalAmount: Int = 0,
    @SerializedName("totalCount")
    var totalCount: Int = 0

) {

    /**
     * One breakdown row tagged with a CartType. A row with no type in the JSON keeps type null,
     * and missing numbers stay 0.
     */
    data class SummaryDetails(
        @SerializedName("totalAmount")
        var totalAmount: Int = 0,
        @SerializedName("totalCount")
        var totalCount: Int = 0,
        @SerializedName("beforeTotalCount")
        var beforeTotalCount: Int = 0,
        @SerializedName("beforeTotalAmount")
        var beforeTotalAmount: Int = 0,
        @SerializedName("type")
        var type: CartType? = null
    )
}
