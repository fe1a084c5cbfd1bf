/*
 * Holds a message render model together with an image snapshot and its bounding rectangle in root
 * coordinates.
 */
package com.ralmelix.elbenix.im.message.report

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import app.chat.render.MessageRender

data class MessageReportTarget(
    @JvmField
    val model: MessageRender,
    val snapshot: ImageBitmap,
    @JvmField
    val boundsInRoot: Rect,
)
