/*
 * Image button that styles itself at construction as a cart icon tinted gray 900 on a half-round
 * white background, centred inside, unselected, with equal padding on all sides.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.ebay.kr.ralmelix.R

class ItemCardCartButton(
    context: Context,
    attrs: AttributeSet,
) : AppCompatImageButton(context, attrs, 0) {

    /**
     * Resolved on first use, which is the setColorFilter call in init.
     */
    private val gray900: Int by lazy { context.getColor(R.color.gray_900) }

    init {
        setImageResource(R.drawable.ic_cart_1)
        setColorFilter(gray900)
        setBackground(context.getDrawable(R.drawable.background_half_round_white_gray_400))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        isSelected = false
        // 6 dp converted to pixels with the system display density, e.g. 18 px at density 3.0;
        // toInt truncates any fraction.
        val margin = (6 * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(margin, margin, margin, margin)
    }

}
