/*
 * Binds a ranked-keyword block: a title plus a nested vertical list with one
 * RankKeywordItemViewHolder per keyword in the bound item's layer. Each bind resets the
 * rankKeyword field from the item, writes the title and content description, builds a fresh
 * MageAdapter, and configures the nested RecyclerView. While the holder is attached, it is
 * registered as an observer on the view lifecycle owner, and it is removed again on detach.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import binding.BindingHost
import searchmodel.RankKeywordData
import searchmodel.RankKeywordInfo
import searchmodel.RankKeywordListItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SearchRankKeywordBinding
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.search.ui.RankKeywordDivider
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
class RankKeywordViewHolder(
    parent: ViewGroup,
    val viewModel: SearchViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    val sendAClickTracking: (AUTData) -> Unit,
) : MageViewHolder<RankKeywordData>(parent, R.layout.search_rank_keyword),
    BindingHost<SearchRankKeywordBinding>,
    LifecycleObserver {

    /**
     * Holds only the keywordInfo of the current item and is cleared at the start of every bind.
     */
    private var rankKeyword: RankKeywordInfo? = null

    override var binding: SearchRankKeywordBinding? = SearchRankKeywordBinding.bind(itemView)

    /**
     * Adding the observer here and removing it in onDetach keeps at most one registration per
     * attachment, so recycled holders do not pile up on the lifecycle.
     */
    override fun onAttach() {
        super.onAttach()
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItem(item: RankKeywordData) {
        // Resetting first means an item with no layer clears the title left by a previously bound
        // item instead of showing it again.
        rankKeyword = null
        item.layer?.let { layer ->
            rankKeyword = layer.keywordInfo
        }
        bindKeyword()
    }

    private fun bindKeyword() = withBinding { binding ->
        binding.tvRankTitle.text = rankKeyword?.title
        binding.tvRankTitle.contentDescription = rankKeyword?.contentDescription
        bindKeywordList()
        setupRecyclerView()
    }

    /**
     * Reads keywords straight from currentItem rather than the rankKeyword field; both follow
     * layer.keywordInfo. Three keywords give three RankKeywordListItem rows, and a null layer or
     * keyword list gives an empty adapter.
     */
    private fun bindKeywordList() = withBinding { binding ->
        val items = mutableListOf<ListItem<*>>()
        val keywordList = currentItem.layer?.keywordInfo?.keywords
        keywordList?.forEach {
            items.add(RankKeywordListItem(it))
        }
        // A new adapter and factory are built on every bind. Each row holder receives the shared
        // view model and the click-tracking callback.
        binding.rvRankKeyword.adapter = MageAdapter(
            ViewHolderFactory().apply {
                register<RankKeywordListItem, RankKeywordItemViewHolder>({ it is RankKeywordListItem },
                    {
                        RankKeywordItemViewHolder(it, viewModel, sendAClickTracking)
                    }
                )
            }
        ).also {
            it.setItems(items)
        }
    }

    private fun setupRecyclerView() = withBinding { binding ->
        binding.rvRankKeyword.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@RankKeywordViewHolder.context)
            val divider = ContextCompat.getDrawable(this@RankKeywordViewHolder.context, R.drawable.rank_keyword_divider)
            // The RecyclerView survives recycling, so without this check each rebind would add
            // another divider decoration. The layout manager, by contrast, is simply replaced on
            // every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(RankKeywordDivider(divider))
            }
        }
    }
}
