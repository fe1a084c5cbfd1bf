/*
 * Binds one attribute-filter row into an inflated SelectableItemBinding4. The constructor installs
 * an accessibility delegate and a click listener once per holder. bindData runs on every rebind:
 * it copies the item's name, tag, checked and disabled state into the binding, builds the spoken
 * description, and returns screen-reader focus to this row when its name text equals the shared
 * FilterViewModel's lastToggledKey.
 */
package app.search.holder

import app.base.BaseViewHolder
import app.ui.binding.SelectableItemBinding4
import app.diff2.DiffableItem
import filter.AttributeFilterLinearConditionItem
import app.filter.FilterViewModel
import app.tracking3.UtExposureTracker
import app.option.accessibility.StateAccessibilityDelegate
import app.device.ViewUtils
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener

class BrandItemHolder(group: ViewGroup, lifecycleOwner: LifecycleOwner, @JvmField val viewModel: SrpViewModel, @JvmField val tracker: FilterViewModel, exposure: UtExposureTracker) : BaseViewHolder<SelectableItemBinding4>(
    DataBindingUtil.inflate(LayoutInflater.from(group.context), 2131558682, group, false),
    lifecycleOwner, exposure) {

    init {
        itemView.accessibilityDelegate = StateAccessibilityDelegate(this, 4)
        itemView.setOnClickListener(CPPCategoryClickListener(this, 16))
    }

    override fun bindData(item: DiffableItem) {
        // The cast throws for any other item type. When data is null, no binding variable is
        // reassigned, but pending bindings are still flushed.
        val a1 = (item as AttributeFilterLinearConditionItem).data
        binding.run {
            a1?.let { data ->
                secondaryItem = data.name
                primaryItem = data.tag
                checkedFlag = data.isSelected
                enabledFlag = !data.isDisabled
                // Density converts dp to pixels from the system display metrics: at density 2.0,
                // 16 becomes 32f here and 44 becomes 88f below.
                guidelineOffset = (16 * Resources.getSystem().displayMetrics.density)
                selectedFlag = true
                scaleValue = 44 * Resources.getSystem().displayMetrics.density
                val getText = data.getName()?.getText()
                val altText = data.getName()?.getAltText()
                // The tag's alt text is appended straight after the name's alt text, with no
                // separator.
                val description = if (data.getTag() != null) altText + data.getTag()?.getAltText() else altText
                itemView.contentDescription = description
                if (tracker.lastToggledKey == getText) {
                    ViewUtils.requestAccessibilityFocus(itemView)
                }
            }
            // Flushing now applies the new values within this bind pass instead of on the next
            // frame.
            executePendingBindings()
        }
    }

}
