package com.ebay.kr.vip.presentation.detail.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.vip.presentation.detail.data.DetailNotice

/**
 * The buttons of a notice tooltip made by [DetailFragment.createTooltipView]: kind 0 is its
 * confirm button, kind 1 its close button. Either one takes the tooltip (the root of the binding
 * the button sits in) out of the container it was added to, and the sticky tab state is worked
 * out again, as hiding the share tooltip does.
 */
class TooltipClickListener(
    val fragment: DetailFragment,
    val tooltip: DetailNotice.Tooltip,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        var tooltipView: View? = view
        while (tooltipView != null && DataBindingUtil.getBinding<ViewDataBinding>(tooltipView) == null) {
            tooltipView = tooltipView.parent as? View
        }
        val root = tooltipView ?: return
        (root.parent as? ViewGroup)?.removeView(root)
        fragment.updateStickyTabState()
    }
}
