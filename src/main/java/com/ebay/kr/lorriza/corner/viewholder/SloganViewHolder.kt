/*
 * Shows a single slogan image for a list row and routes its tap either to an in-app web view or to
 * the shared action registry. Binding sets the image's accessibility text, loads it and installs a
 * click listener that reads the item's link each time it fires. A tap with no usable link does
 * nothing, and sends no tracking either.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.common.LorriZaUrlUtils
import app.lorriza.content.SloganItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.gmarket.databinding.SloganViewHolderBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.runIf

class SloganViewHolder constructor(parent: ViewGroup) : MageViewHolder<SloganItem>(parent, R.layout.item_slogan_v2) {
    private val binding : SloganViewHolderBinding by lazy { SloganViewHolderBinding.bind(itemView) }

    override fun bindItem(item: SloganItem) {
        // All image setup and the click listener are applied only when the item carries a
        // non-empty image URL.
        binding.image.runIf(item.source.imageUrl.isNotNullOrEmpty()) {
            // The accessibility text falls back to the title when the alt text is null or empty.
            binding.image.contentDescription = if (item.source.altText.isNotNullOrEmpty()) item.source.altText else item.source.title
            binding.image.displayImage(item.source.imageUrl)
            binding.image.setOnClickListener {
                // A null or empty link ends the click here, so neither navigation nor tracking
                // happens.
                item.source.linkUrl?.takeIf { it.isNotEmpty() }?.let {
                    // Address-book links, matched case-insensitively, open in
                    // CommonWebViewActivity for a result. Every other link goes through
                    // ActionRegistry.
                    if (it.contains("/lorriza/address-book", true)){
                        val intent = Intent(binding.image.context, CommonWebViewActivity::class.java)
                        // The web view receives the link under the "web_url" extra, after
                        // LorriZaUrlUtils.toWebUrl has turned it into a web address.
                        intent.putExtra("web_url", LorriZaUrlUtils.toWebUrl(it))
                        (activity as? Activity)?.startActivityForResult(intent, 0)
                    } else {
                        ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, binding.image.context, it).execute(binding.image.context)
                    }
                    // Tracking is sent after either kind of navigation has been started.
                    binding.image.sendTracking(item.source.tracking?.trackingData)
                }
            }
        }
    }
}
