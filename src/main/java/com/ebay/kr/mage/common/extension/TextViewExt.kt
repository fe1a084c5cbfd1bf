package com.ebay.kr.mage.common.extension

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.ebay.kr.mage.utils.ViewTagKeys
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @param text null 이거나 공백이면 View 를 GONE 처리하고, 아니면 VISIBLE 로 바꾸고 텍스트를 설정함
 */
fun TextView.setTextIfNotBlank(text: CharSequence?) {
    // Blank means null, empty or whitespace only. Hiding does not clear the old text, so it stays
    // set while the view is GONE.
    if (text?.isNotBlank() == true) {
        this.visibility = View.VISIBLE
        this.text = text
    } else {
        this.visibility = View.GONE
    }
}

fun TextView.setTextColorRes(resource: Int) {
    setTextColor(context.getColorCompat(resource))
}

fun AppCompatTextView.setPrecomputedText(text: CharSequence?) {
    // A null text is set directly and skips precomputing.
    if (text == null) {
        this.text = text
        return
    }

    setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(this), null))
}

fun TextView.setTextPrecomputed(text: CharSequence) {
    val params = TextViewCompat.getTextMetricsParams(this)
    // The background job holds the view only weakly, so a view dropped before the layout finishes
    // can still be collected.
    val viewRef = WeakReference(this)
    // 이전에 걸어둔 작업이 아직 진행 중이면 취소
    val job = getTag(ViewTagKeys.Tags.PRECOMPUTED_JOB)
    // Cancelling the earlier job stops a slower, older result from overwriting text that was set
    // later.
    if (job is Job && job.isActive) {
        job.cancel()
    }
    CoroutineScope(Dispatchers.Default).launch {
        // The metrics params were read on the calling thread before launch, so only the measuring
        // runs off the main thread.
        val precomputedText = PrecomputedTextCompat.create(text, params)
        withContext(Dispatchers.Main) {
            viewRef.get()?.let {
                it.text = precomputedText
                it.setTag(ViewTagKeys.Tags.PRECOMPUTED_JOB, null)
            }
        }
    }.let { setTag(ViewTagKeys.Tags.PRECOMPUTED_JOB, it) }
}

/**
 * textView 텍스트에 밑줄 표시
 */
fun TextView.setUnderlineText() {
    // toString() drops any existing spans, and the underline then covers the whole plain text.
    val underline = SpannableString(text.toString())
    underline.setSpan(UnderlineSpan(), 0, text.length, 0)
    text = underline
}

/**
 * 취소선 표시
 *
 * @param show true 면 취소선 표시, false 면 제거
 */
fun TextView.setStrikeThrough(show: Boolean) {
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Only the strike-through bit is cleared; other paint flags are kept.
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Sets or clears one paint flag (Paint.UNDERLINE_TEXT_FLAG 8, Paint.STRIKE_THRU_TEXT_FLAG 16, ...),
 * the binding adapter the generated bindings call with (view, enabled, flag, antiAlias).
 * Other flags are kept; with antiAlias the text is also drawn anti-aliased when the flag is set.
 */
fun TextView.setPaintFlag(enabled: Boolean, flag: Int, antiAlias: Boolean) {
    paintFlags = if (enabled) {
        if (antiAlias) paintFlags or flag or Paint.ANTI_ALIAS_FLAG else paintFlags or flag
    } else {
        paintFlags and flag.inv()
    }
}
