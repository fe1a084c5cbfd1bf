package com.ebay.kr.ralmelix.feature.common.banner

import kotlinx.collections.immutable.ImmutableList

/**
 * 배너 페이저 렌더링을 위한 필수 정보
 */
data class BannerPagerData(
    @JvmField val banners: ImmutableList<BannerItem>, // 실제 아이템 리스트
    @JvmField
    val useAutoScroll: Boolean, // 자동 스크롤 사용 여부
    @JvmField
    val autoScrollMillis: Long, // 자동 스크롤 간격
    @JvmField
    val bannerHeightSize: BannerHeightSize, // 배너 높이 크기
    @JvmField
    val useInfiniteScroll: Boolean, // 무한 스크롤 사용 여부
    @JvmField val imageRatio: Float? // 이미지 가로세로 비율
) {
    // 자동 스크롤 없이 3000ms 간격으로 생성
    constructor(
        banners: ImmutableList<BannerItem>,
        bannerHeightSize: BannerHeightSize,
        useInfiniteScroll: Boolean,
        imageRatio: Float?
    ) : this(banners, false, 3000L, bannerHeightSize, useInfiniteScroll, imageRatio)

    /** The banners ([banners]) under the field name the Java pager content reads. */
    @JvmField
    val items: ImmutableList<BannerItem> = banners

    /** The settings under the field names the Java pager (BannerComposables.BannerPager) reads. */
    @JvmField
    val infiniteScroll: Boolean = useInfiniteScroll

    @JvmField
    val autoScroll: Boolean = useAutoScroll

    @JvmField
    val autoScrollInterval: Long = autoScrollMillis

    @JvmField
    val aspectRatio: Float? = imageRatio

    @JvmField
    val height: BannerHeightSize = bannerHeightSize

    /** The page dots' distance from the pager's bottom edge, in dp (not shown by the code: 8). */
    @JvmField
    val indicatorBottomPadding: Float = 8f

    // 단위 간 간격
    val unitSpacing: Float = 7f
}
