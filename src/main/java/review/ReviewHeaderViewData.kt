package review

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import tooltip.TooltipInfo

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
     * The header block the header binding branch (DetailBindingFunction kind 27) shows: its banner
     * (with its promotion popover), title texts, count and the four header buttons (write, mine,
     * more, guide, in that order); unset until a caller fills them.
     */
    var banner: Banner? = null
    var titles: List<DisplayText>? = null
    var count: Count? = null
    var buttons: List<Button>? = null

    /** The header's banner image and its promotion popover. */
    class Banner(private val imageUrl: String? = null, private val promotion: TooltipInfo.Popup? = null) {
        fun imageUrl(): String? = imageUrl

        fun promotion(): TooltipInfo.Popup? = promotion
    }

    /** How many entries the header counts. */
    class Count(private val count: Int = 0) {
        fun count(): Int = count
    }

    /** A header button: the page it opens and its click tracking. */
    class Button(val landingUrl: String? = null, val tracking: UTSTrackingDataV2? = null)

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
