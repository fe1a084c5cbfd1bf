package app.search.params

class KeywordParams {

    /**
     * This class has no setter for keyword.
     */
    @JsonAnnotations.JsonField("keyword")
    private var keyword: String? = null

    @JsonAnnotations.JsonField("seller_id")
    private var sellerId: String? = null

    fun setSellerId(sellerId: String?) {
        this.sellerId = sellerId
    }
}
