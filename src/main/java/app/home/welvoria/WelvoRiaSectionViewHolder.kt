/*
 * Shows a section of thumbnails in a list whose order interleaves the two halves of the section's
 * data. The init block attaches the binding's click handler, a spacing decoration and the adapter
 * once. bindData then pushes the section model and the view model into the binding, submits the
 * reordered thumbnails as WelvoRia items and scrolls back to the start.
 */
package app.home.welvoria

import android.view.View
import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.holder.ItemTypeViewHolderFactory
import app.home.holder.SectionProvider
import app.home.model2.ThumbnailComponentModel
import app.home.model2.ThumbnailOtherListItem
import app.home.section.SpacingItemDecoration
import app.main.welvoria.WelvoRiaHolder
import app.navigation.UrlExecutorFactory
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.SectionItemBinding
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia

class WelvoRiaSectionViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel
) : BaseResultViewHolder(parent, 2131558999, 0) {
    val bindingLazy = lazy(SectionProvider(this, 9))
    val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            WelvoRiaHolder::class
            addEntry(
                CallbackPair(
                    ItemTypeViewHolderFactory(28),
                    ItemTypeViewHolderFactory(29)
                )
            )
        }
    )

    /** The bound section ([item] as the section list hands it over). */
    val data: ThumbnailOtherListItem
        get() = item as ThumbnailOtherListItem

    /**
     * The decoration and adapter are attached here, not in bindData, so a rebind does not stack
     * decorations; a null recycler view skips both.
     */
    init {
        val divider = SpacingItemDecoration(2)

        (bindingLazy.value as SectionItemBinding?)?.run {
            clickHandler = this@WelvoRiaSectionViewHolder
        }
        (bindingLazy.value as SectionItemBinding?)?.run {
            if (recyclerView != null) {
                recyclerView.addItemDecoration(divider)
                recyclerView.adapter = this@WelvoRiaSectionViewHolder.adapter
            }
        }
    }

    override fun bindData(item: DiffableItem) {
        val section = item as ThumbnailOtherListItem
        (bindingLazy.value as SectionItemBinding?)?.run {
            templateModel = section.data
            setSectionItem(this@WelvoRiaSectionViewHolder.viewModel)
            this@WelvoRiaSectionViewHolder.adapter.submitItems(section.data.thumbnails?.let { list ->
                val firstHalf = list.subList(0, list.size / 2)
                val secondHalf = list.subList(list.size / 2, list.size)
                // Interleave the first and second halves of the list
                val interleaved = ArrayList<ThumbnailComponentModel>()
                for (i in 0 until secondHalf.size) {
                    val first = firstHalf.getOrNull(i)
                    if (first != null) {
                        interleaved.add(first)
                    }
                    val second = secondHalf.getOrNull(i)
                    if (second != null) {
                        interleaved.add(second)
                    }
                }
                // position is the index in the interleaved order, not in the original list, and
                // each item's uts is copied onto its WelvoRia.
                interleaved.mapIndexed { index, item ->
                    WelvoRia(item, position = index).apply {
                        uts = item.uts
                    }
                }
            })
            // Resets the scroll so a recycled holder shows the new section from its first item.
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onViewDetached(view: View) {
        data.data.titleArea?.run {
            shortcutLandingUrl?.let { safeShortcutLandingUrl ->
                UrlExecutorFactory.instance.resolveExecutorFromString(
                    itemView.context,
                    safeShortcutLandingUrl,
                    false,
                    true
                ).open(itemView.context)
                ClickTracker.track(
                    view = view,
                    uts = this@WelvoRiaSectionViewHolder.data.data.titleArea?.uts
                )
            }
        }
    }
}
