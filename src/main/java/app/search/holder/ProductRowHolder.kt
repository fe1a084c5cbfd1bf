/*
 * Binds one checkbox row of a hierarchical filter list into an inflated SelectableItemBinding4.
 * Each bind copies the node's name, tag, checked, enabled and level into the binding. It derives
 * indentation and scaleValue in pixels from the level and the compact flag, and installs a click
 * listener built from this holder, the node and the binding. filterState exposes the same
 * FilterViewModel as tracker as a JVM field, and its lastToggledKey decides whether this row
 * regains screen-reader focus.
 */
package app.search.holder

import app.base.BaseViewHolder
import app.ui.binding.SelectableItemBinding4
import app.diff2.DiffableItem
import app.filter.CheckBoxTreeFilterItem
import app.filter.FilterViewModel
import app.tracking3.UtExposureTracker
import app.option.accessibility.StateAccessibilityDelegate
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.device.ViewUtils

class ProductRowHolder(
    div: ViewGroup, owner: LifecycleOwner, val viewModel: SrpViewModel, val tracker: FilterViewModel, utExposureTracking: UtExposureTracker
) : BaseViewHolder<SelectableItemBinding4>(DataBindingUtil.inflate(LayoutInflater.from(div.context), 2131558682, div, false), owner, utExposureTracking) {

    /**
     * Created once per holder and reinstalled on every bind rather than allocated again.
     */
    val accessibilityDelegate = StateAccessibilityDelegate(this, 6)

    /** The filter state the Java click listener (QnaClickHandler) writes the chosen label to. */
    @JvmField
    val filterState: FilterViewModel = tracker

    override fun bindData(item: DiffableItem) {
        val i = item as CheckBoxTreeFilterItem
        binding.apply {
            i.data?.let { a ->
                secondaryItem = a.getName()
                primaryItem = a.getTag()
                checkedFlag = a.isChecked()
                enabledFlag = !a.isDisabled()
                level = a.getLevel()
                // Indentation grows with the tree level.
                guidelineOffset = when (a.getLevel()) {
                    1 -> 16
                    2 -> 48
                    3 -> 64
                    else -> 16
                } * Resources.getSystem().displayMetrics.density
                selectedFlag = a.isTagVisible()
                // Compact nodes use 40 dp instead of 44, for example 120f against 132f at density
                // 3.0.
                scaleValue = (if (a.isCompact()) 40 else 44) * Resources.getSystem().displayMetrics.density
                // The listener is rebuilt on each bind so it holds the current node, not one left
                // over from a recycled row.
                itemView.setOnClickListener(
                    PrimaryDealSellerFilterBinding3(
                        this@ProductRowHolder,
                        a,
                        binding,
                        itemView, 4
                    )
                )
                itemView.accessibilityDelegate = accessibilityDelegate
                val getText = a.getName()?.getText()
                if (tracker.lastToggledKey == getText) {
                    ViewUtils.requestAccessibilityFocus(itemView)
                }
            }
        }
    }

}
