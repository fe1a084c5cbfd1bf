/*
 * Binds a company chip for a ChannelLandScapeItem. The text shows the company name and is selected
 * only when isActive is true. A tap on the root triggers a ViewClickDispatcher made from this
 * holder, index 0 and the company model.
 */
package app.player.ui

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.holder.SectionProvider
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import app.ui.binding.TextRowBinding
import ui.playinfo.ChannelLandScapeItem

class CompanyChipViewHolder(
    parent: ViewGroup,
    @JvmField
    val onSelect: (SyroTroCompanyModel) -> Unit,
) : GroupedViewHolder(parent, R.layout.view_remote_control_company_chip_item) {
    /**
     * Resolved once through SectionProvider(this, 14) on first bind and reused after; the cast
     * fails on any other binding type.
     */
    val bindingLazy: Lazy<TextRowBinding> = lazy { SectionProvider(this, 14).invoke() as TextRowBinding }
    override fun bindData(item: DiffableItem) {
        item as ChannelLandScapeItem
        val binding = bindingLazy.value

        val companyModel = item.syroTroCompanyModel

        binding.titleText.text = companyModel.companyName
        binding.titleText.isSelected = companyModel.isActive == true
        bindingLazy.value.root.setOnClickListener(ViewClickDispatcher(this, 0, companyModel))
    }
}
