package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign

private fun applyDisplayedMessage(
    visible: Boolean,
    message: String,
    textAlign: Int,
    showCloseButton: Boolean,
    displayedMessage: MutableState<String>,
    displayedTextAlign: MutableState<TextAlign>,
    displayedShowCloseButton: MutableState<Boolean>,
) {
    // Hidden or empty updates are ignored, so the previous message, alignment and close-button
    // choice stay as they were.
    if (visible && message.isNotEmpty()) {
        displayedMessage.value = message
        displayedTextAlign.value = TextAlign.valueOf(textAlign)
        displayedShowCloseButton.value = showCloseButton
    }
}
