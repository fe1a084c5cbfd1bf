/*
 * Shows one selectable extra option as a row; tapping it sends a tracking event and passes the
 * option's id to the shared view model. Binding sets the row's selected state from the item,
 * installs an accessibility delegate that presents the row as an expandable button, and labels the
 * title. Expand or collapse requests from accessibility services become the same click, so they
 * follow the same selection path.
 */
package com.ebay.kr.vip.presentation.option.viewholders.extraoption

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraOptionBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class ExtraOptionViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel): MageViewHolder<ExtraOptionItem>(parent, R.layout.extra_option) {

    private val binding: ExtraOptionBinding by lazy {
        ExtraOptionBinding.bind(itemView)
    }
    private val layout: LinearLayout = binding.layout
    private val titleView: TextView = binding.titleView

    private fun installAccessibilityDelegate() {
        layout.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reporting the Button class name lets screen readers describe the row as
                // actionable instead of as a plain layout.
                info.className = Button::class.java.name
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_COLLAPSE || action == AccessibilityNodeInfo.ACTION_EXPAND) {
                    // Expand and collapse go through the click listener set in bindItem, so
                    // accessibility users also trigger the tracking call and onOptionSelected.
                    layout.performClick()
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }
    }

    override fun bindItem(item: ExtraOptionItem) {
        layout.run {
            isEnabled = true
            isSelected = item.isSelected
        }
        installAccessibilityDelegate()
        layout.setOnClickListener { view ->
            view.sendTracking(areaCode = "200012390", params = viewModel.trackingParams)
            viewModel.onOptionSelected(item.optionId())
        }
        titleView.run {
            text = item.title
            contentDescription = item.title
        }

        // Only the row at layoutPosition 0 sends an accessibility event, 500 ms after it is bound.
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(delay = 500L)
        }
    }
}
