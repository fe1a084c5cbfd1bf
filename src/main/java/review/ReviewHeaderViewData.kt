package review

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * 리뷰 첫페이지 데이터 처리용.
 */
data class ReviewHeaderViewData(

    /**
     * 연관상품 카드
     */
    val relatedItemList: ArrayList<ReviewRelatedItemViewData>?,

    /**
     * 리뷰 요약 정보
     */
    val summaryData: ReviewSummary?,

    /**
     * 탭
     */
    @JvmField
    val premiumTab: ReviewTab?,
    @JvmField
    val generalTab: ReviewTab?,

    /**
     * 구매후기필터 - 인기순
     */
    @JvmField
    val sortByPopularity: ReviewTab.SortOption?,

    /**
     * 구매후기필터 - 최신순
     */
    @JvmField
    val sortByLatest: ReviewTab.SortOption?,

    /**
     * 리뷰 통합 안내문 처리용
     */
    @JvmField
    val reviewMergedGuideText: List<*>?,

    ) : DiffableItem {

    /**
     * The header's parts under the names the header binding branch (DetailBindingFunction kind 27) reads them by: the
     * review summary ([summaryData]: the rating the binding shows, its popup the info popover), the merge guide text
     * ([reviewMergedGuideText], the binding's summary line) and a count (unset until a caller fills it).
     */
    val banner: ReviewSummary?
        get() = summaryData

    val titles: List<DisplayText>?
        get() = reviewMergedGuideText?.filterIsInstance<DisplayText>()

    var count: Count? = null

    /** How many entries the header counts. */
    class Count(private val count: Int = 0) {
        fun count(): Int = count
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ReviewHeaderViewData
        // Identity is the average point alone; two null summaries also match.
        return summaryData?.averagePoint == other.summaryData?.averagePoint
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Compares every constructor property, including lists, tabs and sort options.
        return this == other as ReviewHeaderViewData
    }

}
