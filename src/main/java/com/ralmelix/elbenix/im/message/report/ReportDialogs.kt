package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The confirmation to report the message of [target]: the report dialog of
 * MessageReportComponents, whose confirm button calls [onConfirm]. That dialog closes only through
 * its buttons, so [onDismiss] is kept for the caller's state and the dialog itself never calls it.
 */
@Composable
fun ReportDialog(target: MessageReportTarget, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    MessageReportComponents.ReportDialog(onConfirm, currentComposer, 0)
}
