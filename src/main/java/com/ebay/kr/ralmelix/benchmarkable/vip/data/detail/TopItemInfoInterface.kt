package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import androidx.compose.runtime.Stable
import app.entity.TrackingSource
import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.arch.list.ListItem

@Stable
interface TopItemInfoInterface : ListItem<TopItemInfoInterface> {

    /**
     * itemName is the only non-null property and is required.
     */
    val itemName: String                    // 상품 명칭, 필수값
    var price: ItemShareInfo?                      // 상품 가격
    val origin: String?                     // 원정보, 원산지
    val review: ReviewInfo?                 // 리뷰 정보
    val share: ShareInfo?                   // 공유하기 정보
    val buy: BuyInfo?                       // 유익해요 및 구매 정보
    val miniShop: MiniShopInfo?             // 미니샵 정보
    val badges: List<SellerTagInfo>?        // 상세 상단 명칭 옆에 배지 텍스트, 여러개 가능
    val sellerTags: List<SellerTagInfo>?    // 셀러 정보 영역의 태그들, 여러개 가능
    val tags: List<TopItemTag>?
    // 상품 상세 데이터에서 정보 영역 텍스트 표기, 여러개 가능
    // <align-center><color-red><bold><underline><strikethrough><font-size-XX> 태그를 다르게 표시

    /** The price block shown and shared with the item; its contents are read by the implementing data. */
    interface ItemShareInfo

    /** 상품 구매 정보 */
    interface BuyInfo {
        val text: String // <align-center><color-red><bold><underline><strikethrough><font-size-XX> 태그를 다르게 표시
    }

    /** 미니샵 정보 */
    interface MiniShopInfo {
        val name: String
        val url: String?
        val tracking: TrackingSource?
    }

    /** 리뷰 정보 */
    interface ReviewInfo {
        val count: Int          // 리뷰 건수
        val rating: Double       // 별점
        val tracking: TrackingSource?
    }

    /** 셀러 정보 영역의 태그 데이터 */
    interface SellerTagInfo {
        val text: String?           // 해외배송 등 전달된 텍스트 표시
        val imageUrl: String?       // 태그 아이콘 표시
        val type: SellerTagType?    // 배지 타입
    }

    /** 배지 타입 */
    enum class SellerTagType(val value: String?) {
        @SerializedName("OFFICIAL") OFFICIAL("OFFICIAL"),
        @SerializedName("OVERSEA") OVERSEA("OVERSEA"),
        @SerializedName("AUTH") AUTH("AUTH"),
        /**
         * Default is the only constant with a null value.
         */
        Default(null)
    }

    /** 원정보 영역 */
    interface TopItemTag {
        val key: String         // 태그 키
        val type: String        // 태그 타입
        val text: String?       // 태그 표시 텍스트
    }

    /** 공유하기 버튼 정보 */
    interface ShareInfo {
        val tracking: ShareTracking?            // 공유하기 버튼 터치시 트래킹 정보
        val balloonTracking: ShareTracking?     // 말풍선 클릭시 트래킹 정보
    }

    /** 공유하기 버튼 트래킹 정보 */
    interface ShareTracking {
        val open: TrackingSource?
        val close: TrackingSource?
    }
}
