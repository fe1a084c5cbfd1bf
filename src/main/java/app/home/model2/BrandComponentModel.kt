/*
 * Describes one seller entry parsed by Gson: a title, several image URLs, a minishop link, an
 * appeal line and UTS tracking data. All of these are nullable and stay null when their key is
 * missing. The hand-written equals and hashCode compare every field by value, which lets wrappers
 * such as BrandChildItem use the model as a list identity.
 */
package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * Seller entry read through SerializedName. sellerNo is private, yet it still counts in equals,
 * hashCode and toString.
 */
class BrandComponentModel {

    @SerializedName("sellerNo")
    private val sellerNo: String? = null

    @SerializedName("sellerTitle")
    val sellerTitle: String? = null

    @SerializedName("sellerImageUrl")
    val sellerImageUrl: String? = null

    @SerializedName("squareLogoImageUrl")
    val squareLogoImageUrl: String? = null

    @SerializedName("horizontalLogoImageUrl")
    val horizontalLogoImageUrl: String? = null

    @SerializedName("minishopUrl")
    val minishopUrl: String? = null

    @SerializedName("appealText1")
    val appealText1: String? = null

    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null

    /**
     * Two models are equal only when all eight fields match, so a change in the tracking data
     * alone also makes them differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandComponentModel) return false

        // sellerNo is private, but Kotlin allows reading it through the other instance here
        // because the code is inside the same class.
        if (sellerNo != other.sellerNo) return false
        if (sellerTitle != other.sellerTitle) return false
        if (sellerImageUrl != other.sellerImageUrl) return false
        if (squareLogoImageUrl != other.squareLogoImageUrl) return false
        if (horizontalLogoImageUrl != other.horizontalLogoImageUrl) return false
        if (minishopUrl != other.minishopUrl) return false
        if (appealText1 != other.appealText1) return false
        if (uts != other.uts) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme in the same field order as equals, with 0 for each null,
     * so a model parsed from an empty object hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sellerNo?.hashCode() ?: 0
        result = 31 * result + (sellerTitle?.hashCode() ?: 0)
        result = 31 * result + (sellerImageUrl?.hashCode() ?: 0)
        result = 31 * result + (squareLogoImageUrl?.hashCode() ?: 0)
        result = 31 * result + (horizontalLogoImageUrl?.hashCode() ?: 0)
        result = 31 * result + (minishopUrl?.hashCode() ?: 0)
        result = 31 * result + (appealText1?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrandComponentModel(" +
                "sellerNo=$sellerNo, " +
                "sellerTitle=$sellerTitle, " +
                "sellerImageUrl=$sellerImageUrl, " +
                "squareLogoImageUrl=$squareLogoImageUrl, " +
                "horizontalLogoImageUrl=$horizontalLogoImageUrl, " +
                "minishopUrl=$minishopUrl, " +
                "appealText1=$appealText1, " +
                "uts=$uts" +
                ")"
    }
}
