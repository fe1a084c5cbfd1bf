package review

import com.google.gson.annotations.SerializedName

/**
 * 리뷰 페이지 데이터
 */
data class ReviewPage(

    /**
     * 현재페이지
     */
    @SerializedName("currentPageNo")
    val currentPageNo: Int = 1,

    /**
     * 최대페이지
     */
    @SerializedName("maxPageNo")
    val maxPageNo: Int = 1,

    /**
     * 페이지 크기
     */
    @SerializedName("pageSize")
    val pageSize: Int = 1,

    @SerializedName("detail")
    val detail: List<Review>? = null,
)
