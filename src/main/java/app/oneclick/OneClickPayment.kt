/*
 * Models the one-click payment settings block: an enable flag, display texts, popup info, a result
 * code, a message and a result action. Equality, hashing and toString all cover the same seven
 * properties, the private ones included. Two objects with the same publicly readable values can
 * therefore still be unequal.
 */
package app.oneclick

import app.api.result.ResultAction
import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.api.StarGateResultCode

/**
 * Filled from JSON by SerializedName names; setters are private, and message and resultAction cannot be
 * read from outside at all.
 */
class OneClickPayment {
    /**
     * Compares field by field with plain ==, so two nulls count as equal and a null never equals a
     * set value.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is OneClickPayment) return false

        if (oneClickPaymentEnabled != other.oneClickPaymentEnabled) return false

        if (title != other.title) return false

        if (description != other.description) return false

        if (popupInfo != other.popupInfo) return false

        if (resultCode != other.resultCode) return false

        if (message != other.message) return false

        if (resultAction != other.resultAction) return false



        return true

    }

    override fun hashCode(): Int {

        // Uses the 31-multiplier hash over the same seven fields as equals, with each null
        // counting as 0. An object whose fields are all null therefore hashes to 0.
        var result = oneClickPaymentEnabled?.hashCode() ?: 0

        result = 31 * result + (title?.hashCode() ?: 0)

        result = 31 * result + (description?.hashCode() ?: 0)

        result = 31 * result + (popupInfo?.hashCode() ?: 0)

        result = 31 * result + (resultCode?.hashCode() ?: 0)

        result = 31 * result + (message?.hashCode() ?: 0)

        // resultAction may be absent from the JSON
        result = 31 * result + (resultAction?.hashCode() ?: 0)

        return result

    }

    override fun toString(): String {

        return "OneClickPayment(" +

                "oneClickPaymentEnabled=$oneClickPaymentEnabled, " +

                "title=$title, " +

                "description=$description, " +

                "popupInfo=$popupInfo, " +

                "resultCode=$resultCode, " +

                "message=$message, " +

                "resultAction=$resultAction)"

    }

    /**
     * Nullable, so a payload that leaves the flag unset stays distinct from an explicit false.
     */
    @SerializedName("oneClickPaymentEnabled")
    var oneClickPaymentEnabled: Boolean? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("popupInfo")
    var popupInfo: OneClickPopupInfo? = null
        private set

    @SerializedName("resultCode")
    var resultCode: StarGateResultCode? = null
        private set

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("resultAction")
    private var resultAction: ResultAction? = null
}
