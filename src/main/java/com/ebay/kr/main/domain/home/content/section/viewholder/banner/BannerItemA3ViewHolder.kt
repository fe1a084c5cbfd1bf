/*
 * Binds one image banner tab item into a view-binding layout: it builds an accessibility
 * description, wires the click to tracking and the item's link action, and sizes the image by the
 * item's ratio before loading it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import cart.CartTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBannerA3Binding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.mage.core.tracker.api.Tracker
import action.ActionRegistry.createAction
import intent.IntentSender
import java.util.Locale

/**
 * 배너형, 이미지
 */
class BannerItemA3ViewHolder constructor(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    binding: ItemBannerA3Binding = ItemBannerA3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
) : TrackingViewHolder<CurationTabItem, ItemBannerA3Binding>(
    binding,
    viewLifecycleOwner,
    intentSender
) {
    override fun bindItem(data: CurationTabItem) {
        with(binding) {
            val tv = root
            tv.contentDescription = StringBuilder().apply {
                if (data.isAd()) {
                    append("AD")
                }
                data.description()?.let { append(it) }
                // The position suffix is added only for a positive currentIndex, and the string
                // resource is filled with the current index, then the total, for example 2 and 5.
                if (data.currentIndex() > 0) append(String.format(itemView.context.getString(R.string.guide_product_grade_total), data.currentIndex(), data.totalCount()))
            }

            // Click order is the UTS click, then ad click tracking, then the link action, then
            // cart tracking when a description exists.
            tv.setOnClickListener {
                Tracker.sendUTSClick(
                    tv,
                    data.utsTracking()
                )
                sendAdClickTracking(data.adInfo()?.trackingInfo())
                ActionRegistry.createAction(root.context, data.linkUrl()).execute(root.context)
                data.description()?.let { CartTracker.track(it) }
            }
            val imageView = bannerImage
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            // The ratio string makes ConstraintLayout derive height from width. An imageRatio of
            // 0.5 gives "h,1:0.5000", so a 1000 px wide image is 500 px tall. With no ratio it
            // falls back to 760:400, about 526 px for the same width. Locale.US keeps the decimal
            // separator a dot.
            val ratio = data.imageRatio()?.run {
                String.format(Locale.US, "h,1:%.4f", toFloat())
            } ?: run {
                "h,760:400"
            }
            layoutParams.dimensionRatio = ratio
            imageView.layoutParams = layoutParams
            with(imageView) {
                displayImage(data.imageUrl, crop = true)
            }
        }
    }
}
