@file:JvmName("CursorHandleKt")

package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

/** The cursor handle's height, as the text field's handle has it (the library keeps its own internal). */
private val CursorHandleHeight = 25.dp

/** The cursor handle's width: the height times 2 over (1 + sqrt 2), the teardrop's width once turned. */
private val CursorHandleWidth = CursorHandleHeight * 2f / 2.4142137f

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
                    translate(left = radius) {
                        rotate(45f, pivot = Offset.Zero) {
                            drawCircle(handleColor, radius, Offset(radius, radius))
                            drawRect(handleColor, Offset.Zero, Size(radius, radius))
                        }
                    }
                }
            },
    )
}
