/*
 * Routes a card click to its owner: mode 0 shows the owner's popup; any other mode clears
 * popupShown and dismisses popupWindow.
 */
package app.search.viewholder

import android.view.View

class CardClickListener(
    private val _owner: ItemCardPopupHolder,
    /** 0 shows the popup; any other value dismisses it. */
    private val _mode: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val view = _owner
        if (_mode == 0) {
            view.showPopup()
        } else {
            view.popupShown = false
            view.popupWindow.dismiss()
        }
    }
}
