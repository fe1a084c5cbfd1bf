/*
 * Shows a brand thumbnail in the brand_thumbnail_a layout, using the item's thumbnailImageUrl as
 * its image. On click it starts the action built from the item's link URL and records the click
 * with the item's tracking code; when linkUrl is null a click does nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BrandThumbnailABinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailAItem
import action.ActionRegistry

class BrandThumbnailAViewHolder(parent: ViewGroup) :
  BindingViewHolder<BrandThumbnailAItem, BrandThumbnailABinding>(parent, R.layout.brand_thumbnail_a) {

  override val binding: BrandThumbnailABinding? by lazy { DataBindingUtil.bind(itemView) }

  override fun bindItem(item: BrandThumbnailAItem) {
    binding?.apply {
      viewHolder = this@BrandThumbnailAViewHolder
      imageUrl = item.data.thumbnailImageUrl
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
