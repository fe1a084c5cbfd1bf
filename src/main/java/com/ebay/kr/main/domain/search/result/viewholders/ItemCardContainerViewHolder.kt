/*
 * Shows a search result as a horizontal carousel of option cards, with a header popup that opens
 * from the card's root view. bindItem builds the list from the item's exposures plus its detail
 * products, fills the popup title, and gives the list to the one MageAdapter made in init. A root
 * click sets expanded and shows the popup; the collapse button or any dismissal clears it, and the
 * accessibility delegate reads it to offer expand or collapse. saveLayoutState stores the scroll
 * state, and each later adapter update restores it.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.graphics.Rect
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardContainerBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.search.result.data.ItemCardOptionListItem
import filter.SearchItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import java.util.UUID
import intent.IntentSender

class ItemCardContainerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    binding: ItemCardContainerBinding = ItemCardContainerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    intentSender: IntentSender?,
) : SearchBaseTrackingViewHolder<SearchItem, ItemCardContainerBinding>(binding, lifecycleOwner, intentSender), LifecycleObserver, EventHandler {

    /**
     * Made once in init and reused by every bind, so the update observer registered there stays
     * attached across rebinds.
     */
    private var adapter: MageAdapter? = null

    init {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Uses keyLineMargin as the gap between cards; the outer edges get a separate margin
            // inside the decoration.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    recyclerView.context.resources.getDimensionPixelSize(
                        R.dimen.keyLineMargin
                    )
                )
            )
        }

        val viewTypeRegistry = ViewHolderFactory().apply {
            // Through ItemTypeFilter, only ItemCardOptionListItem entries are mapped to the card
            // view holder.
            map<ListItem<*>, ItemCardContainerListItemViewHolder>(
                    ItemTypeFilter(),
                    factory = {
                        ItemCardContainerListItemViewHolder(
                            it,
                            viewModel,
                            lifecycleOwner,
                            intentSender = intentSender
                        )
                    }
                )
        }
        adapter = MageAdapter(viewTypeRegistry)
        // Restore the saved horizontal scroll position whenever the adapter's items change.
        adapter?.getUpdateEvents()?.observe(
            lifecycleOwner,
            EventObserver(this) { event, payload ->
                val layoutState = savedLayoutState
                // Stays null until saveLayoutState has run, so the first fill keeps the default
                // scroll position.
                if (layoutState != null) {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
                }
            }
        )
    }

    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The node is reported as checked in both states; only the offered action changes.
            info.isCheckable = true
            info.isChecked = true
            // The announced action follows expanded, which the root click sets and the collapse
            // button clears.
            // Any other dismissal of the popup clears it too.
            if (expanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }
    }
    /**
     * Lazy, so the PopupWindow is built only when the root or collapse button is first clicked,
     * after popupBinding (declared below) has been inflated.
     */
    private val popupWindowLazy = lazy {
        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Focusable plus outside-touchable lets a tap outside dismiss the popup, which fires
            // the dismiss listener and clears expanded.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            setOnDismissListener { expanded = false }
        }
    }

    private val popupWindow by popupWindowLazy
    private val popupBinding = CarouselHeaderBinding.inflate(LayoutInflater.from(context))

    /**
     * Random per view holder instance, so it stays the same across rebinds of this holder but
     * differs between holders.
     */
    private val containerId: String = UUID.randomUUID().toString()

    private var expanded = false

    private var savedLayoutState: Parcelable? = null

    override fun bindItem(item: SearchItem) {
        binding?.apply {
            this.item = item

            // A recycled holder may still carry the previous item's expanded state, so it is reset
            // on every bind.
            expanded = false
            // Starts from item.exposures when present, otherwise an empty list; product cards are
            // appended after those entries.
            val list: ArrayList<ListItem<*>> =
                item.exposures?.let { ArrayListForExposureListItem<ListItem<*>>(it) } ?: ArrayList()
            // Cleared first so an item without detail does not keep the previous item's title.
            popupBinding.title.text = null
            popupBinding.title.contentDescription = null
            item.detail?.run {
                products?.forEach {
                    list.add(ItemCardOptionListItem(it))
                }
                with(popupBinding) {
                    title.text = this@run.title?.text
                    title.contentDescription = this@run.title?.text
                    collapseButton.contentDescription = context.resources.getString(R.string.accessibility_collapse)
                    // Sets expanded before dismissing; the dismiss listener clears it as well, so
                    // either path leaves it false.
                    collapseButton.setOnClickListener {
                        expanded = false
                        popupWindow.dismiss()
                    }
                }
            }

            root.apply {
                accessibilityDelegate = this@ItemCardContainerViewHolder.accessibilityDelegate
                contentDescription = context.resources.getString(R.string.accessibility_duration)
                setOnClickListener {
                    expanded = true
                    showPopupWindow(it)
                }
            }
            // The same adapter is reassigned with the new list, which triggers the update event
            // that restores saved scroll.
            recyclerView.adapter = adapter?.apply { setItems(list) }
        }
    }

    private fun showPopupWindow(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    override fun getContainerId(): String {
        return containerId
    }

    /**
     * The state kept here is applied by the update observer registered in init on the next
     * setItems.
     */
    override fun saveLayoutState() {
        super.saveLayoutState()
        savedLayoutState = binding?.run {
            recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * With edge margin E and inner margin M over three cards: card 0 gets left E and right M, card
     * 1 gets right M, card 2 gets right E. A single card takes the first branch, so its right
     * offset is M.
     */
    private inner class SpacingItemDecoration(
        val margin: Int
    ) : RecyclerView.ItemDecoration() {
        private val innerMargin = margin
        private val edgeMargin =
            context.resources.getDimensionPixelSize(R.dimen.cornerRadiusBasePx)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val currentIdx = parent.getChildAdapterPosition(view)
            val maxCount = parent.adapter?.itemCount ?: 0
            val lvh = parent.getChildViewHolder(view)

            when {
                // Views from any other view holder type get no extra offset.
                lvh !is ItemCardContainerListItemViewHolder -> return
                currentIdx == 0 -> {
                    outRect.left = edgeMargin
                    outRect.right = innerMargin
                }
                currentIdx == maxCount - 1 -> {
                    outRect.right = edgeMargin
                }
                else -> {
                    outRect.right = innerMargin
                }
            }
        }
    }

    /**
     * Used as the view type match for the card view holder; it accepts only
     * ItemCardOptionListItem.
     */
    class ItemTypeFilter : (ListItem<*>) -> Boolean {
        override fun invoke(target: ListItem<*>): Boolean {
            return when (target) {
                is ItemCardOptionListItem -> true
                else -> false
            }
        }
    }
}
