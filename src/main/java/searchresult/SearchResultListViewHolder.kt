package searchresult

import android.view.ViewGroup
import androidx.compose.material3.internal.x_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry

/**
 * A search result row holding a nested list: every entry of the bound [SearchResultRowItem] is
 * built by x_2 kind [kind] (this holder, [lifecycleOwner]) and shown with [layoutManager].
 */
abstract class SearchResultListViewHolder(
    parent: ViewGroup,
    @JvmField val lifecycleOwner: LifecycleOwner,
    kind: Int,
    layoutManager: (RecyclerView) -> RecyclerView.LayoutManager,
) : GroupedViewHolder(RecyclerView(parent.context)) {

    val recyclerView: RecyclerView = itemView as RecyclerView

    private val adapter: GroupedAdapter

    init {
        recyclerView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        recyclerView.layoutManager = layoutManager(recyclerView)
        val registry = ItemRegistry()
        // The row's entries are all of one kind, so every entry goes to the one factory.
        registry.addEntry(CallbackPair({ _: DiffableItem -> true }, x_2(this, kind, lifecycleOwner)))
        adapter = GroupedAdapter(registry)
        recyclerView.adapter = adapter
    }

    override fun bindData(item: DiffableItem) {
        adapter.submitItems((item as SearchResultRowItem).children)
    }

    companion object {
        /** A horizontal list. */
        @JvmStatic
        fun horizontal(view: RecyclerView): RecyclerView.LayoutManager =
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

        /** A vertical list. */
        @JvmStatic
        fun vertical(view: RecyclerView): RecyclerView.LayoutManager =
            LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        /** Two columns, as the result grids are laid out. */
        @JvmStatic
        fun grid(view: RecyclerView): RecyclerView.LayoutManager = GridLayoutManager(view.context, 2)
    }
}
