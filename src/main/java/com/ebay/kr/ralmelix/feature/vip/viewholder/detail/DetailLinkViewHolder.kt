/*
 * Binds a link item into a scalable layout, shows the item's web page inside the layout's frame,
 * and opens the link externally when the root is clicked. The item must be both a LinkItem and an
 * ItemDescriptionInfoData, and the callback must be a DetailFragment, or a cast throws
 * ClassCastException. The URL of the last attached page is kept, so rebinding the same item does
 * not attach the web view again.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.os.Build
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.vip.databinding.ScalableItemBindingBase
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.detail.data.ItemDescriptionInfoData
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.diff2.DiffableItem
import app.util.ItemTextUtils
import app.shop.viewdata.LinkItem
import viewholder.BaseTrackingViewHolder
import app.entity.DetailCallback
import vip.web.VipWebViewClient

class DetailLinkViewHolder(
    group: ViewGroup,
    val detailViewModel: DetailViewModel,
    val fragment: DetailCallback
) : BaseTrackingViewHolder<ScalableItemBindingBase>(
    ItemTextUtils.inflateBinding(group, R.layout.vip_detail_item_description_view_holder, group, false)
) {
    /**
     * URL of the page last attached to this holder's frame; it starts null, so the first bind with
     * a non-null URL always attaches.
     */
    var currentUrl: String? = null

    /**
     * One client is created on the first attach and reused for every later attach by this holder.
     */
    val defaultWebViewClient by lazy {
        VipWebViewClient(detailViewModel)
    }

    init {
        // Scaling is turned on once, when the holder is built, not on each bind.
        binding.scalableView.scalable = true
    }


    override fun onBind(binding: ScalableItemBindingBase, item: DiffableItem) {
        (item as LinkItem).let { vipItem ->
            (binding as? ScalableItemBindingBase)?.let {
                this@DetailLinkViewHolder.binding.setVipItem(vipItem)
                // Applies the new item to the views at once, before the web view is attached
                // below.
                binding.executePendingBindings()
                // The same item is also treated as description info, which supplies the web URL.
                val info = vipItem as ItemDescriptionInfoData
                it.frameLayout.run {
                    // Reload the web content only when the url changed.
                    if (currentUrl != info.webViewUrl) {
                        currentUrl = info.webViewUrl
                        (fragment as DetailFragment).attachWebView(info.webViewUrl, binding.frameLayout, defaultWebViewClient)
                    }
                }

                it.rootLayout.run {
                    // The click listener and the accessibility action both call openExternal with
                    // the same item.
                    setOnClickListener {
                        detailViewModel.openExternal(vipItem as ItemDescriptionInfoData)
                    }
                    // Only on API levels above UPSIDE_DOWN_CAKE, the click action gets the
                    // btn_external_link label for screen readers.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ViewCompat.replaceAccessibilityAction(
                            this, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, itemView.context.getString(
                                R.string.btn_external_link
                            )
                        ) { _, _ ->
                            detailViewModel.openExternal(vipItem as ItemDescriptionInfoData)
                            // Returning true reports the accessibility action as handled.
                            true
                        }
                    }
                }
            }
        }
    }
}
