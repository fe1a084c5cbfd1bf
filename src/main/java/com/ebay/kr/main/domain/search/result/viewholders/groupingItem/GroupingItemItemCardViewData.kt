package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import app.device.CommonUtils
import app.listing.AdTag
import app.listing.AtsLog
import app.listing.ImageItem
import app.listing.TrackedLinkData
import androidx.compose.ui.unit.Dp
import cardinfo.SrpCardInfoContract
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * 상품 뷰 바인딩에 사용할 데이터
 * @property itemNo		상품번호
 * @property itemUrl	상품 lp url
 * @property link		아이템 클릭 전송 url
 * @property itemUts	상품 이미지 URL 템플릿
 * @property itemImageUrl	상품 이미지 URL
 * @property itemImageAltText	상품 이미지 대체 텍스트
 * @property bigSmileTagImageUrl	빅스마일 태그 URL
 * @property bigSmileTagImageAltText	빅스마일 태그 이미지 대체 텍스트
 * @property itemMainTitle	상품명
 * @property officialTagImageUrl	오피셜스토어 태그 URL
 * @property officialTagImageWidth 오피셜스토어 태그 이미지 width
 * @property officialTagImageHeight 오피셜스토어 태그 이미지 height
 * @property officialPrefixDisplayText 오피셜 스토어 prefix
 * @property officialBrandText 오피셜 스토어 브랜드명
 * @property officialBrandDisplayText 오피셜 스토어 브랜드명 텍스트
 * @property isCartVisible		장바구니 버튼 표시 확인
 * @property isSmileFresh		스마일 프레쉬 표시 여부
 * @property isWelmeTec	스마일 배송 여부
 * @property isOptionVisible	옵션 버튼 표시 여부
 * @property branchServiceType 브랜드샵 타입
 * @property avgStarScore	제품 리뷰 평점
 * @property feedbackCountText	제품에 대한 구매자 후기 갯수
 * @property eventTagText		이벤트 태그 문자열
 * @property eventTagBgColor	이벤트 태그 배경색
 * @property item		상품 데이터
 * @property callAddCart	장바구니 담기 로깅용 링크
 * @property adTag		광고 태그 정보
 * @property atsLog		ats 로그 정보
 * @property priceWithCouponInfo 쿠폰 적용 가격 정보
 * @property cardInfo	카드 정보
 */
public data class GroupingItemItemCardViewData (
        @JvmField
        public val itemNo: String?,
        public val itemUrl: String?,
        public val link: String?,
        public val itemUts: String?,
        @JvmField
        public val itemImageUrl: String?,
        public val itemImageAltText: String?,
        public val bigSmileTagImageUrl: String?,
        public val bigSmileTagImageAltText: String?,
        @JvmField
        public val itemMainTitle: String?,
        public val officialTagImageUrl: String?,
        public val officialTagImageWidth: Dp,
        public val officialTagImageHeight: Dp,
        public val officialPrefixDisplayText: List<String>?,
        @JvmField
        public val officialBrandText: String?,
        public val officialBrandDisplayText: List<String>?,
        public val isCartVisible: Boolean?,
        @JvmField
        public val isSmileFresh: Boolean,
        @JvmField
        public val isWelmeTec: Boolean,
        @JvmField
        public val isOptionVisible: Boolean,
        @JvmField
        public val branchServiceType: String?,
        public val avgStarScore: String?,
        public val feedbackCountText: String?,
        public val eventTagText: String?,
        public val eventTagBgColor: String?,
        @JvmField
        public val item: ImageItem?,
        @JvmField
        public val callAddCart: TrackedLinkData?,
        public val adTag: AdTag?,
        @JvmField
        public val atsLog: AtsLog?,
        @JvmField
        public val priceWithCouponInfo: CommonUtils,
        public val cardInfo: SrpCardInfoContract
)
{
    /** The official store tag's image ([officialTagImageUrl]), the logo the grouped card's Java layout draws. */
    @JvmField
    public val logoUrl: String? = officialTagImageUrl

    /** The logo's width in dp ([officialTagImageWidth]). */
    @JvmField
    public val logoWidth: Float = officialTagImageWidth.value

    /** The logo's height in dp ([officialTagImageHeight]). */
    @JvmField
    public val logoHeight: Float = officialTagImageHeight.value

    /** The title beside the logo: the official store's prefix ([officialPrefixDisplayText]), one plain span per text. */
    @JvmField
    public val titleSpans: List<DisplayText>? = officialPrefixDisplayText?.map { DisplayText(text = it) }

    /** The text after the divider: the official store's brand name ([officialBrandDisplayText]), one plain span per text. */
    @JvmField
    public val subSpans: List<DisplayText>? = officialBrandDisplayText?.map { DisplayText(text = it) }
}
