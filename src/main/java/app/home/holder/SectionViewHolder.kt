/*
 * Shows the model's items in a nested list, where BottomCompanyItem entries are drawn by
 * BottomCompanyItemViewHolder, and hides the whole row when there are none. The nested adapter is
 * created before init attaches it. Each bindData call submits the model's item list as it is,
 * without mapping.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.model.BottomCompanyItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.RecyclerBinding5
import com.ebay.kr.syrotro.home.data.SyroTroModel

class SectionViewHolder private constructor(
    private val binding: RecyclerBinding5,
) : BaseResultViewHolder(binding.root) {

    constructor(group: ViewGroup) : this(
        binding = RecyclerBinding5.inflate(LayoutInflater.from(group.context), group, false),
    )

    private val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is BottomCompanyItem }, { parent -> BottomCompanyItemViewHolder(parent) }))
        }
    )

    init {
        with(binding.recyclerView) {
            adapter = this@SectionViewHolder.adapter
            addItemDecoration(SectionItemDecoration(3))
        }
    }

    override fun bindData(item: DiffableItem) {
        item as SyroTroModel
        binding.root.run {
            // The let block submits and yields true only for a non-null, non-empty list. A null or
            // empty list skips submitItems and makes the row GONE.
            visibility = if (item.items?.takeIf { it.isNotEmpty() }?.let {
                    adapter.submitItems(it)
                    true
                } ?: false) View.VISIBLE else View.GONE
        }
    }
}
