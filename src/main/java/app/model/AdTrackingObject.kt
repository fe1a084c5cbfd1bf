package app.model

import Tf.b_2
import app.shop.viewdata.AdTrackable

/**
 * Equality compares all three tracking fields as nullable strings.
 */
class AdTrackingObject : AdTrackable {
    @b_2("vimpUrl")
    private var vimpUrl: String? = null

    @b_2("impressionUrl")
    private var impressionUrl: String? = null

    @b_2("impressionBody")
    private var impressionBody: String? = null

    fun getImpressionBody(): String? = impressionBody

    fun getImpressionUrl(): String? = impressionUrl

    fun getVimpUrl(): String? = vimpUrl

    /**
     * Two objects built from identical values are equal even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTrackingObject) return false

        if (vimpUrl != other.vimpUrl) return false
        if (impressionUrl != other.impressionUrl) return false
        if (impressionBody != other.impressionBody) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vimpUrl!!.hashCode()
        result = 31 * result + impressionUrl!!.hashCode()
        result = 31 * result + impressionBody!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdTrackingObject(vimpUrl=$vimpUrl, impressionUrl=$impressionUrl, impressionBody=$impressionBody)"
    }
}
