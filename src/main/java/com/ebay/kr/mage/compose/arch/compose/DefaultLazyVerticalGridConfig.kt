/*
 * Bundles layout options for a vertical lazy grid, defaulting to zero padding, top and start
 * arrangement, normal order and scrolling enabled.
 */
package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

data class DefaultLazyVerticalGridConfig(
    @JvmField
    val modifier: Modifier = Modifier,
    @JvmField
    val contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    val reverseLayout: Boolean = false,
    @JvmField val verticalArrangement: Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top,
    @JvmField val horizontalArrangement: Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start,
    val flingBehavior: FlingBehavior? = null,
    @JvmField
    val userScrollEnabled: Boolean = true
)
