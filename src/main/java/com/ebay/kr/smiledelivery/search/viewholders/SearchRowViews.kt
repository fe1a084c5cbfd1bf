package com.ebay.kr.smiledelivery.search.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of a smile delivery search list row, built in code: a horizontal line with a text that
 * takes the width ([text]) and a small button after it ([button]).
 */
internal class SearchRowViews(parent: ViewGroup) {
    val root: LinearLayout = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    val text: TextView = TextView(parent.context).also {
        root.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
    val button: ImageView = ImageView(parent.context).also {
        root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
