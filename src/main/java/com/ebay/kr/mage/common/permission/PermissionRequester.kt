package com.ebay.kr.mage.common.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

/**
 * Explains why a permission is asked for before the system asks (the rationale): a dialog with the
 * explanation [messageRes] whose confirm button goes on to the request. Written by part app-ui for
 * mage's WebViewImageHelper.
 */
object PermissionRequester {
    /**
     * Shows the rationale. [onConfirm] runs on the confirm button, [onDecline] on the cancel button,
     * and [onCancel] when the dialog is dismissed otherwise (back key, outside touch).
     */
    @JvmStatic
    fun requestWithRationale(
        context: Context,
        @StringRes messageRes: Int,
        onConfirm: (DialogInterface, Int) -> Unit,
        onDecline: (DialogInterface, Int) -> Unit,
        onCancel: () -> Unit,
    ) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            onCancel()
            return
        }
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { dialog, which -> onConfirm(dialog, which) }
            .setNegativeButton(android.R.string.cancel) { dialog, which -> onDecline(dialog, which) }
            .setOnCancelListener { onCancel() }
            .show()
    }
}
