/*
 * Base view holder for ad modules: binds a non-null item and shows the row, or hides the row when
 * the item is null. It sends an impression only the first time an item is bound, using a viewed
 * flag stored on the item itself. While the view is attached, the holder observes the owner's
 * lifecycle, so every resume sends an exposure event.
 */
package com.ebay.kr.gmarketui.common.viewholder

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.TrackingMethod

abstract class ADModuleItemViewHolder<T : ImpressionTrackingItem<*>, VB : ViewBinding>(
    binding: VB,
    private val lifecycleOwner: LifecycleOwner
) : BindingViewHolder<T, VB>(binding), DefaultLifecycleObserver, ADTrackable {

    /**
     * Both tracking helpers send nothing when their URL is null or empty.
     */
    @TrackingMethod
    private fun trackImpression() {
        if (getImpressionUrl().isNotNullOrEmpty()) {
            Tracker.getInstance().sendImpression(getImpressionUrl(), getImpressionData())
        }
    }

    @TrackingMethod
    private fun trackResumeEvent() {
        if (getExposureUrl().isNotNullOrEmpty()) {
            Tracker.getInstance().sendExposure(getExposureUrl())
        }
    }

    // Sends the impression only once per item.
    private fun markItemViewed(item: T) {
        if (item.isViewed()) { return }
        item.setViewed(true)
        trackImpression()
    }

    /**
     * The observer is added on attach and removed on detach, so only on-screen holders react to
     * onResume.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItemNullable(item: T?) {
        if (item != null) {
            itemView.visibility = View.VISIBLE
            setCurrentItem(item)
            bindItem(item)
            markItemViewed(item)
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * Unlike the impression, an exposure is sent again on every resume while the holder is
     * attached.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackResumeEvent()
    }
}
