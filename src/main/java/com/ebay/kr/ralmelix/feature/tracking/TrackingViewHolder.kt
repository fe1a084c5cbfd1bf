/*
 * Base for view-binding RecyclerView rows that report A-tracking exposures and clicks and ad info,
 * handing every send to the support objects along with this holder. Attaching clears
 * isDetachedBefore and registers the holder as an observer of the view lifecycle, and detaching
 * reverses both. A bind sends an exposure only while the row is attached, and each onResume sends
 * pending ad tracking and then an exposure. When the outermost RecyclerView's layout manager is a
 * BestItemViewHolder, onResume waits until a horizontal scroll ends before sending.
 */
package com.ebay.kr.ralmelix.feature.tracking

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import logging.AppLogger
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import com.ebay.kr.mage.core.tracker.atrack.ATrackSenderSupport
import app.analytics.events.TrackingEvent
import app.analytics.events.ExposureKeyHolder
import com.ebay.kr.mage.core.tracker.atrack.TrackerDslOwner
import com.ebay.kr.mage.core.tracker.atrack.TrackerDslOwnerSupport
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.v2.IntentSenderProvider
import com.ebay.kr.mage.arch.list.ListItem as ListItemModel
import intent.IntentSender
import adtracking.AdTrackable
import adtracking.AdTrackableSupport
import app.ats.ATSData as ItemAdInfo

/**
 * intentSender defaults to null, so currentIntentSender and the tracker provider can both hand out
 * null when no sender is passed in.
 */
abstract class TrackingViewHolder<T : ListItemModel<*>, VB : ViewBinding>(
    @JvmField
    val binding: VB,
    viewLifecycleOwner: LifecycleOwner,
    private val intentSender: IntentSender? = null,
) : MageViewHolder<T>(binding.root), DefaultLifecycleObserver,
    AdTrackable,
    ATrackSender,
    TrackerDslOwner {

    protected inline fun withBinding(block: VB.() -> Unit) = block(binding)

    protected val lifecycleOwner: LifecycleOwner = viewLifecycleOwner

    /**
     * The provider calls currentIntentSender on every request and keeps no copy, so a subclass
     * that overrides currentIntentSender changes what the provider returns.
     */
    private val tracker: IntentSenderProvider = object : IntentSenderProvider() {
        override fun provideIntentSender(): IntentSender? {
            return this@TrackingViewHolder.currentIntentSender()
        }
    }
    
    // detach 된 상태에서는 bind 시 노출 트래킹을 보내지 않도록 사용
    var isDetachedBefore = true

    override fun currentIntentSender(): IntentSender? = intentSender

    /** The bound item, under the name the home's grid and card holders read it. */
    val data: T
        get() = item

    /**
     * Adding an observer to a lifecycle that is already RESUMED replays onCreate, onStart and
     * onResume to it. Attaching while the screen is resumed therefore sends an exposure right away
     * through onResume.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLogger.d("ATracking== TrackingViewHolder.onAttachedToWindow = ${this::class.java.simpleName}")
        isDetachedBefore = false
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Once the flag is set again, binds made while detached send no exposure, and removing the
     * observer stops resumes from sending anything for this row.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetachedBefore = true
        AppLogger.d("ATracking== TrackingViewHolder.onDetachedFromWindow = ${this::class.java.simpleName}")
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun trackAdInfo(itemAdInfo: ItemAdInfo?) {
        AdTrackableSupport.sendAdInfo(this, itemAdInfo)
    }

    override fun currentAdInfo(): ItemAdInfo? {
        return getItem().adInfo()
    }

    override fun trackEvent(text: String?) {
        AdTrackableSupport.sendEvent(this, text)
    }

    override fun sendPendingTracking() {
        AdTrackableSupport.sendPending(this)
    }

    override fun track(block: TrackerDsl.() -> Unit) {
        TrackerDslOwnerSupport.runTracker(this, block)
    }

    override fun intentSenderProvider(): IntentSenderProvider = tracker

    override fun sendATrackExposure(
        context: Context,
        trackingData: TrackingEvent?,
        exposureItem: ExposureKeyHolder?
    ) {
        ATrackSenderSupport.sendExposure(
            this,
            context,
            trackingData,
            exposureItem,
        )
    }

    override fun sendATrackClick(context: Context, trackingData: TrackingEvent?) {
        ATrackSenderSupport.sendClick(this, context, trackingData)
    }

    /** Sends a click's A-tracking ([sendATrackClick]), under the name the home's card holders call. */
    fun sendClickTracking(context: Context, trackingData: TrackingEvent?) {
        sendATrackClick(context, trackingData)
    }

    /** Sends a click's A-tracking ([sendATrackClick]), under the name the home's grid cards call. */
    fun sendATrackingClick(context: Context, trackingData: TrackingEvent?) {
        sendATrackClick(context, trackingData)
    }

    /**
     * Sends an exposure's A-tracking ([sendATrackExposure]), under the name the home's card holders
     * call; the item keys the exposure when it carries an exposure key.
     */
    fun sendImpressionTracking(context: Context, trackingData: TrackingEvent?, item: Any?) {
        // An item that is not an ExposureKeyHolder becomes null here, so the exposure is sent with
        // no key.
        sendATrackExposure(context, trackingData, item as? ExposureKeyHolder)
    }

    /**
     * A null item hides the row (GONE) and sends nothing. A non-null item makes the row visible,
     * stores the item through updateItem, then binds it and prepares ad tracking, in that order.
     * For example, a first bind before attach still has isDetachedBefore true and sends no
     * exposure, and the exposure comes later through onResume when attach adds the observer.
     */
    override fun bindItemNullable(item: T?) {
        AppLogger.d("ATracking== TrackingViewHolder.bindItemNullable = ${this::class.java.simpleName} item = $item")
        item?.let {
            itemView.visibility = View.VISIBLE
            updateItem(it)
            bindItem(item)
            AdTrackableSupport.prepare(this)
            // attach 된 상태에서 다시 bind 될 때만 노출 트래킹 전송
            if (isDetachedBefore == false) {
                AppLogger.d("ATracking== TrackingViewHolder.bindItemNullable = ${this::class.java.simpleName} sendAExposureTracking if (isDetachedBefore == false)")
                sendATrackExposure(
                    getContext(),
                    it.trackingData(),
                    it,
                )
            }
        } ?: run {
            itemView.visibility = View.GONE
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AppLogger.d("ATracking== TrackingViewHolder.onResume = ${this::class.java.simpleName}")
        // Reading recyclerView here runs the lazy parent walk the first time it is read.
        val recyclerView = recyclerView
        // The check is on the outermost RecyclerView's layout manager; the exposure then runs only
        // when actionAfterHorizontalScrollEnd calls its block.
        if (recyclerView?.layoutManager is BestItemViewHolder) {
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager is BestItemViewHolder) {
                layoutManager.actionAfterHorizontalScrollEnd {
                    sendExposureTracking(this@TrackingViewHolder)
                }
            }
        } else {
            // Pending ad tracking is flushed before this resume's exposure is sent.
            sendPendingTracking()
            // Send exposure tracking
            sendATrackExposure(
                getContext(),
                getItem().trackingData(),
                getItem()
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    // 가장 바깥쪽 RecyclerView
    private val recyclerView: RecyclerView? by lazy {
        // The walk starts at itemView.parent and climbs to the root, keeping the last RecyclerView
        // it meets, which is the outermost one. The result is null if no ancestor is a
        // RecyclerView, and the lazy delegate computes it once and then reuses it.
        generateSequence<ViewParent>(itemView.parent) { parent -> parent.parent }
            .filter { view -> view is RecyclerView }
            .lastOrNull() as RecyclerView?
    }

    private companion object {
        /**
         * Sends pending tracking and then the exposure, in the same order as onResume's immediate
         * branch, for the holder passed in.
         */
        private fun sendExposureTracking(holder: TrackingViewHolder<*, *>) {
            holder.sendPendingTracking()
            // Send exposure tracking
            holder.sendATrackExposure(
                holder.getContext(),
                holder.getItem().trackingData(),
                holder.getItem()
            )
        }
    }
}
