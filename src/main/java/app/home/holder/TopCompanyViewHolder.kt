/*
 * Shows a home list of top companies in a nested RecyclerView. One GroupedAdapter per holder
 * renders TopCompanyItem entries with TopCompanyItemViewHolder. Each bindData maps the section's
 * contents to TopCompanyItem values and submits them, hiding the whole holder when there are none.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model.TopCompanyItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.TopCompanyListBinding
import com.ebay.kr.syrotro.home.data.SyroTroModel

/**
 * 앱 홈 Top 업체 목록
 */
class TopCompanyViewHolder private constructor(
    private val binding: TopCompanyListBinding
): BaseResultViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        TopCompanyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            TopCompanyItemViewHolder::class
            add(
                CallbackPair(
                    { item -> item is TopCompanyItem },
                    { parent -> TopCompanyItemViewHolder(parent) }
                )
            )
        }
    )

    init {
        binding.recyclerView.run {
            // The qualified name is required because inside run a bare adapter would resolve to
            // the RecyclerView's own adapter property.
            adapter = this@TopCompanyViewHolder.adapter
            // Two of the spacing arguments are 7 dp converted to pixels with the system display
            // density.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    0,
                    0,
                    (Resources.getSystem().displayMetrics.density * 7).toInt(),
                    (7 * Resources.getSystem().displayMetrics.density).toInt(),
                    15,
                    0,
                    2
                )
            )
        }
    }

    /**
     * Throws ClassCastException if item is not a SyroTroModel.
     */
    override fun bindData(item: DiffableItem) {
        item as SyroTroModel

        // Null or empty contents leave itemExist false and skip submitItems, so the adapter keeps
        // its previous list while the root is hidden.
        val itemExist = item.section?.contents?.ifEmpty { null }?.let {
            adapter.submitItems(it.map { obj -> TopCompanyItem(obj.company, obj.tracking) })

            true
        } ?: false

        binding.root.isVisible = itemExist
    }
}
