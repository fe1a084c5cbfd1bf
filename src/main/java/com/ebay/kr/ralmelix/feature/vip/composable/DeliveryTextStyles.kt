package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * [style] as the delivery block's title lines take it: a 24sp line height with the text centred in
 * the line and not trimmed (the same as `TextStyle.withTitleStyle()`).
 */
fun withTitleStyle(style: TextStyle): TextStyle = style.copy(
    lineHeight = 24.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)
