/*
 * Binds a filter section header by handing the item, this holder and the FilterViewModel to the
 * binding. When the item has a filter, bindData derives exposed, and from it selected, from
 * whether the filter's name is a key of the view model's extraKeys. Both flags are recomputed on
 * every bind. The icon, not the whole row, gets the holder's single accessibility delegate and may
 * receive screen-reader focus.
 */
package app.search.holder

import filter.FilterSectionItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.FavoriteButtonBinding
import app.diff2.DiffableItem
import app.filter.FilterViewModel
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.option.accessibility.StateAccessibilityDelegate
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.device.ViewUtils

class ProductBannerHolder(group: ViewGroup, val viewModel: SrpViewModel, @JvmField val tracker: FilterViewModel) : BaseResultViewHolder(group, 2131558738) {

    val binding: FavoriteButtonBinding? by lazy { DataBindingUtil.bind<FavoriteButtonBinding>(itemView) }
    val accessibilityDelegate = StateAccessibilityDelegate(this, 12)
    @JvmField var exposed : Boolean = false

    /** Whether the sort row's key is among the filter's extra keys ([exposed] as of the last bind), as the accessibility delegate reads and sets it. */
    @JvmField
    var selected: Boolean = false
    override fun bindData(item: DiffableItem) {
        val j = item as FilterSectionItem
        binding?.apply {
            this.item = j
            setTracking(this@ProductBannerHolder)
            setBanner(tracker)
        }?.let { binding ->
            j.filter?.run {
                binding.icon.accessibilityDelegate = accessibilityDelegate
                exposed = tracker.extraKeys.containsKey(name)
                this@ProductBannerHolder.selected = exposed
                // Focus is requested only when the filter is selected but its name is absent from
                // extraKeys.
                if (isSelected && !exposed) ViewUtils.requestAccessibilityFocus(binding.icon)
                binding.isSelected = j.filterType == name
            }
        }
    }

}
