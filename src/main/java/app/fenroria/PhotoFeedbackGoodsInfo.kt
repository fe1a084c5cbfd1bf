/*
 * Holds goods details that Gson fills from JSON: a name, an image URL, the selInfo text, a
 * nullable flag and a nested ReviewGuide. Values are read back only through getters. Equals,
 * hashCode and toString cover all five fields, and the nested guide is compared through its own
 * equals.
 */
package app.fenroria

import com.google.gson.annotations.SerializedName

class PhotoFeedbackGoodsInfo {

    @SerializedName("itemName")
    private var itemName: String? = null

    @SerializedName("itemImgUrl")
    private var itemImgUrl: String? = null

    @SerializedName("selInfo")
    private var selInfo: String? = null

    /**
     * This is a boxed Boolean, so a key missing from the JSON stays null and is kept apart from an
     * explicit false; getIsDeliveryPoint passes that null through to callers.
     */
    @SerializedName("isDeliveryPoint")
    private var isDeliveryPoint: Boolean? = null

    @SerializedName("reviewGuide")
    private var reviewGuide: ReviewGuide? = null

    fun getItemImgUrl(): String? {
        return itemImgUrl
    }

    fun getItemName(): String? {
        return itemName
    }

    fun getReviewGuide(): ReviewGuide? {
        return reviewGuide
    }

    fun getSelInfo(): String? {
        return selInfo
    }

    fun getIsDeliveryPoint(): Boolean? {
        return isDeliveryPoint
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoFeedbackGoodsInfo) return false

        if (itemName != other.itemName) return false
        if (itemImgUrl != other.itemImgUrl) return false
        if (selInfo != other.selInfo) return false
        if (isDeliveryPoint != other.isDeliveryPoint) return false
        // This delegates to ReviewGuide.equals, which compares the guide's fields in turn, so two
        // instances with separately parsed but identical guides are equal.
        if (reviewGuide != other.reviewGuide) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemName?.hashCode() ?: 0
        result = 31 * result + (itemImgUrl?.hashCode() ?: 0)
        result = 31 * result + (selInfo?.hashCode() ?: 0)
        result = 31 * result + (isDeliveryPoint?.hashCode() ?: 0)
        // Fields are folded in the same order that equals checks them. Each step multiplies by 31
        // and adds the next hash, a null adds 0, and Int overflow wraps silently.
        result = 31 * result + (reviewGuide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoFeedbackGoodsInfo(" +
                "itemName=$itemName, itemImgUrl=$itemImgUrl, " +
                "selInfo=$selInfo, isDeliveryPoint=$isDeliveryPoint, reviewGuide=$reviewGuide" +
                ")"
    }

}
