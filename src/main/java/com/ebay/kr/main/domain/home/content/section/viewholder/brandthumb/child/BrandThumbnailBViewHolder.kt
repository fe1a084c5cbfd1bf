/*
 * Shows a brand thumbnail in the brand_thumbnail_b layout, taking its image from imageUrl rather
 * than thumbnailImageUrl. On click it starts the action built from the item's link URL and records
 * the click with the item's tracking code; when linkUrl is null a click does nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BrandThumbnailBBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailBItem
import action.ActionRegistry

class BrandThumbnailBViewHolder(parent: ViewGroup) :
  BindingViewHolder<BrandThumbnailBItem, BrandThumbnailBBinding>(parent, R.layout.brand_thumbnail_b) {

  override val binding: BrandThumbnailBBinding? by lazy { DataBindingUtil.bind(itemView) }

  override fun bindItem(item: BrandThumbnailBItem) {
    binding?.apply {
      viewHolder = this@BrandThumbnailBViewHolder
      imageUrl = item.data.imageUrl
      // A null or empty title falls back to fallbackTitle, so a title of "" shows fallbackTitle
      // instead.
      title = if (item.data.title.isNullOrEmpty()) item.data.fallbackTitle else item.data.title
    }
  }

  override fun onClick(v: View) {
    item.data.linkUrl?.let {
      ActionRegistry.DEFAULT_SETTINGS.create(context, it).start(context)
      trackClick(v, item.data.trackingCode)
    }
  }
}
