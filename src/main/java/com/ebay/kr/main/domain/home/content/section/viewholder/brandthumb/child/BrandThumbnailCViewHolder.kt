/*
 * Shows a brand thumbnail in the brand_thumbnail_c layout from imageUrl, with the highlighted flag
 * set. On click it starts the action built from the item's link URL and records the click with the
 * tracking code; when linkUrl is null a click does nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BrandThumbnailCBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailCItem
import action.ActionRegistry

class BrandThumbnailCViewHolder(parent: ViewGroup) :
  BindingViewHolder<BrandThumbnailCItem, BrandThumbnailCBinding>(parent, R.layout.brand_thumbnail_c) {

  override val binding: BrandThumbnailCBinding? by lazy { DataBindingUtil.bind(itemView) }

  override fun bindItem(item: BrandThumbnailCItem) {
    binding?.apply {
      viewHolder = this@BrandThumbnailCViewHolder
      imageUrl = item.data.imageUrl
      // A null or empty title falls back to fallbackTitle, so a title of "" shows fallbackTitle
      // instead.
      title = if (item.data.title.isNullOrEmpty()) item.data.fallbackTitle else item.data.title
      // The flag is set to true on every bind, whatever the item holds.
      highlighted = true
    }
  }

  override fun onClick(v: View) {
    item.data.linkUrl?.let {
      ActionRegistry.DEFAULT_SETTINGS.create(context, it).start(context)
      trackClick(v, item.data.trackingCode)
    }
  }
}
