package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shapes of the item page's free shipping gauge (SelectiFreeShippingComposables).
 */
object DetailShapes {
    /** The gauge's filled part, rounded as its track (gaugeShape, 60dp) so the fill keeps the track's ends. */
    @JvmField
    val clipShape: Shape = RoundedCornerShape(60.dp)
}
