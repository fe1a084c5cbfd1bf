/*
 * Shows one front popup item in an inflated row: the image loads from its URL, the close button
 * gets its accessibility text, and a click on the close button runs the caller's close callback.
 * When tracking is requested, that click listener is handed to a MontelenaTracker wrapping the
 * close button instead of being set directly. The tracker can also be given an area code and an
 * origin from the item's tracking data.
 */
package com.ebay.kr.gmarket.main.manager.frontpopup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FrontPopupItemBinding
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.TrackingDataProvider
import popup.FrontPopupItem

@StabilityInferred(parameters = 0)
class FrontPopupItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.front_popup_item, parent, false)
    ) {
    /**
     * Bound lazily to itemView, so the binding is created on the first bind call and reused for
     * later binds of this holder.
     */
    private val binding: FrontPopupItemBinding by lazy {
        FrontPopupItemBinding.bind(itemView)
    }

    fun bind(
        frontPopupItem: FrontPopupItem,
        addTracking: Boolean,
        closeFunc: () -> Unit
    ) {
        with(binding) {
            // The image is loaded only when the item has a non-null URL.
            frontPopupItem.imageUrl()?.let { image.displayImage(it) }

            imageClose.contentDescription = frontPopupItem.contentDescription()

            // Returning here skips the tracker entirely, including the click listener, so
            // closeFunc is attached to imageClose directly before returning.
            if (!addTracking) {
                imageClose.setOnClickListener(CloseClickListener(closeFunc))
                return
            }

            val tracker = MontelenaTracker(imageClose)
            // Origin is nested inside the area-code check, so it is attached only when the area
            // code is non-empty. For example, area code "" with origin "x" attaches neither, while
            // area code "A" with no origin attaches only the area code.
            frontPopupItem.trackingData()?.let { utsTrackingData ->
                utsTrackingData.areaCode?.takeIf { it.isNotEmpty() }?.apply {
                    tracker.areaCode(AreaCodeProvider(this))
                    utsTrackingData.origin?.takeIf { it.isNotEmpty() }?.apply {
                        tracker.origin(OriginProvider(utsTrackingData))
                    }
                }
            }
            // The tracker adds the listener itself, and build() runs last so that the area code
            // and origin set above are included.
            tracker.clickListener(CloseClickListener(closeFunc))
            tracker.build()
        }
    }

    /**
     * Wraps the lambda as an OnClickListener and ignores the clicked view.
     */
    private class CloseClickListener(
        private val closeFunc: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            closeFunc.invoke()
        }
    }

    private class AreaCodeProvider(
        private val areaCode: String
    ) : com.ebay.kr.montelena.AreaCodeProvider {
        override fun build(): String {
            return areaCode
        }

    }

    private class OriginProvider(
        private val trackingData: UTSTrackingDataV2
    ) : TrackingDataProvider {
        /**
         * Holds the whole tracking data object and returns its origin field each time build() is
         * called.
         */
        override fun build(): Any? {
            return trackingData.origin
        }
    }
}
