/*
 * Shows BestOnePick pages in a ViewPager2 linked to a tab strip, and hides the row when the model
 * has no items. init sizes the pager from the screen width, sets the adapter and registers an
 * InputViewsFactory page-change callback built with this holder. Last it attaches a
 * TabLayoutMediator. bindData only submits items and toggles visibility.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.diff2.DiffableItem
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model.BestOnePick
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.TabPagerBinding
import app.core.TabConfigurator
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.google.android.material.tabs.TabLayoutMediator

class TabViewHolder private constructor(
    group: ViewGroup,
    private val binding: TabPagerBinding,
) : BaseResultViewHolder(binding.root) {

    constructor(group: ViewGroup) : this(
        group = group,
        binding = TabPagerBinding.inflate(LayoutInflater.from(group.context), group, false),
    )

    private val adapter: GroupedAdapter

    /** The page the pager shows now, as its page callback ([InputViewsFactory]) records it. */
    var currentPage = 0

    init {
        // pager height follows the screen width at a 308:360 ratio
        val width = binding.root.context.getScreenWidth() * 308 / 360

        adapter =
            GroupedAdapter(
                ItemRegistry().apply {
                    // The factory ignores its argument and uses the group the holder was
                    // constructed with.
                    addEntry(CallbackPair({ it is BestOnePick }, { BroadcastThumbnailViewHolder(group) }))
                }
            )
        // by lazy creates InputViewsFactory at first access, which is the
        // registerOnPageChangeCallback call below.
        val pageCallback: ViewPager2.OnPageChangeCallback by lazy {
            InputViewsFactory(this)
        }
        with(binding.pager) {
            // For example, a 1080-pixel-wide screen gives 1080 * 308 / 360 = 924 pixels.
            // Multiplying before dividing keeps the integer result from truncating the ratio to
            // zero.
            layoutParams.height = width
            this.adapter = this@TabViewHolder.adapter
            registerOnPageChangeCallback(pageCallback)
        }
        // Attached after the pager has its adapter, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            TabConfigurator()
        ).attach()
    }

    override fun bindData(item: DiffableItem) {
        item as SyroTroModel
        with(binding) {
            // A null or empty list skips submitItems and hides the row; otherwise the items are
            // submitted and the row shown.
            item.items?.takeIf { it.isNotEmpty() }?.let {
                adapter.submitItems(it)
                root.visibility = View.VISIBLE
            } ?: run {
                root.visibility = View.GONE
            }
        }
    }
}
