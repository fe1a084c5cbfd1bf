package review

import json.JsonField

/**
 * 리뷰가 없을 때의 안내 문구.
 */
data class ReviewDetailEmpty(

    /**
     * 설명
     */
    @JsonField("description")
    val description: String? = null,

    /**
     * 설명2
     */
    @JsonField("subDescription")
    val subDescription: String? = null,

)
