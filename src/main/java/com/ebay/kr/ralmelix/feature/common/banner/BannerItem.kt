package com.ebay.kr.ralmelix.feature.common.banner

/**
 * 배너 단일 아이템 데이터
 *
 * imageUrl / contentDescription 은 이미지와 설명이다.
 */
data class BannerItem(
    @JvmField
    val imageUrl: String?,
    @JvmField
    val contentDescription: String?,
    val hasLanding: Boolean
)
{
    /** [hasLanding], under the name the banner pager reads it by: a banner with a landing is clickable. */
    @JvmField
    val clickable: Boolean = hasLanding
}
