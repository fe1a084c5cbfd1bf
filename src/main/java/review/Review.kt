package review

import com.ebay.kr.vip.data.ANNATrackingObject
import json.JsonField

/**
 * 상품의 구매리뷰.
 */
data class Review(
        /**
         * 평점
         */
        @JsonField("point")
        val point: Float,

        /**
         * 옵션
         */
        @JsonField("option")
        val option: String?,

        /**
         * 제목
         */
        @JsonField("title")
        val title: String?,

        /**
         * 내용
         */
        @JsonField("content")
        val content: String?,

        /**
         * 작성자
         */
        @JsonField("writer")
        val writer: String?,

        /**
         * 작성일자
         */
        @JsonField("date")
        val date: String?,

        /**
         * 리뷰 이미지 URL들
         */
        @JsonField("imageUrls")
        val imageUrls: List<ReviewImage>?,

        /**
         * 판매자응답...
         */
        @JsonField("reply")
        val reply: ReviewReply?,

        /**
         * 신고 URL
         */
        @JsonField("reportUrl")
        val reportUrl: String?,

        /**
         * 차단된 유저 여부
         */
        @JsonField("isBlocked") val isBlocked: Boolean,

        /**
         * 리뷰 타입
         */
        @JsonField("reviewType")
        val reviewTypeGift: String?,

        /**
         * 유저 액션트래킹
         */
        @JsonField("tracking")
        val tracking: ReportAndBlock?,

        ) {

    /**
     * 펼쳐짐 여부.
     */
    private var expanded: Boolean = false

    /**
     * 유저 액션트래킹
     */
    data class ReportAndBlock(
            @JsonField("reportAndBlock")
            val reportAndBlock: ANNATrackingObject? = null,
    )

    /**
     * 리뷰이미지
     */
    data class ReviewImage(
        @JsonField("url")
        val url: String,

        @JsonField("tracking")
        val tracking: ANNATrackingObject?,
    )

    /**
     * 판매자응답
     */
    data class ReviewReply(

            /**
             * 내용(String)
             */
            @JsonField("content")
            val content: String? = null,

            /**
             * 작성일자(String)
             */
            @JsonField("date")
            val date: String? = null,
    )
}
