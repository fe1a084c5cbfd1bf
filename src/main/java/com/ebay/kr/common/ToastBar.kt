package com.ebay.kr.common

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The bar shown once an item was added to the favourites: the favourites snackbar, under the name the smile delivery list calls. */
object ToastBar {
    @JvmStatic
    fun make(view: View): Snackbar = FavoriteSnackbar.make(view)
}
