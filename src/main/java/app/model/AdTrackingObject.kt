/*
 * Holds three ad tracking strings that Gson fills from the JSON keys vimpUrl, impressionUrl and
 * impressionBody, exposing them only through read-only getters. Equality, hash and string form all
 * cover exactly these three fields, so two objects parsed from the same values compare equal.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.shop.viewdata.AdTrackable

class AdTrackingObject : AdTrackable {
    @SerializedName("vimpUrl")
    private var vimpUrl: String? = null

    @SerializedName("impressionUrl")
    private var impressionUrl: String? = null

    @SerializedName("impressionBody")
    private var impressionBody: String? = null

    fun getImpressionBody(): String? = impressionBody

    fun getImpressionUrl(): String? = impressionUrl

    fun getVimpUrl(): String? = vimpUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTrackingObject) return false

        if (vimpUrl != other.vimpUrl) return false
        if (impressionUrl != other.impressionUrl) return false
        if (impressionBody != other.impressionBody) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, each step multiplying by 31; a null
        // field adds 0, so an object with all fields null hashes to 0.
        var result = vimpUrl?.hashCode() ?: 0
        result = 31 * result + (impressionUrl?.hashCode() ?: 0)
        result = 31 * result + (impressionBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdTrackingObject(vimpUrl=$vimpUrl, impressionUrl=$impressionUrl, impressionBody=$impressionBody)"
    }
}
