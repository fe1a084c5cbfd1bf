package com.ebay.kr.common

import android.view.View
import com.ebay.kr.gmarket.R
import com.google.android.material.snackbar.Snackbar

/** The snackbar a home card shows once its item was added to the favourites (wish list). */
object FavoriteSnackbar {
    @JvmStatic
    fun make(view: View): Snackbar =
        SnackbarFactory.makeText(view, view.context.getString(R.string.home_favorite_added_snackbar))
}

/** The same favourites snackbar, under the name the time-deal cards call. */
object WishSnackbar {
    @JvmStatic
    fun make(view: View): Snackbar = FavoriteSnackbar.make(view)
}

/** The same favourites snackbar, under the name the home cards, the option sheet and the syrotro lists call. */
object SnackbarMaker {
    @JvmStatic
    fun make(view: View): Snackbar = FavoriteSnackbar.make(view)
}
