package com.ebay.kr.ralmelix.feature.common.banner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 배너 크기 정의
 */
enum class BannerHeightSize(val dp: Dp) {
    /**
     * Not ordered by height: CAMPAIGN at 90dp lies between SMALL and MEDIUM.
     */
    SMALL(87.dp),
    MEDIUM(173.dp),
    CAMPAIGN(90.dp);

    /** The height as its raw dp value, the name the Java pager (BannerComposables) calls. */
    fun getDp_D9Ej5fM(): Float = dp.value
}
