package review

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/**
 * 상품의 구매리뷰.
 */
data class Review(
        /**
         * 평점
         */
        @SerializedName("point")
        val point: Float,

        /**
         * 옵션
         */
        @SerializedName("option")
        val option: String?,

        /**
         * 제목
         */
        @SerializedName("title")
        val title: String?,

        /**
         * 내용
         */
        @SerializedName("content")
        val content: String?,

        /**
         * 작성자
         */
        @SerializedName("writer")
        val writer: String?,

        /**
         * 작성일자
         */
        @SerializedName("date")
        val date: String?,

        /**
         * 리뷰 이미지 URL들
         */
        @SerializedName("imageUrls")
        val imageUrls: List<ReviewImage>?,

        /**
         * 판매자응답...
         */
        @SerializedName("reply")
        val reply: ReviewReply?,

        /**
         * 신고 URL
         */
        @SerializedName("reportUrl")
        val reportUrl: String?,

        /**
         * 차단된 유저 여부
         */
        @SerializedName("isBlocked") val isBlocked: Boolean,

        /**
         * 리뷰 타입
         */
        @SerializedName("reviewType")
        val reviewTypeGift: String?,

        /**
         * 유저 액션트래킹
         */
        @SerializedName("tracking")
        val tracking: ReportAndBlock?,

        ) {

    /** The brand of the reviewed item, shown beside the writer. */
    @SerializedName("brand")
    val brand: String? = null

    /**
     * 펼쳐짐 여부.
     */
    private var expanded: Boolean = false

    /**
     * 유저 액션트래킹
     */
    data class ReportAndBlock(
            @SerializedName("reportAndBlock")
            val reportAndBlock: ANNATrackingObject? = null,
    )

    /**
     * 리뷰이미지
     */
    data class ReviewImage(
        @SerializedName("url")
        val url: String,

        @SerializedName("tracking")
        val tracking: ANNATrackingObject?,
    )

    /**
     * 판매자응답
     */
    data class ReviewReply(

            /**
             * 내용(String)
             */
            @SerializedName("content")
            val content: String? = null,

            /**
             * 작성일자(String)
             */
            @SerializedName("date")
            val date: String? = null,
    )
}
