/*
 * Shows an item description in a WebView inside a data-bound row with an expand/collapse button.
 * Each bind sets the item on the binding and wires the button. Content is loaded through
 * WebViewManager only when item.key differs from the key last loaded. The button flips
 * item.isExpanded in place, rebinds at once and sends open or close tracking. On newer SDKs the
 * accessibility click action is replaced with one that dispatches through the handler.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemDescriptionBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ItemDescription
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.montelena.util.sendTracking
import webview.CustomWebViewClient
import com.ebay.kr.vip.utils.WebViewManager

class ItemDescriptionViewHolder(
    parent: ViewGroup,
    private val handler: ItemActionHandler?,
    private val webViewManager: WebViewManager,
) : ModuleItemViewBindingHolder<ItemDescription, ItemDescriptionBinding>(
    DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        AppResources.LayoutIds.item_description,
        parent,
        false
    )
) {
    /**
     * Null before the first bind, so the first bind always loads.
     */
    private var lastBoundKey: String? = null

    /**
     * Created on first use and then shared by every load this holder makes.
     */
    private val customWebViewClient by lazy {
        CustomWebViewClient(handler)
    }

    init {
        binding.scalableLayout.apply {
            setScalable(true)
        }
    }

    override fun ItemDescriptionBinding.bindItemOnBinding(item: ItemDescription) {
        binding.setItem(item)

        if (lastBoundKey != item.key) { // 같은 Item 이 다시 Bind 됐을 경우에는 다시 로드하지 않는다
            lastBoundKey = item.key
            webViewManager.load(item.key, this.webView, customWebViewClient)
        }

        this.expandButton.setOnClickListener {
            with(binding) {
                // Toggling mutates the bound item itself, so the state stays with that instance
                // across rebinds; executePendingBindings applies the change now instead of on the
                // next frame.
                item.isExpanded = !item.isExpanded
                setItem(item)
                this@bindItemOnBinding.executePendingBindings()

                // Tracking follows the new state, so switching to expanded sends the open payload.
                if (item.isExpanded) {
                    it.sendTracking(item.tracking.open.toUts())
                } else {
                    it.sendTracking(item.tracking.close.toUts())
                }
            }
        }

        // Applies only above SDK 34. The replacement does not toggle locally; it dispatches a
        // handler action keyed by item.key, announces a click event and returns true to mark the
        // action handled.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.replaceAccessibilityAction(
                this.expandButton,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                context.getString(AppResources.StringResources.accessibility_click_description)
            ) { _, _ ->
                handler?.dispatch(handler.builder().withKey(item.key))
                this.expandButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
                true
            }
        }
    }
}
