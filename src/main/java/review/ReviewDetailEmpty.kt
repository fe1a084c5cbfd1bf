package review

import com.google.gson.annotations.SerializedName

/**
 * 리뷰가 없을 때의 안내 문구.
 */
data class ReviewDetailEmpty(

    /**
     * 설명
     */
    @SerializedName("description")
    val description: String? = null,

    /**
     * 설명2
     */
    @SerializedName("subDescription")
    val subDescription: String? = null,

)
