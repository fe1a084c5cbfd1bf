/*
 * Renders a row of recent search keywords as chips, rebuilding every chip from the bound list on
 * bind and whenever the view model's loading LiveData emits, which sets close-icon visibility.
 * Tapping a chip body while close icons are hidden posts a keyword-clicked event and sends click
 * tracking. Tapping a close icon removes that chip, adds its keyword to the removed list, sends
 * delete tracking and posts keywordRemoved. Both tracking paths write the shared trackingParams
 * map before calling send, because the params providers return that same map. The loading observer
 * lives between onAttached and onDetached.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bindinghost.BindingHost
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LayoutRecentKeywordBinding
import com.ebay.kr.gmarket.databinding.ListItemRecentKeywordBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.sendEvent
import com.ebay.kr.main.domain.search.search.data.DataType
import com.ebay.kr.main.domain.search.search.event.SearchEvents
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.montelena.MontelenaTracker
import searchkeyword.RecentKeyword
import searchkeyword.RecentKeywordItem
import searchkeyword.SearchKeyword
import tracking.CartTracker

class RecentKeywordItemViewHolder(
    parent: ViewGroup,
    private val viewModel: SearchViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
) : MageViewHolder<RecentKeywordItem>(parent, R.layout.list_item_recent_keyword), BindingHost<ListItemRecentKeywordBinding>, LifecycleObserver {
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Last list passed to bindItem, kept so the loading observer can re-render it; rendering
     * always works on a mutable copy.
     */
    private var boundItems: List<RecentKeyword>? = null
    /**
     * Keywords removed through close icons since the last bind; the whole list goes out with each
     * keywordRemoved event.
     */
    private val keywords = arrayListOf<SearchKeyword>()
    override var binding: ListItemRecentKeywordBinding? = ListItemRecentKeywordBinding.bind(itemView)
    /**
     * Reused and overwritten on every tap, never cleared.
     */
    internal val trackingParams = hashMapOf<String, Any?>()
    /**
     * Index of the last deleted chip, -1 for none; the next render sends a delayed accessibility
     * event to the chip now at that index.
     */
    private var selectedPosition: Int = -1

    private fun addKeyword(keyword: String) {
        keywords.add(SearchKeyword().apply {
            this.keyword = keyword
            type = DataType.KEYWORD.type
        })
    }

    private fun renderItems(items: MutableList<RecentKeyword>, isDeleteVisible: Boolean? = false) {
        // Clears and rebuilds all chips each time, so repeated renders do not stack duplicates.
        withBinding { binding ->
            binding.chipGroup.removeAllViews()
            val totalKeywordCount = items.size
            // Clamped copy: deleting index 2 of three chips leaves two items, so the event goes to
            // index 1; an empty list gives -1, matching no chip.
            var selectedPosition = selectedPosition
            if (selectedPosition >= totalKeywordCount) {
                selectedPosition = totalKeywordCount - 1
            }
            items.forEachIndexed { i, e ->
                val include = LayoutRecentKeywordBinding.inflate(layoutInflater)

                include.chip.apply {
                    tag = e.keyword
                    text = e.keyword
                    // A null loading value counts as hidden.
                    isCloseIconVisible = isDeleteVisible ?: false
                    if (isCloseIconVisible) {
                        closeIconContentDescription = "${e.keyword}${context.resources.getString(R.string.label_delete_button)}"
                    } else {
                        contentDescription = context.resources.getString(R.string.label_search_item, e.keyword)
                    }
                    if (i == selectedPosition) {
                        sendAccessibilityEventDelay(delayMillis = 1000L)
                    }
                    setOnCloseIconClickListener {
                        // The chip's current index: deleting an earlier chip shifts it.
                        val i = binding.chipGroup.indexOfChild(include.root)
                        this@RecentKeywordItemViewHolder.selectedPosition = i
                        val name = (it.tag as String)
                        val tracker = MontelenaTracker(it)
                        trackingParams["keyword"] = name
                        trackingParams["type"] = "0"
                        // One-based absolute position, e.g. page 2, chip 3 gives 2 * 8 + 3 + 1 =
                        // 20.
                        trackingParams["asn"] = "${item.pageIndex * PAGE_SIZE + i + 1}"
                        tracker.areaCode(CloseEventIdProvider())
                        tracker.trackingData(CloseParamsProvider(this@RecentKeywordItemViewHolder))
                        tracker.send()
                        addKeyword(name)
                        // Chips and items are removed together, so the chip index stays valid as a
                        // list index.
                        items.removeAt(i)
                        binding.chipGroup.removeView(include.root)

                        // Sends the live index plus every keyword removed since bind.
                        viewModel.postEvent(SearchEvents.keywordRemoved(i, keywords))
                    }

                    setOnClickListener {
                        // While close icons show, taps on the chip body are ignored.
                        if (isCloseIconVisible) {
                            return@setOnClickListener
                        }
                        viewModel.searchEvents.sendEvent(SearchEvents.keywordClicked(it.tag.toString()))
                        CartTracker.track(it.tag.toString(), CartTracker.Session.currentSessionId())

                        // Montelena Tracking
                        val tracker = MontelenaTracker(it)
                        trackingParams["keyword"] = it.tag.toString()
                        // Uses the index captured when this chip was rendered.
                        trackingParams["asn"] = "${item.pageIndex * PAGE_SIZE + i + 1}"
                        trackingParams["type"] = 0
                        tracker.areaCode(ClickEventIdProvider())
                        tracker.trackingData(ClickParamsProvider(this@RecentKeywordItemViewHolder))
                        tracker.send()
                    }

                    // Chips are added in list order, so chip index equals item index.
                    binding.chipGroup.addView(include.root)
                }
            }
        }
    }

    override fun onAttached() {
        super.onAttached()
        viewModel.loading.observe(viewLifecycleOwner, deleteVisibleObserver)
    }

    override fun onDetached() {
        super.onDetached()
        viewModel.loading.removeObserver(deleteVisibleObserver)
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Renders with close icons hidden and resets the removed keywords; a null list leaves the
     * current chips untouched.
     */
    override fun bindItem(item: RecentKeywordItem) {
        boundItems = item.keywords
        if (boundItems != null) {
            val items = boundItems!!.toMutableList()
            renderItems(items, false)
        }
        keywords.clear()
    }

    /**
     * Re-renders with the emitted value as close-icon visibility; does nothing until a non-null
     * list is bound.
     */
    private val deleteVisibleObserver = Observer<Boolean> {
        if (boundItems != null) {
            val items = boundItems!!.toMutableList()
            renderItems(items, it)
        }
    }

    companion object {
        /**
         * Chips per page, used to turn a page index and chip index into an absolute position.
         */
        private const val PAGE_SIZE = 8
    }
}
