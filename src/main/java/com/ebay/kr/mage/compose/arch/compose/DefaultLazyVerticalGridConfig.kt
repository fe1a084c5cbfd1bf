package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The defaults give zero padding, no reversed order and user scrolling on; this config leaves
 * flingBehavior null.
 */
internal data class DefaultLazyVerticalGridConfig(
    val modifier: Modifier = Modifier,
    val contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    val reverseLayout: Boolean = false,
    val verticalArrangement: Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top,
    val horizontalArrangement: Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start,
    val flingBehavior: FlingBehavior? = null,
    val userScrollEnabled: Boolean = true
)
