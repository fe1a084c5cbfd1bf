/*
 * Gson-parsed claim response whose sections stay raw JsonElement payloads, each wrapped in an
 * ItemResponse module subtype.
 */
package vip.claim

import app.api.result.ApiErrorResult
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ClaimResponse : ApiErrorResult() {
    @SerializedName("sections")
    val sections: List<ItemResponse.ModuleSubType<JsonElement>>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimResponse) return false

        // Equality and hashing look only at sections, so fields inherited from ApiErrorResult do
        // not affect either.
        if (sections != other.sections) return false

        return true
    }

    override fun hashCode(): Int {
        return sections?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ClaimResponse(sections=$sections)"
    }
}
