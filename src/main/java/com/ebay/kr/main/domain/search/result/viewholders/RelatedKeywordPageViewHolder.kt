/*
 * Shows a page of related keywords as a two-column grid nested inside a search-result row. The
 * holder owns its own MageAdapter, whose single mapper turns each GuidanceKeywordItem into a
 * RelatedKeywordItemViewHolder sharing this holder's view model, intent sender and lifecycle
 * owner. bindItem wraps every keyword with the page keyword before handing the list over.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RelatedKeywordPageBinding
import app.listing.GuidanceKeywordItem
import com.ebay.kr.main.domain.search.result.data.RelatedKeywordPageData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.search.holder2.SpacingDecoration
import intent.IntentSender
import com.ebay.kr.mage.arch.list.MageViewHolder

class RelatedKeywordPageViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val intentSender: IntentSender?,
    val viewLifecycleOwner: LifecycleOwner,
    private val binding: RelatedKeywordPageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.related_keyword_page,
        parent,
        false
    ),
) : MageViewHolder<RelatedKeywordPageData>(binding.root) {

    /**
     * This is declared before the init block so it already exists when setupRecyclerView assigns
     * it, since Kotlin runs initializers in source order.
     */
    val adapter = MageAdapter(
        factory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    RelatedKeywordItemViewHolder::class,
                    { it is GuidanceKeywordItem },
                    { parent ->
                        RelatedKeywordItemViewHolder(parent, viewModel, intentSender, viewLifecycleOwner)
                    }
                )
            )
        }
    )

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Converts with the system display density and truncates the result, so 16dp at density
        // 2.625 gives 42px.
        val dpToPx = { dp: Float -> (dp * Resources.getSystem().displayMetrics.density).toInt() }
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        // This runs once per holder from init, so rebinding never stacks further decorations.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                SPAN_COUNT,
                top = dpToPx(16f),
                bottom = dpToPx(16f),
                horizontal = dpToPx(8f),
                vertical = dpToPx(8f)
            )
        )
    }

    override fun bindItem(item: RelatedKeywordPageData) {
        // A null list becomes an empty one, which clears the grid left over from a previous page.
        adapter.setItems(item.items?.map { GuidanceKeywordItem(it, item.pageKeyword) }
            ?: listOf())
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
