package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbars whose content the caller lays out itself (the settings screen puts its own bubble in
 * the snackbar's layout): a Material snackbar with no text.
 */
object AppSnackbar {
    /** A snackbar on [view] shown for [duration] (Snackbar.LENGTH_SHORT, LENGTH_LONG or LENGTH_INDEFINITE). */
    @JvmStatic
    fun make(view: View, duration: Int): Snackbar = Snackbar.make(view, "", duration)
}
