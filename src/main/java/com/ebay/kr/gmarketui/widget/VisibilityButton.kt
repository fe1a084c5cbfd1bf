package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ebay.kr.ralmelix.R

/**
 * The default style comes from the theme's secondaryButtonStyle attribute.
 */
class VisibilityButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, R.attr.secondaryButtonStyle) {
}
