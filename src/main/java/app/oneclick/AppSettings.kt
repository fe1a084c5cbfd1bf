/*
 * Holds the app settings payload, which adds an optional one-click payment block to the inherited
 * API error result. Equality and hashing use only that block and ignore all inherited fields.
 */
package app.oneclick

import app.api.result.ApiErrorResult
import com.google.gson.annotations.SerializedName

class AppSettings : ApiErrorResult() {
    @SerializedName("oneClickPayment")
    val oneClickPayment: OneClickPayment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSettings)
            return false
        if (oneClickPayment != other.oneClickPayment)
            return false
        return true

    }

    override fun hashCode(): Int {
        return oneClickPayment?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AppSettings(oneClickPayment=$oneClickPayment)"
    }
}
