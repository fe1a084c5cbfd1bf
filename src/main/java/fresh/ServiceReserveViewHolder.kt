package fresh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.model2.FreshAChildMultiBlockListItem
import app.ui.binding.CardItemBinding3
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.ralmelix.R

/**
 * The fresh-delivery banner's multi-block row (layout section_service_fresh_a_child_multi_block,
 * bound as CardItemBinding3/SplitCardBindingImpl): the notice's first two time slots as the top and
 * bottom banners. A tapped banner's landing page opens through [urlLoader] (the home page's
 * [ContentViewModel.landingUrl]); the binding sends its click tracking.
 * The delivery banner builds it (app.delivery.viewholder.ViewHolderFactory's other kind; the Kotlin
 * banner names it app.delivery.child.FreshAChildMultiBlockViewHolder).
 */
class ServiceReserveViewHolder(parent: ViewGroup, val viewModel: ContentViewModel) :
    GroupedViewHolder(parent, R.layout.section_service_fresh_a_child_multi_block) {

    /** Opens a banner's landing page. */
    fun interface UrlLoader {
        fun loadUrl(url: String?)
    }

    @JvmField
    val urlLoader: UrlLoader = UrlLoader { url -> viewModel.landingUrl(url) }

    // Null while the layout is not a binding layout (it is still a pinned placeholder).
    private val binding: CardItemBinding3? = runCatching { DataBindingUtil.bind<CardItemBinding3>(itemView) }.getOrNull()

    override fun bindData(item: DiffableItem) {
        item as FreshAChildMultiBlockListItem
        val binding = binding ?: return
        val slots = item.data.timeSlots.orEmpty()
        binding.item = this
        binding.primaryBanner = slots.getOrNull(0)
        binding.setBanner(slots.getOrNull(1))
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
