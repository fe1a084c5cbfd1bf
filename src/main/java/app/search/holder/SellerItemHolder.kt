/*
 * Binds one checkbox row of a tree filter list into CheckableItemBinding3. Each bind copies name,
 * tag, checked, level, tag visibility and the inverse of disabled into the binding, and sets
 * itemHeight from tag visibility. It rebuilds the click listener around the current node and
 * composes the content description from label, level and a string resource. It then passes the
 * checked state to setCheckBoxRole, and filterViewModel's lastToggledKey decides whether focus
 * returns here.
 */
package app.search.holder

import app.base.BaseViewHolder
import app.ui.binding.CheckableItemBinding3
import app.diff2.DiffableItem
import filter.CheckBoxTreeDividerFilterItem
import app.filter.FilterViewModel
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.common.setCheckBoxRole
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.tracking3.UtExposureTracker
import app.device.ViewUtils

class SellerItemHolder(
    div: ViewGroup,
    owner: LifecycleOwner,
    val viewModel: SrpViewModel,
    val filterViewModel: FilterViewModel,
    utExposureTracking: UtExposureTracker
) : BaseViewHolder<CheckableItemBinding3>(DataBindingUtil.inflate(LayoutInflater.from(div.context), 2131558679, div, false), owner, utExposureTracking)
{
    /** The filter state the Java click listener (QnaClickHandler) writes the chosen label to. */
    @JvmField
    val filterState: FilterViewModel = filterViewModel

    override fun bindData(item: DiffableItem) {
        val h = item as CheckBoxTreeDividerFilterItem
        binding.run {
            h.data?.let { data ->
                link = data.getName()
                subLink = data.getTag()
                checked = data.isChecked()
                visible = !data.isDisabled()
                setBadgeCount(data.getLevel())
                tagVisible = data.isTagVisible()
                // A visible tag makes itemHeight 52 dp instead of 44, so 156f against 132f at
                // density 3.0.
                itemHeight = (if (data.isTagVisible()) 52 else 44) * Resources.getSystem().displayMetrics.density
                itemView.setOnClickListener(PrimaryDealSellerFilterBinding3(this@SellerItemHolder, data, this, itemView, 3))
                val tagText = data.getTag()?.getAltText()
                // The tag's alt text is appended only when it is non-empty, directly after the
                // name's alt text.
                val title = if (!tagText.isNullOrEmpty()) {
                    "${data.getName()?.getAltText()}${data.getTag()?.getAltText()}"
                } else {
                    data.getName()?.getAltText()
                }
                // The parts are joined by single spaces: a title Brand at level 2 yields "Brand 2
                // " followed by the resource string.
                itemView.contentDescription = "$title ${data.getLevel()} ${itemView.context.getString(2131886937)}"
                itemView.setCheckBoxRole(data.isChecked())
                if (filterViewModel.lastToggledKey == data.getName()?.getText()) {
                    ViewUtils.requestAccessibilityFocus(itemView)
                }
            }
        }
    }
}
