/*
 * A carousel holder variant that shows its components in the item list and keeps the compose view
 * hidden for its whole life. tabAdapter registers a single dispatcher pair and is exposed as a
 * field. updateGuidelines shows the item list only when the bound item has at least one component,
 * and getGuidelineContainer points the base class at that same list.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.internal.x_2
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemDispatcher
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import databinding.GroupItemCarouselBinding
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.GroupItemCarouselAItem
import viewext.ViewVisibility

class TabCarouselViewHolder(viewGroup: ViewGroup, lifecycleOwner: LifecycleOwner, private val viewModel: ContentViewModel) :
    GroupItemCarouselBaseViewHolder(viewGroup, lifecycleOwner, viewModel) {

    @JvmField
    val tabAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(DealItemDispatcher(5), x_2(lifecycleOwner, 13, this@TabCarouselViewHolder)))
        }
    )

    /**
     * The compose view (this holder lists its items in the item list) is hidden once at construction, and this class never shows it again.
     */
    init {
        (binding as GroupItemCarouselBinding).composeView.visibility = View.GONE
    }

    override fun updateGuidelines() {
        val recyclerView = (binding as GroupItemCarouselBinding).itemList
        // A null component model or null components count as 0, which hides the list.
        val componentCount = (item as GroupItemCarouselAItem).getComponentModel()?.components?.size ?: 0
        ViewVisibility.setVisibleIf(recyclerView, componentCount > 0, CarouselItemBinder(this, 2))
    }

    override fun getGuidelineContainer(): ViewGroup = (binding as GroupItemCarouselBinding).itemList

    /**
     * Hands the base class the view model that was given to this holder's constructor.
     */
    override fun getViewModel(): ContentViewModel = viewModel
}
