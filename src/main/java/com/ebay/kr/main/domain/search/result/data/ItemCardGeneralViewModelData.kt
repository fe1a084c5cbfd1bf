package com.ebay.kr.main.domain.search.result.data

import Tf.b_2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.listing.AdBanner
import app.listing.AdTag
import app.listing.AdditionalInfoWithTooltip
import app.listing.AtsLog
import app.listing.CommonItemInfo
import app.listing.ModelInfo
import app.listing.Seller
import app.listing.TimeDealTag
import app.listing.TrackedLinkData
import app.listing.TransDisplayInfo
import util.isNotNullOrEmpty

/**
 * Open so other item card models can extend it. Every field has a default, so a missing key yields
 * null or false instead of failing. Some flags, such as isSoldOut and isOptionVisible, are
 * Boolean? and have a null state separate from false, so test them with == true.
 */
open class ItemCardGeneralViewModelData(
    @b_2("itemNo")
    val itemNo: String? = null,

    //Title 표시 여부
    @b_2("titleVisible")
    val titleVisible: Boolean = false,

    //상품 Title 데이터
    @b_2("title")
    val title: Title? = null,

    @b_2("commonItemInfo")
    val commonItemInfo: CommonItemInfo? = null,

    //배송태그 텍스트
    @b_2("deliveryTag")
    val deliveryTag: String? = null,

    //판매자정보
    @b_2("seller")
    val seller: Seller? = null,

    //상품 찜 여부
    @b_2("isFavoriteItem")
    var isFavoriteItem: Boolean = false,

    //상품 찜하기 호출 url
    @b_2("callFavoriteItem")
    val callFavoriteItem: TrackedLinkData? = null,

    //장바구니담기 버튼 표시 여부
    @b_2("isCartVisible")
    val isCartVisible: Boolean = false,

    // 상품 장바구니담기 호출 url
    @b_2("callAddCart")
    val callAddCart: TrackedLinkData? = null,

    //서비스 지점 타입
    @b_2("branchServiceType")
    val branchServiceType: String? = null, //ServiceType

    //상품 푸터: 푸터 표시와 푸터 소제목 타이틀 표시
    @b_2("footer")
    val footer: Footer? = null,

    //광고성 상품 클릭 url
    @b_2("atsClickUrl")
    val atsClickUrl: String? = null,

    //광고성 상품 노출 url
    @b_2("atsImpressionUrl")
    val atsImpressionUrl: String? = null,

    @b_2("atsLog")
    val atsLog: AtsLog? = null,

    //채우기배너 데이터
    @b_2("adBanner")
    val adBanner: AdBanner? = null,

    //선택형옵션 여부
    @b_2("isOptionVisible")
    val isOptionVisible: Boolean? = null,

    @b_2("option")
    val option: TrackedLinkData? = null,

    //신상품 상품 여부
    @b_2("isNewItem")
    val isNewItem: Boolean = false,

    @b_2("transDisplayInfo")
    val transDisplayInfo: TransDisplayInfo? = null,

    @b_2("transDisplayInfoList")
    val transDisplayInfoList: List<TransDisplayInfo>? = null,

    @b_2("smileImageTag")
    val smileImageTag: String? = null, // image url

    //상품 태그 정보
    @b_2("eventTags")
    val eventTags: List<EventTagElement>? = null,

    //상품 Sold out 표시 여부
    @b_2("isSoldOut")
    val isSoldOut: Boolean? = null,

    //광고성 상품 광고성 문구 표시용 Data
    @b_2("adTag")
    val adTag: AdTag? = null,

    //Time Deal 데이터
    @b_2("timeDealTag")
    val timeDealTag: TimeDealTag? = null,

    //상품 큐레이션 데이터
    @b_2("nudgingSignal")
    val nudgingSignal: List<BlockTag>? = null,

    @b_2("attrTagList")
    val attrTagList: List<String>? = null,

    //화면 사각형 세로형 타입여부
    @b_2("isVerticalImage")
    val isVerticalImage: Boolean? = null,

    // 3단갤러리나 4단갤러리 일 경우
    @b_2("isSlim")
    val isSlim: Boolean? = null,

    @b_2("isBigThumbnailType")
    val isBigThumbnailType: Boolean? = false,

    @b_2(value = "currentTime")
    val currentTime: String? = null,

    @b_2(value = "broadcastTimeStart")
    val broadcastTimeStart: String? = null,

    @b_2(value = "broadcastTimeEnd")
    val broadcastTimeEnd: String? = null,

    @b_2("liveTag")
    val liveTag: String? = null,

    @b_2("isVisibleTimeBar")
    val isVisibleTimeBar: Boolean = false,

    @b_2("isVisiblePlayButton")
    val isVisiblePlayButton: Boolean = false,

    //가격 태그 하단 특가 태그
    @b_2("specialPriceTag")
    val specialPriceTag: String? = null,

    // 상품카드 내 로고
    @b_2("compLogo")
    val compLogo: String? = null,

    @b_2("broadcast")
    val broadcast: TrackedLinkData? = null,

    //관세 정보
    @b_2("customsInfo")
    val customsInfo: AdditionalInfoWithTooltip? = null,

    @b_2("aTracking")
    val aTracking: ATrackingData? = null
) : ModelInfo() {

    // These are not annotated with b_2, unlike the fields above, and both start false until set
    // after construction.
    var isPrimaryState = false // 같은 상품의 스플릿 A상품인지 여부
    var isSecondaryState = false // 같은 상품의 스플릿 B상품인지 여부

    // True only when isBigThumbnailType is exactly true and hookingTagBgColor is present; a null
    // isBigThumbnailType or a missing commonItemInfo gives false.
    fun hasBigThumbnail(): Boolean =
        isBigThumbnailType == true && commonItemInfo?.hookingTagBgColor.isNotNullOrEmpty()

    // Both fields are nullable, so a tag can arrive with text but no background color.
    data class EventTagElement(

        //태그 텍스트
        @b_2("tagText")
        val tagText: String? = null,

        //태그 백그라운드 컬러
        @b_2("tagBgColor")
        val tagBgColor: String? = null
    )

    // Match on type, not on the constant name; OnAir's type is Korean text rather than an
    // uppercase code.
    enum class VideoType(val type: String) {
        Live("LIVE"),//라이브 Case
        OnAir("특별방송") //본방송 Case
    }
}
