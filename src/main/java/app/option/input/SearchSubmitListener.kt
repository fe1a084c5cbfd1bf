package app.option.input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.ViewUtils

/**
 * The keyboard action of the input row's second amount field: done (or search, or enter) closes the
 * keyboard and takes the focus off the field; other actions are left to the field.
 */
internal class SearchSubmitListener : TextView.OnEditorActionListener {

  override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
      (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
    ) {
      ViewUtils.hideKeyboard(view)
      view.clearFocus()
      return true
    }
    return false
  }
}
