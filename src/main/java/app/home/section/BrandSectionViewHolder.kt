/*
 * Shows a brand section as a nested RecyclerView whose layout and child item type follow the
 * section's template code. The constructor wires the binding, a mode 0 SpacingItemDecoration and
 * one GroupedAdapter. bindData runs on every bind, reshaping the GridLayoutManager and submitting
 * the first tab's components as child items A, B or C.
 */
package app.home.section

import app.dispatch.ViewHolderMatcher

import app.ui.binding.TouchListBinding4

import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry

import app.home.model2.BrandThumbnailChildItemA
import app.home.model2.BrandThumbnailChildItemB
import app.home.model2.BrandThumbnailChildItemC
import app.home.model2.BrandThumbnailListItem

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.ebay.kr.main.domain.home.content.section.manager.ContentType

import app.search.viewholder.BaseResultViewHolder

import app.viewholder.ButtonItemViewHolder
import app.viewholder.ChipItemViewHolder
import app.viewholder.InfoItemViewHolder

import app.shared.ClickTracker
import app.navigation.UrlExecutorFactory

class BrandSectionViewHolder(parent: ViewGroup) : BaseResultViewHolder(parent, 2131558942, 0) {
    /**
     * Null when itemView has no data binding; init and bindData reach it only through ?., so in
     * that case they do nothing.
     */
    private val binding by lazy { DataBindingUtil.bind<TouchListBinding4>(itemView) }

    val adapter = GroupedAdapter(ItemRegistry().apply {
        InfoItemViewHolder::class
        addEntry(CallbackPair(ViewHolderMatcher(3), ViewHolderMatcher(4)))
        ButtonItemViewHolder::class
        addEntry(CallbackPair(ViewHolderMatcher(5), ViewHolderMatcher(6)))
        ChipItemViewHolder::class
        addEntry(CallbackPair(ViewHolderMatcher(7), ViewHolderMatcher(8)))
    })

    init {
        // Mode 0 gets the default 16dp edge and 8dp inner spacing, which is 32 and 16 pixels at
        // density 2. The decoration is added once here, so rebinding never stacks offsets.
        val decoration = SpacingItemDecoration(0)

        binding?.run {
            this.clickHandler = this@BrandSectionViewHolder

            this.recyclerView?.run {
                addItemDecoration(decoration)
                // The outer label matters: inside recyclerView.run a bare adapter names the
                // RecyclerView's own property and would assign it to itself.
                adapter = this@BrandSectionViewHolder.adapter
            }
        }
    }

    override fun bindData(item: DiffableItem) {
        item as BrandThumbnailListItem
        binding?.run {
            this.touchHandler = item.data
            this.recyclerView.run {
                // A and B make one horizontal row (orientation 0, span 1), and C makes a vertical
                // three-column grid, which mode 0 spaces with its grid branch. Other template
                // codes keep the previous layout and items.
                when (item.templateCode) {
                    ContentType.BrandThumbnailA -> {
                        (layoutManager as GridLayoutManager).setSpanCount(1)
                        (layoutManager as GridLayoutManager).setOrientation(0)
                        this@BrandSectionViewHolder.adapter.submitItems(item.data.tabs?.get(0)?.components?.map { BrandThumbnailChildItemA(it) })
                    }
                    ContentType.BrandThumbnailB -> {
                        (layoutManager as GridLayoutManager).setSpanCount(1)
                        (layoutManager as GridLayoutManager).setOrientation(0)
                        this@BrandSectionViewHolder.adapter.submitItems(item.data.tabs?.get(0)?.components?.map { BrandThumbnailChildItemB(it) })
                    }
                    ContentType.BrandThumbnailC -> {
                        (layoutManager as GridLayoutManager).setSpanCount(3)
                        (layoutManager as GridLayoutManager).setOrientation(1)
                        this@BrandSectionViewHolder.adapter.submitItems(item.data.tabs?.get(0)?.components?.map { BrandThumbnailChildItemC(it) })
                    }
                    else -> {}
                }
                // Without this, a recycled holder would keep the scroll offset of the section it
                // showed before.
                scrollToPosition(0)
            }
        }
    }

    // Opens the title area's shortcut link and records the click.
    override fun onViewDetached(view: View) {
        (item as BrandThumbnailListItem).data.titleArea?.shortcutLandingUrl?.let {
            // Runs only when titleArea and its shortcutLandingUrl are both non-null.
            UrlExecutorFactory.instance.resolveExecutorFromString(
                itemView.context,
                it,
                false,
                true
            ).execute(itemView.context)
            ClickTracker.trackClick(view, (item as BrandThumbnailListItem).data.titleArea?.uts)
        }
    }
}
