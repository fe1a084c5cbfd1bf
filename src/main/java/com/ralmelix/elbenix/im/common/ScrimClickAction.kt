package com.ralmelix.elbenix.im.common

/**
 * A tap on a self-drawn dialog's scrim. When the dialog is cancelable, the dialog's state updater
 * gets the dismiss request (it closes the dialog and then calls it, as the dialog's own dismiss
 * wrapper does); otherwise the tap is swallowed.
 */
class ScrimClickAction(
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onSelect(onDismiss)
        }
    }
}
