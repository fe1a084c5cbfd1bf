package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The item page's shared Compose dimensions (the spacing between its rows and blocks). */
object VipDimens {
    val spacing: Dp = 8.dp
}
