package com.ebay.kr.common

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Builds the app's short snack bars under an anchor view.
 */
object SnackbarFactory {
    @JvmStatic
    fun makeText(anchor: View, text: CharSequence): Snackbar = Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT)
}
