package app.search.params

import com.google.gson.annotations.SerializedName

class KeywordParams {

    /**
     * An empty instance; the second form is how the compiled callers build it: [defaults] is their mask of
     * constructor arguments left to their defaults (all of them).
     */
    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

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
