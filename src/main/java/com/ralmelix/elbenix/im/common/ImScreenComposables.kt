package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The IM screens' confirm dialog (ImComposablesKt.ShowDialog): [onConfirm] runs on the confirm
 * button, [onDismiss] when the dialog is dismissed.
 */
@Composable
fun ImConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ImComposablesKt.ShowDialog(onConfirm, onDismiss, currentComposer, 0)
}

/** The effect every IM list screen runs while shown: it follows the push channel's state (ImComposablesKt.ObservePushStatus). */
@Composable
fun ImScreenEffect() {
    ImComposablesKt.ObservePushStatus(currentComposer, 0)
}
