package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.DisplayType
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.shop.viewdata.DetailItem
import app.shop.viewdata.VipItemImage

/**
 * 상품 메인 이미지 응답 객체
 *
 * @property displayType 화면에 표시할 이미지/영상의 유형
 * @property imageList 상품 이미지 목록
 * @property paging 이미지 페이징 정보 (전체 이미지 개수, 트래킹 정보)
 * @property bigSmileDayImage 빅스마일데이 이미지 정보
 * @property liveBanner LIVE 배너 정보
 * @property syroTroBanner 홈쇼핑 방송 배너 정보
 */
data class ItemMainImageResponse(
    @SerializedName("displayType") var displayType: DisplayType = DisplayType.NORMAL,
    @SerializedName("images") val imageList: List<Image>? = null,
    @SerializedName("paging") val paging: Paging? = null,
    @SerializedName("bigSmileDayImage") val bigSmileDayImage: ImageInfo? = null,
    @SerializedName("liveBanner") val liveBanner: LiveBanner? = null,
    @SerializedName("syroTroBanner") val syroTroBanner: SyroTroBanner? = null,
) : VipItemImage {

    /**
     * 이미지 정보 데이터 클래스
     *
     * @property url 이미지 URL
     * @property altText 이미지 대체 텍스트 (접근성용)
     * @property tracking 분석 트래킹 정보 (선택적)
     */
    data class Image(
        @SerializedName("url") var url: String,
        @SerializedName("altText") var altText: String,
        @SerializedName("tracking") var tracking: ANNATrackingObject?,
    ) : DetailItem

    /**
     * 이미지 페이징 정보 데이터 클래스
     *
     * @property totalCount 전체 이미지 개수
     * @property tracking 분석 트래킹 정보 (선택적)
     */
    data class Paging(
        @SerializedName("totalCount") var totalCount: Int,
        @SerializedName("tracking") var tracking: ANNATrackingObject?,
    )
}
