/*
 * Drops every setAlpha call, so opacity requested through that method is never applied to this
 * layout or its children.
 */
package com.ebay.kr.renewal_vip.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

class ConstraintDisableAlphaLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    override fun setAlpha(alpha: Float) {
        // No alpha
    }
}
