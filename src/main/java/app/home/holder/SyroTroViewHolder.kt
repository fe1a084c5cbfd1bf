/*
 * Binds a SyroTroModel's item list into a nested RecyclerView inside one result row. The secondary
 * constructor inflates the row's binding, and the primary constructor hands its root to
 * BaseResultViewHolder. The adapter is built first, and init then attaches it with a linear layout
 * manager and a spacing decoration. bindData fills the adapter for each model, or hides the row.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.RecyclerBinding7
import com.ebay.kr.syrotro.home.data.SyroTroModel

/**
 * Shows a SyroTroModel's item list in a nested RecyclerView and hides itself when that list
 * has nothing to show.
 */
class SyroTroViewHolder private constructor(
    val binding: RecyclerBinding7
) : BaseResultViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot false, so the parent RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        DataBindingUtil.inflate<RecyclerBinding7>(
            LayoutInflater.from(parent.context),
            R.layout.recycler,
            parent,
            false
        )
    )

    /**
     * Initialized before the init block below, because Kotlin runs property initializers and init
     * blocks in declaration order, and init reads this adapter.
     */
    val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ItemTypeViewHolderFactory(8), ItemTypeViewHolderFactory(9)))
        }
    )

    init {
        // The lazy delegate is read once right below, so the manager is built at once, with the
        // row's context.
        val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(binding.root.context) }
        with(binding.recyclerView) {
            adapter = this@SyroTroViewHolder.adapter
            layoutManager = linearLayoutManager
            // Each spacing is a dp size converted with the system display density and truncated,
            // e.g. 8 dp at density 2.75 gives 22 px.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 2,
                    spacingLeft = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    spacingRight = (14 * Resources.getSystem().displayMetrics.density).toInt(),
                    spacingTopForFirstRow = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    spacingBottomForLastRow = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    spacingTopForNonFirstRow = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    spacingBottomForNonLastRow = (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindData(item: DiffableItem) {
        // Any item that is not a SyroTroModel throws ClassCastException here.
        val shoppingModel = item as SyroTroModel
        // Hidden unless there are items to show
        binding.root.visibility = if (shoppingModel.items?.takeIf { it.isNotEmpty() }?.run {
                adapter.setList(this)
                true
            } ?: false) View.VISIBLE else View.GONE
    }
}
