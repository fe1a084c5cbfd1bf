package com.ralmelix.elbenix.im.common

import androidx.compose.ui.graphics.Color

/**
 * Colours shared by the chat's self-drawn dialogs, as raw packed colour values for the callers that
 * drive Compose by hand.
 */
object CommonColors {
    /** The scrim behind a self-drawn dialog: black at half alpha, as the leave-chat dialog's scrim. */
    @JvmField
    val dimBackground: Long = Color(0x80000000).value.toLong()
}
