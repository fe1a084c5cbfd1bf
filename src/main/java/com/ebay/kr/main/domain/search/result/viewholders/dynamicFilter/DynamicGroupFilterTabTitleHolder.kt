/*
 * Binds one filter tab title, setting its font weight by selection and forwarding clicks on
 * unselected tabs to the tab click listener. An accessibility delegate, set once in init, makes
 * the row announce as a checkable toggle. Its checked state is read from whichever item is bound
 * at that moment.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ToggleButton
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.DynamicGroupFilterTabTitleBinding
import com.ebay.kr.mage.common.extension.setDebouncedClickListener
import com.ebay.kr.mage.arch.list.MageViewHolder

class DynamicGroupFilterTabTitleHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    internal val onTabClickListener: DynamicGroupFilterTabClickListener
) : MageViewHolder<DynamicGroupFilterTabItem>(parent, R.layout.dynamic_group_filter_tab_title) {

    private val binding by lazy { DataBindingUtil.bind<DynamicGroupFilterTabTitleBinding>(itemView) }

    init {
        binding?.apply {
            this.lifecycleOwner = this@DynamicGroupFilterTabTitleHolder.lifecycleOwner
            root.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View, info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Reported as a toggle button so accessibility services present the tab as an
                    // on/off control rather than plain text.
                    info.className = ToggleButton::class.java.name
                    info.isCheckable = true
                    // Read when the node is built, not at init, so it follows later binds; false
                    // before any item is bound.
                    info.isChecked = (binding?.item?.isSelected ?: false)
                }
            }
        }
    }

    override fun bindItem(item: DynamicGroupFilterTabItem) {
        binding?.apply {
            this.item = item
            title.typeface = ResourcesCompat.getFont(
                itemView.context, if (item.isSelected) R.font.ralmelix_sans_medium
                else R.font.ralmelix_sans_light
            )
            // The listener is replaced on every bind so it captures the current item; clicks on an
            // already selected tab are dropped.
            tabView.setDebouncedClickListener { view ->
                if (!item.isSelected) {
                    onTabClickListener.onTabClick(item, view)
                }
            }
            executePendingBindings()
        }
    }
}
