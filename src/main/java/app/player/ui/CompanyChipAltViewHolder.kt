/*
 * Binds a company chip for a ChannelPortraitItem. The chip text shows the company name and is
 * selected only when isActive is true. Tapping the root view triggers a ViewClickDispatcher built
 * from this holder, index 1 and the company model.
 */
package app.player.ui

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.holder.SectionProvider
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import app.ui.binding.LinearTextBinding2
import ui.playinfo.ChannelPortraitItem

class CompanyChipAltViewHolder(
    parent: ViewGroup,
    @JvmField
    val onSelect: (SyroTroCompanyModel) -> Unit,
) : GroupedViewHolder(parent, R.layout.view_remote_control_company_chip_item_alt) {
    /**
     * Built on the first bindData through SectionProvider(this, 15) and reused afterwards; the
     * cast fails if another binding type comes back.
     */
    val bindingLazy: Lazy<LinearTextBinding2> = lazy { SectionProvider(this, 15).invoke() as LinearTextBinding2 }
    override fun bindData(item: DiffableItem) {
        item as ChannelPortraitItem
        val binding = bindingLazy.value

        val companyModel = item.syroTroCompanyModel

        binding.titleText.text = companyModel.companyName
        binding.titleText.isSelected = companyModel.isActive == true
        bindingLazy.value.rootView.setOnClickListener(ViewClickDispatcher(this, 1, companyModel))
    }
}
