/*
 * Builds a ServerClock view holder under the given parent and casts it unchecked to
 * MageViewHolder<ListItem<*>>, so it fits the same factory signature the other holder factories
 * use.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ServerClock

class ServerClockFactory : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
	override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> = ServerClock(parent) as MageViewHolder<ListItem<*>>
}
