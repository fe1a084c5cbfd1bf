/*
 * Copies a visible, non-empty snackbar message, its alignment and its close-button flag into three
 * Compose states. The class runs this copy as the body of a coroutine started on the given scope
 * and continuation. When the snackbar is hidden or the message is empty, the states keep their
 * last values.
 */
package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private fun applyDisplayedMessage(
    visible: Boolean,
    message: String,
    textAlign: Int,
    showCloseButton: Boolean,
    displayedMessage: MutableState<String>,
    displayedTextAlign: MutableState<TextAlign>,
    displayedShowCloseButton: MutableState<Boolean>,
) {
    // Hidden or empty input writes nothing. While the snackbar hides, the old text, alignment and
    // button therefore stay on screen.
    if (visible && message.isNotEmpty()) {
        displayedMessage.value = message
        // The Int alignment is converted to a TextAlign before it is stored.
        displayedTextAlign.value = TextAlign.valueOf(textAlign)
        displayedShowCloseButton.value = showCloseButton
    }
}

/**
 * GdsSnackbarKt.GdsSnackbar's first effect (compiled lambda name; null completion): takes a
 * visible, non-empty message with its alignment and close-button choice into the shown state.
 */
class `GdsSnackbarKt$GdsSnackbar$1$1`(
    private val visible: Boolean,
    private val message: String,
    private val textAlign: Int,
    private val showCloseButton: Boolean,
    private val displayedMessage: MutableState<String>,
    private val displayedTextAlign: MutableState<TextAlign>,
    private val displayedShowCloseButton: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The constructor captures the values, so every run of block copies the same inputs.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        applyDisplayedMessage(
            visible, message, textAlign, showCloseButton,
            displayedMessage, displayedTextAlign, displayedShowCloseButton,
        )
    }

    /**
     * Starts block on the caller's thread with no dispatcher. Because block never suspends, this
     * returns its result directly.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
