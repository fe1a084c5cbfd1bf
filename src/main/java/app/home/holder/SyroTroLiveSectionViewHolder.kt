/*
 * Shows the live broadcast section as a two-column grid. The init block sets up an adapter that
 * builds a big holder for BIG items and a small holder for all others. It also adds a
 * GridLayoutManager whose span lookup (type 0) reads that adapter's current list, plus spacing
 * decorations. bindData keeps only LIVE_BROADCAST contents, wraps each as a LiveBroadcast carrying
 * its index, submits them, and hides the root when the section has no contents.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.model.LiveBroadcast
import app.home.welvoria.EdgeSpacingItemDecoration
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.RecyclerListBinding
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.syrotro.home.data.LiveBroadcast.Type as LiveBroadcastType

class SyroTroLiveSectionViewHolder private constructor(val binding: RecyclerListBinding) : BaseResultViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflate(parent))

    /**
     * The two predicates are mutually exclusive on type, so each LiveBroadcast matches exactly one
     * holder. This property is declared above init, so it already exists when init assigns it to
     * the list.
     */
    val liveBroadcastAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // holder type of the entry that follows
            LiveBoxBigViewHolder::class
            addEntry(CallbackPair({ it is LiveBroadcast && it.type == LiveBroadcastType.BIG }, { LiveBoxBigViewHolder(it) }))
            LiveBoxSmallViewHolder::class
            addEntry(CallbackPair({ it is LiveBroadcast && it.type != LiveBroadcastType.BIG }, { LiveBoxSmallViewHolder(it) }))
        }
    )

    init {
        val list = binding.list
        // Two columns; a BIG item spans both of them.
        val count = 2
        val layoutManager = GridLayoutManager(binding.root.context, count).also {
            it.spanSizeLookup = SyroTroSpanSizeLookup(this@SyroTroLiveSectionViewHolder, 0)
        }
        list.adapter = liveBroadcastAdapter
        list.layoutManager = layoutManager

        // The four dp values become pixels with the system density. For example, at a density of
        // 2.0 they give 32, 8, 12 and 12 px.
        list.addItemDecoration(
            EdgeSpacingItemDecoration(
                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                (6 * Resources.getSystem().displayMetrics.density).toInt(),
                (6 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        list.addItemDecoration(SectionItemDecoration(3))
    }

    override fun bindData(data: DiffableItem) {
        val model = data as SyroTroModel
        binding.mState = this
        // Falls back to the default title string when additionalText is null.
        binding.setTitle(model.section?.additionalText ?: itemView.context.getString(R.string.title_syrotro_live_default))

        // Null or empty contents leave broadcasts null. Non-empty contents with no LIVE_BROADCAST
        // entry give an empty, non-null list.
        val broadcasts = model.section?.contents?.takeIf { it.isNotEmpty() }?.let { items ->
            items
                .filter { it.contentType == HomeDisplayView.ContentType.LIVE_BROADCAST }
                .let { list ->
                    val isOdd = list.count() % 2 != 0
                    // With an odd count, the first item becomes BIG so the rest pair up. For
                    // example, 5 items give index 0 BIG on its own row, then items 1–4 SMALL in
                    // two rows. The count is set to the index, which the boxes show plus one.
                    list.mapIndexed { index, item ->
                        LiveBroadcast(
                            broadcast = item.broadcast,
                            company = item.company,
                            item = item.item,
                            tracking = item.tracking,
                            type = if (isOdd && index == 0) {
                                LiveBroadcastType.BIG
                            } else {
                                LiveBroadcastType.SMALL
                            }
                        ).also { it.count = index }
                    }
                }
        }

        // When broadcasts is null, nothing is submitted and the adapter keeps its previous items
        // behind the hidden view.
        if (broadcasts != null) {
            liveBroadcastAdapter.submitItems(broadcasts)
        }
        // An empty but non-null list still leaves the section visible.
        binding.root.visibility = if (broadcasts != null) View.VISIBLE else View.GONE
    }

    companion object {
        private fun inflate(parent: ViewGroup): RecyclerListBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated unattached; the outer RecyclerView adds it.
            return DataBindingUtil.inflate(layoutInflater, R.layout.home_shopping_live_box_list_viewholder, parent, false)
        }
    }
}
