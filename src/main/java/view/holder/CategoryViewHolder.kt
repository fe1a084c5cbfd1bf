/*
 * Binds one category row that expands to show its sub-categories. The expanded state is kept per
 * adapter position in the view model's seenItems, so it survives rebinding and recycling. With no
 * sub-categories, bindData makes the row a plain clickable item. Otherwise it builds a nested
 * GroupedAdapter, restores the expansion, sets the arrow and accessibility role, and installs a
 * listener that writes each later toggle back to seenItems.
 */
package view.holder

import android.os.Handler
import android.view.ViewGroup
import androidx.core.view.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.mage.common.setExpandButtonRole
import app.category.model.CategoryElementItem
import app.category.model.CategoryTabItem
import app.click.ActionClickListener
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.ui.binding.ExpandableListBindingBase
import app.util.ItemTextUtils
import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout
import viewmodels.ItemListViewModel

class CategoryViewHolder private constructor(
    val binding: ExpandableListBindingBase,
    val viewModel: ItemListViewModel,
    val isFold: Boolean,
    val adapterHelper: n_2
) : GroupedViewHolder(binding.root) {
    /**
     * Inflates the layout into viewGroup without attaching it.
     */
    public constructor(viewGroup: ViewGroup, viewModel: ItemListViewModel, isFold: Boolean, adapterHelper: n_2) :
            this(
                ItemTextUtils.inflateBinding(
                    viewGroup,
                    2131558451,
                    viewGroup,
                    false
                ) as ExpandableListBindingBase, viewModel, isFold, adapterHelper
            )

    override fun bindData(item: DiffableItem) {
        val categoryTabData = (item as CategoryTabItem).data
        binding.titleView.apply {
            val name = categoryTabData.name ?: ""
            text = name
            contentDescription = name
        }
        val categoryElements = categoryTabData.categoryElements
        if (categoryElements.isNullOrEmpty()) {
            // Without sub-categories the whole row reacts to clicks instead of expanding
            binding.arrowIcon.setBackgroundResource(0)
            binding.expandableLayout.setPosition(getItemPosition())
            binding.expandableLayout.setOnExpandListener(null)
            binding.expandableLayout.setExpand(false)
            binding.recyclerView.adapter = null
            binding.root.setOnClickListener(ActionClickListener(this, 11))
            return
        }

        // Clears any click listener left by an earlier bind of a row without sub-categories, since
        // holders are reused.
        binding.root.setOnClickListener(null)
        val categories = categoryElements.map { CategoryElementItem(it) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Elements with a categoryCode match both predicates; the entry for coded elements is
            // registered first.
            val registry = ItemRegistry()
            registry.addEntry(
                CallbackPair(
                    { it is CategoryElementItem && it.data.categoryCode != null },
                    { CouponItemHolder(it, viewModel) }
                )
            )
            registry.addEntry(
                CallbackPair(
                    { it is CategoryElementItem },
                    { SimpleItemHolder(it) }
                )
            )
            // A new adapter and layout manager are created on every bind.
            val groupedAdapter = GroupedAdapter(registry)
            groupedAdapter.submitItems(categories)
            adapter = groupedAdapter
        }

        // Expansion is keyed by adapter position, so an item that moves takes on the state of its
        // new position.
        val isExpand = viewModel.seenItems.contains(getItemPosition())
        binding.expandableLayout.apply {
            setPosition(getItemPosition())
            setExpand(isExpand)
        }
        binding.expandableLayout.setExpandButtonRole(isExpand)

        if (isExpand) {
            binding.arrowIcon.setBackgroundResource(2131231091)
        } else {
            binding.arrowIcon.setBackgroundResource(2131231087)
            // Only a collapsed row in fold mode requests focus. The request is posted 10 ms later
            // on the current thread's looper.
            if (isFold) {
                Handler().postDelayed({ binding.root.requestFocus() }, 10)
            }
        }

        binding.expandableLayout.apply {
            setOnExpandListener(
                // The row keeps its state in the view model and shows it on the arrow.
                object : ExpandableLayout.ExpandCallback {
                    override fun onExpandChanged(expanded: Boolean) {
                        // Writing back here lets the next bind at this position restore the same
                        // state.
                        if (expanded) viewModel.seenItems.add(getItemPosition()) else viewModel.seenItems.remove(getItemPosition())
                        binding.arrowIcon.setBackgroundResource(if (expanded) 2131231091 else 2131231087)
                        binding.expandableLayout.setExpandButtonRole(expanded)
                    }
                }
            )
        }

    }
}
