/*
 * Lays out one page of guidance keywords as a two-column grid of badges. The private constructor
 * takes an inflated binding, and the public one inflates item_card_diff_grid_list from the parent
 * before delegating to it. init builds the adapter once, with a registry that gives each
 * GuidanceKeywordItem a ColorBadgeViewHolder2, and installs it with a grid layout and spacing
 * decoration. bindData only turns the page's keyword data into items and submits them.
 */
package app.search.viewholder

import android.content.res.Resources
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.GuidanceKeywordItem
import app.listing.GuidancePageItem
import app.recyclerview.decor.GridSpacingDecoration
import app.ui.binding.ItemCardDiffGridListBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class GridSectionViewHolder private constructor(
    binding: ItemCardDiffGridListBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SrpViewModel,
) : ItemCardContainer(binding.root) {

    constructor(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        viewModel: SrpViewModel,
    ) : this(
        parent.inflateBinding(R.layout.item_card_diff_grid_list),
        lifecycleOwner,
        viewModel
    )

    /**
     * Assigned once in init; every bind replaces its whole contents.
     */
    private val adapter: GroupedAdapter

    init {
        val registry = ItemRegistry().apply {
            register<ColorBadgeViewHolder2>(
                matcher = { it is GuidanceKeywordItem },
                buildAction = { ColorBadgeViewHolder2(it, viewModel) }
            )
        }
        adapter = GroupedAdapter(registry = registry)

        val recyclerView = binding.recyclerView
        // Two spans, the same count passed as the decoration's first argument, so the two must
        // change together.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter
        // Spacings go from dp to px using the system display density and are truncated by toInt.
        // At density 2.75, 16 becomes 44 px and 8 becomes 22 px.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                2,
                (Resources.getSystem().displayMetrics.density * 16).toInt(),
                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                0,
                (8 * Resources.getSystem().displayMetrics.density).toInt(),
                (Resources.getSystem().displayMetrics.density * 8).toInt(),
            )
        )
    }

    override fun bindData(item: DiffableItem) {
        // Any other item type throws ClassCastException here.
        item as GuidancePageItem

        // Null page data submits an empty list, which clears the keywords of the previous page.
        // Each keyword carries its page's exposureKeyData.
        adapter.submitItems(
            item.data?.map {
                GuidanceKeywordItem(
                    data = it,
                    exposureKeyData = item.exposureKeyData
                )
            } ?: listOf()
        )
    }

}
