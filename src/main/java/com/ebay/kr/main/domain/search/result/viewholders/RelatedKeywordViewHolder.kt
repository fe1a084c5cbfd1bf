/*
 * The keyword list is split into pages of LIST_CHUNK_SIZE, and each page is rendered by
 * RelatedKeywordPageViewHolder through a pager adapter that is created once per holder. One lazily
 * created page callback moves the indicator's selection whenever the pager changes page. It is
 * registered on each bind and unregistered on rebind and on recycle.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RelatedKeywordBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.hideView
import com.ebay.kr.mage.common.extension.showView
import com.ebay.kr.mage.ui.widget.ViewPagerPointView
import com.ebay.kr.main.domain.search.result.data.RelatedKeywordGroupData
import com.ebay.kr.main.domain.search.result.data.RelatedKeywordPage
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import intent.IntentSender

/***
 * 상세 설명 : 추천 검색어 전체 목록을 ViewPager2로 표시하는 컨테이너 ViewHolder.
 * 아이템을 그룹(페이지)으로 나누어 ViewPager2 내부 Adapter에 위임하며, 그룹 개수가 2개 이상인 경우에만 페이지 인디케이터를 노출한다.
 */
class RelatedKeywordViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    override val intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    binding: RelatedKeywordBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.related_keyword, parent, false),
) : SearchBaseTrackingViewHolder<RelatedKeywordGroupData, RelatedKeywordBinding>(binding, viewLifecycleOwner, intentSender) {

    /**
     * Lets only RelatedKeywordPage items reach RelatedKeywordPageViewHolder.
     */
    class ChunkItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(p1: ListItem<*>) = p1 is RelatedKeywordPage
    }

    /**
     * Moves the indicator's selected dot to match the pager's selected page.
     */
    class PageChangeCallback(private val binding: RelatedKeywordBinding) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.pointView.setSelection(position)
        }
    }

    /**
     * One instance is kept for the holder's whole life, because unregisterOnPageChangeCallback
     * only removes the same object that was registered.
     */
    private val pageCallbackLazy = lazy {
        createPageCallback(binding)
    }
    private val pageCallback: PageChangeCallback get() = pageCallbackLazy.value

    /**
     * The adapter is built once, together with the holder, and it is reused across binds through
     * setItems.
     */
    private val pagerAdapter = MageAdapter(
        viewTypeRegistry = ViewHolderFactory().also { registry ->
            registry.map<ListItem<*>, RelatedKeywordPageViewHolder>(ChunkItemFilter()) { parent ->
                    RelatedKeywordPageViewHolder(parent, viewModel, intentSender, viewLifecycleOwner)
                }
            
        },
    )

    init {
        setupPager()
    }

    private fun setupPager() {
        binding.pager.adapter = pagerAdapter
    }

    /**
     * Unregistering here means a recycled holder's pager no longer updates the indicator until the
     * holder is bound again.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        binding.pager.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun bindItem(item: RelatedKeywordGroupData) {
        item.content?.let { content ->
            content.title?.let { title ->
                binding.titleView.setListImageDisplayText(title, true)
            }
        }

        // Unregistering first means rebinding the same holder never leaves the callback registered
        // twice.
        with(binding.pager) {
            unregisterOnPageChangeCallback(pageCallback)
            registerOnPageChangeCallback(pageCallback)
        }

        val chunkSize = LIST_CHUNK_SIZE

        // Example: 14 keywords give pages of 6, 6 and 2, so 3 pages. If content or relatedKeywords
        // is null, chunkItems is null, and the pager and indicator keep whatever they showed
        // before.
        val chunkItems = item.content?.relatedKeywords
            ?.chunked(chunkSize)
            ?.map { chunk -> RelatedKeywordPage(chunk, item.pageStyle) }

        chunkItems?.let {
            pagerAdapter.setItems(it)
            updatePointView(it.size)
        }
    }

    /**
     * With one page or none, the dots are hidden and swiping is turned off. Six keywords make
     * exactly one page, so no indicator appears.
     */
    private fun updatePointView(listSize: Int) {
        if (listSize > 1) {
            with(binding.pointView) {
                showView(this)
                setDotSize(2f, 2f)
                // This starts the selection at 0, with listSize dots.
                setPoints(0, listSize, R.drawable.srp_cr_2dp, R.drawable.srp_cr_2dp_ff333333)
                // Posting delays the sync until after the current message, so the dot then matches
                // the pager's currentItem rather than the 0 set just above.
                post {
                    syncPointView(this@with, binding)
                }
            }
            binding.pager.isUserInputEnabled = true
        } else {
            hideView(binding.pointView)
            binding.pager.isUserInputEnabled = false
        }
    }

    companion object {
        /**
         * Keywords per pager page.
         */
        private const val LIST_CHUNK_SIZE = 6
        private fun createPageCallback(binding: RelatedKeywordBinding) = PageChangeCallback(binding)
        private fun syncPointView(view: ViewPagerPointView, binding: RelatedKeywordBinding) {
            view.setSelection(binding.pager.currentItem)
        }
    }
}
