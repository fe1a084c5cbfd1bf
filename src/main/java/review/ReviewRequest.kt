package review

import com.ebay.kr.vip.presentation.review.data.ReviewType

/**
 * 리뷰 요청용
 */
data class ReviewRequest(
    val goodsNo: String,
    val baseGoodsNo: String,
    val pageNo: Int = 1,
    val initialFetch: Boolean,
    val reviewType: ReviewType = ReviewType.PREMIUM,
    val maxPageNo: Int = 0,
    val pageSize: Int = 10
)
