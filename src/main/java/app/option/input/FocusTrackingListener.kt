package app.option.input

import android.view.View
import android.widget.EditText

/**
 * The focus listener of one of the input row's two amount fields ([index] 0 is the first field, 1
 * the second, as the row lists them in getInputValues): a field that takes the focus gets its cursor
 * after the amount already typed, so typing goes on from its end. [holder] is the row.
 */
internal class FocusTrackingListener(
  val holder: OptionInputHolder,
  val index: Int,
) : View.OnFocusChangeListener {

  override fun onFocusChange(view: View?, hasFocus: Boolean) {
    if (hasFocus && view is EditText) {
      view.setSelection(view.text.length)
    }
  }
}
