package com.ebay.kr.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Small helpers on a screen's view; [reset] takes the focus off whatever holds it under the view
 * and hides the soft keyboard (done before a filter is applied).
 */
class ViewHelper private constructor(private val view: View) {

    fun reset() {
        val focused = view.findFocus()
        focused?.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        @JvmStatic
        fun of(view: View): ViewHelper = ViewHelper(view)
    }
}
