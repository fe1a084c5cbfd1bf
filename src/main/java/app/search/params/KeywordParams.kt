package app.search.params

import com.google.gson.annotations.SerializedName

class KeywordParams {

    /**
     * This class has no setter for keyword.
     */
    @SerializedName("keyword")
    private var keyword: String? = null

    @SerializedName("seller_id")
    private var sellerId: String? = null

    fun setSellerId(sellerId: String?) {
        this.sellerId = sellerId
    }
}
