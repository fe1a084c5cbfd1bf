package fresh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.model2.FreshAChildSingleBlockListItem
import app.shared.ClickTracker
import app.ui.binding.CardBaseBinding
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.ralmelix.R

/**
 * The fresh-delivery banner's single-block row (layout section_service_fresh_a_child_single_block,
 * bound as CardBaseBinding/FreshSectionBinding): the arrival notice with up to three time-slot rows,
 * in the notice's order. A tap anywhere on the card (the binding's listeners 1 to 5 call
 * [handleClick]) opens the first slot that has a landing page, through the home page's
 * [ContentViewModel.landingUrl], and sends that slot's click tracking.
 * The delivery banner builds it (app.delivery.viewholder.ViewHolderFactory kind 0; the Kotlin banner
 * names it app.delivery.child.FreshAChildSingleBlockViewHolder).
 */
class ServiceItemViewHolder(parent: ViewGroup, val viewModel: ContentViewModel) :
    GroupedViewHolder(parent, R.layout.section_service_fresh_a_child_single_block) {

    // Null while the layout is not a binding layout (it is still a pinned placeholder).
    private val binding: CardBaseBinding? = runCatching { DataBindingUtil.bind<CardBaseBinding>(itemView) }.getOrNull()

    private var boundData: FreshAChildSingleBlockListItem? = null

    override fun bindData(item: DiffableItem) {
        item as FreshAChildSingleBlockListItem
        this.boundData = item
        val binding = binding ?: return
        val slots = item.data.timeSlots.orEmpty()
        binding.itemHandler = item.data
        binding.couponHandler = this
        binding.setShippingInfo(slots.getOrNull(0))
        binding.setDeliveryInfo(slots.getOrNull(1))
        binding.setSellerInfo(slots.getOrNull(2))
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /** Opens the notice's first slot with a landing page and tracks the click on [view]. */
    fun handleClick(view: View) {
        val slot = boundData?.data?.timeSlots?.firstOrNull { it.landingUrl.isNotEmpty() } ?: return
        viewModel.landingUrl(slot.landingUrl)
        ClickTracker.trackClick(view, slot.trackingData)
    }
}
