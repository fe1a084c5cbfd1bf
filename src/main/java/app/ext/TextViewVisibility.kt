package app.ext

import android.widget.TextView
import app.util3.setTextOrGone as showTextOrGone

/**
 * Shows [text] in [textView], or hides the view (keeping its old text) when the text is null or
 * blank; the same rule as `app.util3.setTextOrGone`.
 */
fun setTextOrGone(textView: TextView, text: CharSequence?) {
    textView.showTextOrGone(text)
}
