package app.ext

import android.widget.TextView
import app.util3.CommonUtils

/**
 * Shows [text] in [textView], or hides the view (keeping its old text) when the text is null or
 * blank; the same rule as [CommonUtils.setTextOrGone].
 */
fun setTextOrGone(textView: TextView, text: CharSequence?) {
    CommonUtils.setTextOrGone(textView, text)
}
