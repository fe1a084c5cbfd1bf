/*
 * Shows a brand thumbnail cell: each bind copies a WelvoRia item's image URL, service name and new
 * flag into the layout's binding variables, and a click opens the item's link and logs analytics.
 * Two constructor flags adjust the layout. removeTitleMargin zeroes the title's top margin once,
 * when the binding is first created. flexable stretches the cell to its parent's width with a
 * square thumbnail, and it is reapplied on every bind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail.child

import action.ActionRegistry
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BrandThumbnailABinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia

open class ThumbnailCellHolder(
    parent: ViewGroup,
    private val removeTitleMargin: Boolean = false,
    private val flexable: Boolean = false
) : BindingViewHolder<WelvoRia, BrandThumbnailABinding>(
    parent,
    R.layout.brand_thumbnail_a
) {

    /**
     * The binding is created lazily from itemView on first access, so the margin change runs once
     * per holder and not on every bind.
     */
    private val _binding by lazy {
        DataBindingUtil.bind<BrandThumbnailABinding>(itemView)?.apply {
            if (removeTitleMargin) {
                titleText.layoutParams =
                    (titleText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = 0
                    }
            }
        }
    }

    override val binding: BrandThumbnailABinding? get() = _binding
    override fun bindItem(item: WelvoRia) {
        binding?.apply {
            // The thumbnail gets a height of 0 and a dimensionRatio of "1", so its height follows
            // its width: a 120dp-wide cell gets a 120dp-tall thumbnail. The image frame then fills
            // it.
            if (flexable) {
                this.root.layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                (this.thumbnailLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    height = 0
                    dimensionRatio = "1"
                }
                (this.imageFrame.layoutParams as FrameLayout.LayoutParams).apply {
                    width =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Flexible cells use an 11dip title, set in density-independent units.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            }
            // The layout receives this holder and the item's fields, and hasData is set to true on
            // every bind.
            holder = this@ThumbnailCellHolder
            hasData = true
            imageUrl = item.imageUrl
            serviceName = item.serviceNm
            isNew = item.isNew

            // Pending bindings are flushed at once, so a recycled view shows the new item before
            // it is next drawn.
            if (this.hasPendingBindings()) this.executePendingBindings()
        }
    }

    /**
     * A click does three things in order: it opens the item's lnkUrl with the default action
     * settings, logs a "middle" location event under the service name, and sends the item's uts
     * click.
     */
    override fun onItemClick(v: View) {
        ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, context, item.lnkUrl)
            .start(context)
        FirebaseAnalyticsManager.logLocationEvent(item.serviceNm, "middle")
        sendUtsClick(v, item.uts)
    }
}
