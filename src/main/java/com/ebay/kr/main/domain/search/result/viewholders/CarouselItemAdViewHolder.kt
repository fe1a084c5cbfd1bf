/*
 * Renders an ad carousel: a horizontal RecyclerView of products plus a header shown in a popup.
 * Each product is wrapped as CarouselItemData and drawn by ClassifiedListItemViewHolder. The inner
 * adapter is built lazily, installed once from init through setupRecyclerView, attached and
 * detached with the holder, and emptied when the holder is recycled. Scroll state is saved into
 * the bound item on detach and restored whenever the adapter reports a data change. For expandable
 * items, the anchor's click or the accessibility expand action opens the header popup, and the
 * header's collapse button dismisses it. The expanded flag decides which accessibility action the
 * anchor advertises.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.CarouselItemAdBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.main.domain.search.result.data.CarouselAdItem
import com.ebay.kr.main.domain.search.result.data.CarouselItemData
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.widget.ItemSpacingDecoration
import intent.IntentSender
import java.util.UUID

class CarouselItemAdViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: CarouselItemAdBinding = DataBindingUtil.inflate<CarouselItemAdBinding>(
        LayoutInflater.from(parent.context),
        R.layout.carousel_item_ad,
        parent,
        false
    ),
) : SearchBaseTrackingViewHolder<CarouselAdItem, CarouselItemAdBinding>(binding, viewLifecycleOwner, aTrackingIntentSender),
    EventHandler {

    companion object {
        /**
         * The factory maps only CarouselItemData to ClassifiedListItemViewHolder. Each row shares
         * the outer holder's viewModel, owner and tracking sender.
         */
        private fun createAdapter(holder: CarouselItemAdViewHolder, owner: LifecycleOwner, trackingIntentSender: IntentSender?): MageAdapter {
            val registry = ViewHolderFactory()
            registry.map<ListItem<*>, ClassifiedListItemViewHolder>(
                    { it is CarouselItemData },
                    { ClassifiedListItemViewHolder(it, holder.viewModel, owner, trackingIntentSender) }
                )
            return MageAdapter(registry)
        }
    }


    private var expanded = false
    /**
     * A random id per holder instance, returned by trackingId.
     */
    private val instanceId = UUID.randomUUID().toString()

    private val adapter by lazy { createAdapter(this, viewLifecycleOwner, aTrackingIntentSender) }
    private val popup by lazy { createPopup() }
    /**
     * Inflated once per holder without a parent. It becomes the popup's content view.
     */
    private val headerBinding = CarouselHeaderBinding.inflate(LayoutInflater.from(context))
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isChecked = false
            // The anchor advertises collapse while expanded and expand while collapsed.
            if (expanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }

        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            // Default handling runs first. Only the expand action is handled here, and any other
            // unhandled action returns false.
            if (super.performAccessibilityAction(host, action, args)) return true
            // AccessibilityNodeInfo.ACTION_EXPAND
            if (action == 0x40000) {
                showPopup()
                return true
            }
            return false
        }
    }
    private val scrollListener = MinHeightScrollListener()


    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Outside touches are allowed, so a
     * tap outside the popup can close it.
     */
    private fun createPopup(): PopupWindow = PopupWindow(headerBinding.root, -1, -2).apply {
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }

    override fun trackingId(): String = instanceId

    override fun onAttached() {
        super.onAttached()
        adapter.attachRecyclerView(binding.recyclerView)
    }

    override fun onDetached() {
        super.onDetached()
        // The layout manager state is stored on the item, so it outlives this holder. The
        // dataChanged observer restores it.
        currentItem.scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        adapter.detachRecyclerView(binding.recyclerView)
    }

    override fun onRecycled() {
        super.onRecycled()
        // Clearing the inner list drops the carousel rows when the outer holder is recycled.
        adapter.setItems(null)
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun bindItem(item: CarouselAdItem): Unit = with(binding) {
        this.item = item

        // The header area is shown only when the title's subText is non-empty. A null title or
        // subText hides it.
        headerArea.visibility = item.carousel.title?.contentInfo?.subText.isNotNullOrEmpty().let {
            if (it) View.VISIBLE else View.GONE
        }

        (recyclerView.adapter as? MageAdapter)?.apply {
            // recyclerView.adapter is the lazy adapter installed in setupRecyclerView. Each
            // product gets review scores enabled and the carousel's trackingSource. A null product
            // list passes null to setItems.
            setItems(item.carousel.products?.map { u ->
                CarouselItemData(product = u, showReviewScores = true).apply {
                    trackingSource = item.trackingSource
                }
            })
        }
        // Removing the listener before adding it keeps exactly one copy registered across rebinds.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)

        with(headerBinding) {
            titleView.run {
                text = item.carousel.title?.text
                contentDescription = item.carousel.title?.text
            }

            collapseButton.contentDescription = context.resources.getString(R.string.action_collapse)
            // Clearing expanded before dismissing lets accessibility advertise expand again.
            collapseButton.setOnClickListener {
                expanded = false
                popup.dismiss()
            }
        }

        // Only expandable items get the accessibility delegate and the click handler that opens
        // the popup.
        if (item.isExpandable) {
            anchor.apply {
                accessibilityDelegate = this@CarouselItemAdViewHolder.accessibilityDelegate
                setOnClickListener { showPopup() }
            }
        }
    }


    private fun setupRecyclerView() = binding.recyclerView.apply {
        // Without an item animator, item changes are applied without animation.
        itemAnimator = null
        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.carousel_item_vertical_spacing)
        addItemDecoration(ItemSpacingDecoration(horizontalSpacing, verticalSpacing))
        adapter = this@CarouselItemAdViewHolder.adapter.apply {
            // After each data change, saved state is restored if present. Otherwise, or when there
            // is no layout manager, the list scrolls back to position 0.
            dataChanged.observe(lifecycleOwner, EventObserver(this@CarouselItemAdViewHolder) { _, _ ->
                val state = currentItem.scrollState
                if (state != null) {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(state) ?: binding.recyclerView.scrollToPosition(0)
                } else {
                    binding.recyclerView.scrollToPosition(0)
                }
            })
        }
    }

    private fun showPopup() {
        // Set before showing the popup, so the anchor's accessibility info switches to collapse.
        expanded = true
        popup.showAsDropDown(binding.anchor)
    }


    private class MinHeightScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val height = recyclerView.measuredHeight
            // minimumHeight only grows. If the list measures 300 px and later 280 px, the floor
            // stays 300 px, so the row does not shrink when shorter items scroll in.
            if (height > 0 && recyclerView.minimumHeight < height) {
                recyclerView.minimumHeight = height
            }
        }
    }


    /**
     * init comes after every property declaration, so headerBinding, scrollListener and the lazy
     * adapter are all initialized when setupRecyclerView runs.
     */
    init {
        setupRecyclerView()
    }
}
