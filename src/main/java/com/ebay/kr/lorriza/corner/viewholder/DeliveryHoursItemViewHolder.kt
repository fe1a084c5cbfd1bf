/*
 * Binds one delivery-hours card: image, alt text and title always, then one of three states chosen
 * from isInfoHidden and showMessage. Both click listeners are set again on every bind, so a
 * recycled view acts on the current item's URLs and tracking data.
 */
package com.ebay.kr.lorriza.corner.viewholder

import action.ActionRegistry
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.common.LorriZaUrls
import app.lorriza.content.DeliveryHoursItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.BindingAdapter
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.gmarket.databinding.ItemCardContainerData
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.binding.setTextColorString
import com.ebay.kr.mage.common.extension.setTintColorString

class DeliveryHoursItemViewHolder(
    parent: ViewGroup
) : MageViewHolder<DeliveryHoursItem>(parent, R.layout.item_card_container_data) {
    private val binding by lazy {
        ItemCardContainerData.bind(itemView)
    }

    override fun bindItem(item: DeliveryHoursItem) {
        binding.apply {
            val data = item.banner

            image.displayImage(data.imageUrl)
            image.contentDescription = data.imageAlt
            titleText.text = data.title

            // Hidden info wins over everything else: neither the info block nor the message shows.
            if (item.isInfoHidden) {
                infoLayout.isVisible = false
                messageText.isVisible = false
            } else {
                // A null showMessage counts as false and falls through to the info block.
                if (data.showMessage == true) {
                    infoLayout.isVisible = false
                    messageText.isVisible = true

                    messageText.text = data.message
                } else {
                    infoLayout.isVisible = true
                    messageText.isVisible = false

                    infoTitleText.text = data.infoTitle
                    infoText.text = data.infoText
                    badgeText.text = data.badgeText

                    // The accent tint applies only to a non-empty color string; a null or empty
                    // one leaves the accent view and badge as they are.
                    data.accentColor?.let {
                        if (it.isNotEmpty()) {
                            accentView.setTintColorString(it)
                            BindingAdapter.setBackgroundTintString(badgeText, it)
                            badgeText.setTextColorString(it)
                        }
                    }
                }
            }

            itemLayout.setOnClickListener {
                ActionRegistry.create(context, data.linkUrl).launch(context)
                itemLayout.sendTracking(data.tracking?.itemClick)
            }

            infoLayout.setOnClickListener {
                // A null or empty buttonUrl opens nothing, but the button tracking below is still
                // sent.
                data.buttonUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        // Address-book paths, matched case-insensitively, open in
                        // CommonWebViewActivity with the full URL from LorriZaUrls.buildUrl and
                        // request code 0; nothing starts if activity is not an Activity.
                        if (url.contains("/lorriza/address-book", true)) {
                            Intent(context, CommonWebViewActivity::class.java).apply {
                                putExtra("web_url", LorriZaUrls.buildUrl(url))
                            }.also {
                                (activity as? Activity)?.startActivityForResult(it, 0)
                            }
                        } else {
                            // Any other URL goes through ActionRegistry, the same way as the card
                            // click.
                            ActionRegistry.create(context, url).launch(context)
                        }
                    }
                }

                infoLayout.sendTracking(data.tracking?.buttonClick)
            }
        }
    }
}
