/*
 * Binds one category row in a list. A row with children gets a nested list of label and category
 * buttons inside an expandable section. Its open state is kept in the view model's
 * selectedCategoryIds, keyed by adapter position: updateExpandState reads that state on each bind,
 * and ExpandListener writes it back when the user toggles the section. A row without children
 * becomes a plain tappable row. A tap sends a tracking event plus a click event to
 * viewModel.categoryEvents, built from the item's url or, failing that, its category code.
 */
package com.ebay.kr.main.domain.search.category.viewholders

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.model.CategoryElement
import app.lorriza.content.CategoryItem
import category.CategoryViewItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CategoryItemBinding
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment
import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout
import com.ebay.kr.main.domain.search.category.viewmodel.CPPCategoryViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.common.setAsExpandableButton
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.ObjectProvider
import com.ebay.kr.montelena.StringProvider

class CPPMCategoryViewHolder(
    parent: ViewGroup,
    val viewModel: CPPCategoryViewModel,
    private val uniqueCategory: Boolean = false,
    private val listener: CPPCategoryFragment.CategoryListener?,
    private val binding: CategoryItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.category_item,
        parent, false
    )
) : MageViewHolder<CategoryViewItem>(binding.root) {
    companion object {
        /**
         * The clicked view is ignored; a leaf-row tap only triggers tracking and the click event.
         */
        private fun onItemClicked(holder: CPPMCategoryViewHolder, view: View) {
            holder.trackKeywordClick()
        }

        /**
         * Opens the section and paints the selected background directly, without going through
         * updateExpandState.
         */
        private fun expandItem(binding: CategoryItemBinding) {
            binding.expandableLayout.setExpand(true)
            binding.categoryGroup.setBackgroundResource(R.drawable.agora_item_selected_gradient)
        }
    }

    /**
     * Only one event is sent per tap. With url "x" and code "100", only the keyword event fires.
     * With url null and code "100", only the category event fires. With both null, or the code
     * empty, nothing is sent.
     */
    private fun trackKeywordClick() {
        binding.apply {
            // A non-null url wins even when it is empty. The return keeps the category branch from
            // firing as well.
            item.data.url?.let { url ->
                MontelenaTracker(root).apply {
                    pageId(TrackerPageId())
                    params(KeywordTrackerParams(hashMapOf<String, String>().apply {
                        this.put("keyword", item.data.name ?: "")
                    }))
                    send()
                }
                ClickTracker.track(
                    viewModel.categoryEvents,
                    SrpEvent.createKeywordEvent(url = url, isCategory = true, keyword = item.data.name)
                )
                return
            }
            // Reached only when url is null.
            item.data.code?.let { code ->
                if(code.isNotEmpty()) {
                    MontelenaTracker(root).apply {
                        pageId(CategoryTrackerPageId())
                        params(CategoryTrackerParams(hashMapOf<String, String>().apply {
                            this.put("keyword", item.data.name ?: "")
                        }))
                        send()
                    }
                    ClickTracker.track(
                        viewModel.categoryEvents,
                        SrpEvent.createCategoryEvent(categoryCode = code)
                    )
                }
            }
        }
    }

    /**
     * Each child element is wrapped as a CategoryItem and routed by its type string: "Label" goes
     * to TextButtonType and "Category" goes to CategoryButtonType, with both sharing this view
     * model.
     */
    private fun setCategoryList(categoryElements: List<CategoryElement>) {
        val items = categoryElements.map { CategoryItem(it) }
        binding.categoryList.apply {
            // A new layout manager and adapter are created on every bind, so the previous row's
            // nested list does not carry over to a recycled holder.
            layoutManager = LinearLayoutManager(context)
            adapter = MageAdapter(
                mapper = ViewHolderFactory().apply {
                    register(
                        ViewHolderMapping(
                            TextButtonType::class,
                            { it is CategoryItem && it.type == "Label" }
                        ) {
                            TextButtonType(
                                parent = it,
                                viewModel = viewModel
                            )
                        }
                    )
                    register(
                        ViewHolderMapping(
                            CategoryButtonType::class,
                            { it is CategoryItem && it.type == "Category" }
                        ) {
                            CategoryButtonType(
                                parent = it,
                                viewModel = viewModel
                            )
                        }
                    )
                }
            ).apply {
                setItems(items)
            }
        }
    }

    private fun updateExpandState() {
        binding.apply {
            // Selection is looked up by bindingAdapterPosition, not by category, so the stored
            // state belongs to whatever row sits at that position.
            val isSelected = viewModel.selectedCategoryIds.contains(bindingAdapterPosition)
            expandableLayout.run {
                setPosition(bindingAdapterPosition)
                setExpand(isSelected)
                setAsExpandableButton(isSelected)
            }
            if(isSelected) {
                categoryGroup.setBackgroundResource(R.drawable.agora_item_selected_gradient)
            } else {
                categoryGroup.setBackgroundResource(R.drawable.agora_item_unselected_gradient)
                // A sole category is expanded shortly after binding
                if(uniqueCategory) {
                    // Only the unselected branch schedules this, so a row already marked selected
                    // is not expanded a second time. The Handler posts to the current thread's
                    // looper and runs about 10 ms after the bind returns.
                    Handler().postDelayed({ expandItem(binding) }, 10)
                }
            }
        }
    }

    /**
     * The listener is replaced on every bind, so a recycled holder reports expansions for its
     * current position and item.
     */
    private fun attachExpandListener() {
        binding.apply {
            expandableLayout.setOnExpandListener(ExpandListener(binding, this@CPPMCategoryViewHolder))
        }
    }

    /**
     * Rows with children are expandable and have no row click. Rows without children are collapsed
     * and clickable.
     */
    override fun bindItem(item: CategoryViewItem) {
        binding.apply {
            name.run {
                text = item.data.name ?: ""
                contentDescription = item.data.name ?: ""
            }
            val children = item.data.children
            if (!children.isNullOrEmpty()) {
                // Clears any click handler left from an earlier leaf-row bind of this recycled
                // view.
                root.setOnClickListener(null)
                setCategoryList(children)
                updateExpandState()
                attachExpandListener()
            } else {
                // Removes the background drawable entirely. The listener is cleared before
                // collapsing, so if the collapse reports a change, no stale ExpandListener tracks
                // it or edits selectedCategoryIds.
                categoryGroup.setBackgroundResource(0)
                expandableLayout.let {
                    it.setPosition(bindingAdapterPosition)
                    it.setOnExpandListener(null)
                    it.setExpand(false)
                }
                // Drops any nested adapter left from a parent-row bind.
                categoryList.adapter = null
                root.setOnClickListener { onItemClicked(this@CPPMCategoryViewHolder, it) }
            }
        }
    }

    /**
     * Hands the keyword map to the tracker as-is.
     */
    class KeywordTrackerParams(private val map: HashMap<String, String>) : ObjectProvider {
        override fun build(): Any {
            return map
        }
    }

    /**
     * Returns a fixed page id string, the same one returned by CategoryTrackerPageId and
     * ExpandTrackerPageId.
     */
    class TrackerPageId() : StringProvider {
        override fun build(): String {
            return "200004378"
        }
    }

    class CategoryTrackerParams(private val map: HashMap<String, String>) : ObjectProvider {
        override fun build(): Any {
            return map
        }
    }

    class CategoryTrackerPageId() : StringProvider {
        override fun build(): String {
            return "200004378"
        }
    }

    /**
     * On every toggle it does three things. It first refreshes the button state, then sends a
     * tracking event with the keyword, open set to "Y" or "N", and type "0". Last, it records or
     * forgets the position and repaints the background.
     */
    class ExpandListener(private val binding: CategoryItemBinding, private val holder: CPPMCategoryViewHolder) : ExpandableLayout.ExpandCallback {
        override fun onExpandChanged(expanded: Boolean) {
            binding.expandableLayout.setAsExpandableButton(expanded)
            MontelenaTracker(binding.root).apply {
                pageId(ExpandTrackerPageId())
                params(ExpandTrackerParams(hashMapOf<String, String>().apply {
                    this["keyword"] = holder.item.data.name ?: ""
                    this["open"] = if (expanded) "Y" else "N"
                    this["type"] = "0"
                }))
                send()
            }
            if(expanded) {
                // The position read here is the holder's current bindingAdapterPosition, the same
                // key updateExpandState later checks.
                holder.viewModel.selectedCategoryIds.add(holder.bindingAdapterPosition)
                binding.categoryGroup.setBackgroundResource(R.drawable.agora_item_selected_gradient)
                // Only expansion is reported to the fragment's listener; collapsing notifies
                // nobody.
                holder.listener?.onExpanded(holder.bindingAdapterPosition)
            } else {
                holder.viewModel.selectedCategoryIds.remove(holder.bindingAdapterPosition)
                binding.categoryGroup.setBackgroundResource(R.drawable.agora_item_unselected_gradient)
            }
        }

        /**
         * Passes the expand-tracking map through unchanged.
         */
        class ExpandTrackerParams(private val map: HashMap<String, String>) : ObjectProvider {
            override fun build(): Any {
                return map
            }
        }

        class ExpandTrackerPageId() : StringProvider {
            override fun build(): String {
                return "200004378"
            }
        }
    }
}
