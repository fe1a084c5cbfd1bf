/*
 * Renders one checkable filter row and reports taps on it. bindItem pushes title, subtitle,
 * checked and enabled state, padding and minimum height into the data binding. It also sets a
 * content description that joins title and subtitle, and re-sends an accessibility event when the
 * filter view model marks this filter as focused. The init block makes accessibility services
 * treat the row as a checkbox, and installs a click listener that runs only while the search view
 * model is not loading.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterItemBinding
import filter.LinearFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import filterinfo.FilterInfo

class AttributeFilterLinearItemViewHolder(
    val parent: ViewGroup,
    val srpViewModel: SrpViewModel,
    val filterViewModel: FilterViewModel
) : MageViewHolder<LinearFilterItem>(parent, R.layout.filter_item) {

    private val binding: FilterItemBinding by lazy {
        FilterItemBinding.bind(itemView)
    }

    override fun bindItem(item: LinearFilterItem) {
        item.filterInfo?.let {
            binding.apply {
                setTitle(it.title)
                setSubTitle(it.subTitle)
                setIsChecked(it.isChecked) // 초기 체크 상태 설정
                setIsEnabled(!it.isDisabled)
                // Padding and height are dp times system density; at density 3.0 this gives 48 px
                // start padding and 132 px minimum height.
                setStartPadding(16 * Resources.getSystem().displayMetrics.density)
                setShowCheckBox(true)
                setMinHeight(44 * Resources.getSystem().displayMetrics.density)
            }
            itemView.apply {
                val attrCode = it.title?.code
                contentDescription = it.contentDescription()
                if (filterViewModel.isFocusedFilter(attrCode)) {
                    sendAccessibilityEventDelay()
                }
            }
        }
        // Applies the bound values now instead of on the next frame, so the row is measured with
        // its new text and state.
        binding.executePendingBindings()
    }

    init {
        itemView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.apply {
                    className = CheckBox::class.java.name
                    isCheckable = true
                    // The checked state announced to accessibility services comes from the view's
                    // selected flag, read each time node info is built.
                    isChecked = itemView.isSelected
                }
            }
        }

        (itemView.setOnClickListener { view ->
            if (!srpViewModel.isLoading()) {
                // item is whatever was bound last, read at click time, so a recycled holder acts
                // on its current filter.
                item.filterInfo?.let { filterInfo ->
                    binding.setIsChecked(!filterInfo.isChecked)
                    srpViewModel.sendEvent(SrpEvent.filterClickEvent(filterInfo.title, true))

                    filterViewModel.selectFilter(filterInfo.title?.code)

                    srpViewModel.sendUTSClickPelvaTor(
                        view,
                        filterInfo.title
                    )
                }
            }
        })
    }

    /**
     * Title and subtitle texts are joined with no separator, so "Red" and "(12)" become "Red(12)";
     * a null subtitle gives the title alone.
     */
    private fun FilterInfo.contentDescription(): String? {
        val titleText = title?.text
        return subTitle?.let { titleText + it.text } ?: titleText
    }
}
