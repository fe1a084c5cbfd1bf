package androidx.media3.common.audio

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * The runnable that AppUiUtils.postText queues on a text view: once the text the binding set is in
 * place, [label] is set in bold and [highlight] (with the [unit] that directly follows it, e.g. "원")
 * in [color]. A null or empty part is left alone; a colour of 0 or -1 colours nothing.
 */
class PostedTextStyle(
    private val textView: TextView,
    private val unit: String?,
    private val label: String?,
    private val highlight: String?,
    private val color: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val current = textView.text ?: return
        val builder = SpannableStringBuilder(current)
        val plain = current.toString()
        if (!label.isNullOrEmpty()) {
            val start = plain.indexOf(label)
            if (start >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (!highlight.isNullOrEmpty() && color != 0 && color != -1) {
            val start = plain.indexOf(highlight)
            if (start >= 0) {
                var end = start + highlight.length
                if (!unit.isNullOrEmpty() && plain.startsWith(unit, end)) {
                    end += unit.length
                }
                builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = builder
    }
}
