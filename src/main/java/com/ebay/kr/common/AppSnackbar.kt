package com.ebay.kr.common

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The app's short messages at the bottom of a screen, under the name the screens call: [SnackbarFactory]'s. */
object AppSnackbar {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = SnackbarFactory.makeText(view, text)
}
