package app.core.listener

import android.view.View

/**
 * A binding's click target: [onClick] gets the clicked view and the id of the listener the binding
 * gave it, and runs that listener's handler.
 */
interface OnClickCallback {
    fun onClick(view: View, i: Int)
}
