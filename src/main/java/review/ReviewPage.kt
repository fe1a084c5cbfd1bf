package review

import json.JsonField

/**
 * 리뷰 페이지 데이터
 */
data class ReviewPage(

    /**
     * 현재페이지
     */
    @JsonField("currentPageNo")
    val currentPageNo: Int = 1,

    /**
     * 최대페이지
     */
    @JsonField("maxPageNo")
    val maxPageNo: Int = 1,

    /**
     * 페이지 크기
     */
    @JsonField("pageSize")
    val pageSize: Int = 1,

    @JsonField("detail")
    val detail: List<Review>? = null,
)
