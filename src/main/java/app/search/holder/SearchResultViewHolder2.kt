/*
 * Binds one linear filter condition row. It sets the binding's primary and secondary items,
 * checked and enabled flags and two density-scaled sizes from the item's data. It also builds the
 * row's spoken label and hands the click and accessibility handling to helper objects that receive
 * this holder. viewModel and filterState are exposed as plain JVM fields.
 */
package app.search.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import app.filter.FilterViewModel
import app.option.accessibility.StateAccessibilityDelegate
import app.base.BaseViewHolder
import app.tracking3.UtExposureTracker
import app.ui.binding.SelectableItemBinding4
import filter.LinearFilterConditionItem
import qna.binding.QnaClickHandler
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class SearchResultViewHolder2(
    parent: ViewGroup,
    owner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel,
    @JvmField val filterState: FilterViewModel,
    tracker: UtExposureTracker
) : BaseViewHolder<SelectableItemBinding4>(
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.selectable_item_2, parent, false),
    owner,
    tracker
) {
    override fun bindData(item: DiffableItem) {
        val listItem = item as LinearFilterConditionItem
        val t = listItem.data
        // With null data the method returns before touching any view, so a recycled row keeps its
        // earlier content and listener.
        if (t == null) return
        binding.run {
            val name = t.name?.text
            // Sizes turn dp into pixels with the system display density: 16 dp at density 2.0
            // gives 32 px.
            setGuidelineOffset(16 * Resources.getSystem().displayMetrics.density)
            setSecondaryItem(t.name)
            setPrimaryItem(t.tag)
            setCheckedFlag(t.isSelected)
            setEnabledFlag(!t.isDisabled)
            setSelectedFlag(true)
            setScaleValue(44 * Resources.getSystem().displayMetrics.density)
            itemView.setOnClickListener(QnaClickHandler(this@SearchResultViewHolder2, t, this, name, 5))
            var label: String? = t.name?.altText
            // The tag's alt text is appended with no separator, so "Red" and "New" give "RedNew".
            // A null name alt text leaves only the tag's alt text.
            t.tag?.let { label = "${label.orEmpty()}${it.altText}" }
            // The delayed event is sent only when the row's visible name equals the last toggled
            // key. A null name also matches a null key.
            if (name == filterState.lastToggledKey) {
                itemView.sendAccessibilityEventDelay()
            }
            itemView.contentDescription = label
            itemView.accessibilityDelegate = accessibilityDelegate
        }
    }

    /**
     * As a property initializer, this runs during construction, before any call to bindData.
     */
    private val accessibilityDelegate = StateAccessibilityDelegate(this, 7)
}
