/*
 * Holds the Gson-serialized request for an image search: a page number, an optional session id,
 * the picture as a Base64 string, and an optional region with its own session id. Equality,
 * hashing and toString cover all five fields, and every field is private with no getter.
 */
package app.search

import com.google.gson.annotations.SerializedName

@Suppress("EqualsAlwaysReturnsTrueOrFalse", "PropertyName")
class ImageSearchRequestBody(
    @SerializedName("page") private val page: Int = 1,
    @SerializedName("sessionId") private val sessionId: String? = null,
    @SerializedName("imageBase64Str") private val imageBase64Str: String? = null,
    @SerializedName("region") private val region: String? = null,
    @SerializedName("regionSessionId") private val regionSessionId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSearchRequestBody) return false

        if (sessionId != other.sessionId) return false
        if (imageBase64Str != other.imageBase64Str) return false
        if (region != other.region) return false
        if (page != other.page) return false
        return regionSessionId == other.regionSessionId
    }

    /**
     * With page 1 and every string null, the hash is 31: the three leading nulls leave 0, page
     * gives 31 times 0 plus 1, and the null regionSessionId gives 31 times 1 plus 0.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (imageBase64Str?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + page
        result = 31 * result + (regionSessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSearchRequestBody(sessionId=$sessionId, imageBase64Str=$imageBase64Str, region=$region, page=$page, regionSessionId=$regionSessionId)"
    }
}
