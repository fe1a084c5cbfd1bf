/*
 * Binds an address module row and handles its taps: a logged-out user is sent to the login URL,
 * while a logged-in user is sent to the address link and the tap is tracked when tracking data
 * exists. Binding hands the layout both the item and this holder as its click listener, so layout
 * clicks arrive in onClick.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import action.ActionDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.benchmarkable.databinding.AddressBinding
import app.listing.AddressItem
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import login.LoginSession
import urls.UrlConstants

open class AddressViewHolder(
    parent: ViewGroup,
    binding: AddressBinding = AddressBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    val loginSession: LoginSession,
    val urlConstants: UrlConstants,
) : ModuleItemViewBindingHolder<AddressItem, AddressBinding>(binding), AddressClickListener {

    override fun onClick(view: View) {
        if (!loginSession.isLoggedIn()) {
            ActionDispatcher.dispatch {
                this.create(context, urlConstants.loginUrl()).launch(context)
            }
            // Returning here skips both the address link and the tracking send, so taps by
            // logged-out users are never tracked.
            return
        }


        ActionDispatcher.dispatch {
            this.create(context, item.address.linkUrl()).launch(context)
        }


        // Tracking is sent only after navigation has been dispatched and only when both tracking
        // and its UTS data are non-null; the tapped view is paired with that data.
        item.address.tracking?.let { tracking ->
            tracking.utsData()?.run {
                sendUts {
                    view to this
                }
            }
        }
    }

    override fun AddressBinding.bindItemOnBinding(item: AddressItem) {
        data = item
        clickListener = this@AddressViewHolder
    }

}
