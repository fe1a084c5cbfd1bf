@file:JvmName("CursorHandleKt")

package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.CursorHandleHeight
import androidx.compose.foundation.text.CursorHandleWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * The text cursor's drag handle as the design's cursor handle draws it (the library's own default
 * handle is private): a teardrop in the selection handle colour, the handle's width and height,
 * a circle with its top-left quarter squared off, turned 45 degrees so the point meets the cursor.
 */
@Composable
fun DefaultCursorHandle(modifier: Modifier = Modifier) {
    val handleColor = LocalTextSelectionColors.current.handleColor
    Spacer(
        modifier
            .size(CursorHandleWidth, CursorHandleHeight)
            .drawWithCache {
                val radius = size.width / 2f
                onDrawWithContent {
                    drawContent()
                    rotate(45f, pivot = Offset.Zero) {
                        drawCircle(handleColor, radius, Offset(radius, radius))
                        drawRect(handleColor, Offset.Zero, Size(radius, radius))
                    }
                }
            },
    )
}
