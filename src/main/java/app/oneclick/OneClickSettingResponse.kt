/*
 * Holds the reply to a one-click setting call: a feature name, the enable state, and a request URL
 * and request body as strings, alongside the inherited error result.
 */
package app.oneclick

import app.api.result.ApiErrorResult
import com.google.gson.annotations.SerializedName

class OneClickSettingResponse : ApiErrorResult() {

    @SerializedName("feature")
    private val feature: String? = null



    /**
     * Non-null and false by default, so a reply without this key reads as disabled.
     */
    @SerializedName("isOneClickPaymentEnabled")

    val isOneClickPaymentEnabled: Boolean = false



    @SerializedName("requestUrl")

    val requestUrl: String? = null



    @SerializedName("requestBody")

    val requestBody: String? = null



    /**
     * Compares only the four fields declared here, the private feature included; nothing from the
     * inherited error result takes part.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is OneClickSettingResponse) return false



        if (feature != other.feature) return false

        if (isOneClickPaymentEnabled != other.isOneClickPaymentEnabled) return false

        if (requestUrl != other.requestUrl) return false

        if (requestBody != other.requestBody) return false



        return true

    }



    override fun hashCode(): Int {

        var result = feature?.hashCode() ?: 0

        result = 31 * result + isOneClickPaymentEnabled.hashCode()

        result = 31 * result + (requestUrl?.hashCode() ?: 0)

        result = 31 * result + (requestBody?.hashCode() ?: 0)

        return result

    }



    override fun toString(): String {

        return "OneClickSettingResponse(" +

                "feature=$feature, " +

                "isOneClickPaymentEnabled=$isOneClickPaymentEnabled, " +

                "requestUrl=$requestUrl, " +

                "requestBody=$requestBody)"

    }
}
