package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

/**
 * The holder whose view gives ListItem kind 0 the context to send a section's exposure with: any
 * RecyclerView holder.
 */
typealias TrackingHelper = androidx.recyclerview.widget.RecyclerView.ViewHolder
