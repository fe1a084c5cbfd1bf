package com.ralmelix.elbenix.im.common

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

/**
 * Gives the screen's window [title] (what accessibility services and the recent-apps list read)
 * while this composition shows it; set again whenever the title changes.
 */
@Composable
fun ScreenTitle(title: String) {
    val context = LocalContext.current
    LaunchedEffect(title) {
        (context as? Activity)?.title = title
    }
}

/**
 * The GDS dialog (GdsDialogKt.Dialog) with the chat screens' argument order: [title] over
 * [message], a [confirmText] button ([onConfirm]), an optional [secondaryText] button ([onCancel])
 * and link ([linkText], [onLinkClick]); [onDismissRequest] when dismissed outside. The dim behind a
 * self-drawn dialog ([appearance]) is the GDS dialog's own scrim, the colour [scrimColor] names.
 */
@Composable
fun GdsDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    secondaryText: String?,
    titleWeight: FontWeight?,
    scrimColor: Color,
    linkText: String?,
    onLinkClick: (() -> Unit)?,
    confirmText: String,
    onCancel: () -> Unit,
    appearance: GdsDialogAppearance,
    cancelable: Boolean,
) {
    // Bit 0x80 leaves the confirm colour to the dialog's default.
    GdsDialogKt.Dialog(
        message, confirmText, onConfirm, onDismissRequest, title, titleWeight ?: FontWeight.Bold, 0L,
        secondaryText, onCancel, linkText, onLinkClick, appearance, cancelable, currentComposer, 0, 0, 0x80,
    )
}
