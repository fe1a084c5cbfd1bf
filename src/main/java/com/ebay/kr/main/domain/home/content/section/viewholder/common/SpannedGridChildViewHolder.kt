/*
 * Fills the spanned_grid_child layout from a banner curation item with a thumbnail, a badge, an
 * optional title, an overlay and a spoken description. On each bind a MontelenaTracker on the root
 * view gets area code and origin values through the two nested providers. It also gets a click
 * listener that starts the item's link action, and then track() is called.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SpannedGridChildBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.binding.applyDefaults
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.applyIf
import com.ebay.kr.main.domain.home.content.section.data.BannerCurationItem
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.ObjectProvider
import com.ebay.kr.montelena.StringProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import action.ActionRegistry

/**
 * By default the layout is inflated against parent without being attached, and a caller may pass a
 * binding of its own instead.
 */
class SpannedGridChildViewHolder(
  parent: ViewGroup,
  private val binding: SpannedGridChildBinding = DataBindingUtil.inflate(
    LayoutInflater.from(parent.context),
    R.layout.spanned_grid_child,
    parent,
    false
  )
) : MageViewHolder<BannerCurationItem>(binding.root) {

  override fun bindItem(item: BannerCurationItem) {
    binding.root.applyDefaults(allPadding = false, verticalPadding = true, horizontalPadding = false)

    // The condition checks for a non-null, non-empty imageUrl, and the image loads with a rounded
    // placeholder drawable and a cross-fade.
    binding.thumbnail.applyIf(item.imageUrl != null && item.imageUrl.isNotEmpty()) {
      item.imageUrl?.let {
        displayImage(
          it,
          options = ImageOptions().apply { placeholder = R.drawable.all_round_round4_fff1f1f1 },
          crossFade = true
        )
      }
    }

    binding.badge.applyIf(item.badgeUrl != null && item.badgeUrl.isNotEmpty()) {
      displayImage(item.badgeUrl)
    }

    // The title area is shown only for a non-null, non-empty title, but the text is assigned in
    // every case.
    binding.titleArea.isVisible = (item.title != null) && (item.title.isNotEmpty())
    binding.titleText.text = item.title

    MontelenaTracker(binding.root).apply {
      item.trackingData?.let { trackingData ->
        val areaCode = trackingData.areaCode
        // Origin is added only inside this check, so a non-empty origin with a null or empty area
        // code is not sent.
        if (!areaCode.isNullOrEmpty()) {
          addAreaCode(AreaCodeTrackingValue(areaCode))

          if (!trackingData.origin.isNullOrEmpty()) {
            addOrigin(OriginTrackingValue(trackingData))
          }
        }
      }
      setClickListener(View.OnClickListener {
        ActionRegistry.DEFAULT_SETTINGS.create(this@SpannedGridChildViewHolder.context, item.linkUrl)
          .start(this@SpannedGridChildViewHolder.context)
      })
      track()
    }

    // 퍼블리싱의 전체레이어 처리
    binding.overlay.isVisible = item.isOverlayVisible

    // 접근성 처리
    binding.root.contentDescription = "${item.brandName}, ${item.description}"
  }

  class AreaCodeTrackingValue(private val areaCode: String) : StringProvider {
    override fun build() = areaCode
  }

  class OriginTrackingValue(private val trackingData: UTSTrackingDataV2) : ObjectProvider {
    override fun build() = trackingData.origin
  }
}
