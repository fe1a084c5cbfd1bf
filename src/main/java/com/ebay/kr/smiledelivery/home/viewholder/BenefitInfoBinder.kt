package com.ebay.kr.smiledelivery.home.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.ebay.kr.gmarket.databinding.SmileDeliveryGoodsItemBinding
import goodsinfo.BenefitInfo

/**
 * Shows a smile delivery goods item's benefits (coupon, points, ...) in its benefit row: one text
 * per benefit with text, in the benefit's colour; the row is hidden when there is none. With an
 * accessibility service on, the row is left out of accessibility (the item reads its benefits in
 * its own description).
 */
object BenefitInfoBinder {
    private const val TEXT_SIZE_SP = 11f
    private const val GAP_DP = 4f

    @JvmStatic
    fun bind(binding: SmileDeliveryGoodsItemBinding, benefits: List<BenefitInfo>?, isAccessibilityEnabled: Boolean) {
        val layout = binding.benefitInfoLayout ?: return
        layout.removeAllViews()
        val shown = benefits.orEmpty().filter { !it.text.isNullOrEmpty() }
        layout.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GAP_DP, layout.resources.displayMetrics).toInt()
        shown.forEachIndexed { index, benefit ->
            val textView = TextView(layout.context).apply {
                text = benefit.text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
                benefit.textColor?.let { color ->
                    runCatching { Color.parseColor(color) }.getOrNull()?.let { setTextColor(it) }
                }
                if (index > 0) setPadding(gap, 0, 0, 0)
            }
            layout.addView(textView)
        }
        layout.importantForAccessibility =
            if (isAccessibilityEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
