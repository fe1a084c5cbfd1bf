package com.ebay.kr.ralmelix.feature.tracking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.AppLogger
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import com.ebay.kr.mage.core.tracker.atrack.ATrackSenderSupport
import app.analytics.events.TrackingEvent
import app.analytics.events.ExposureKeyHolder
import com.ebay.kr.mage.core.tracker.atrack.TrackerDslOwner
import com.ebay.kr.mage.core.tracker.atrack.TrackerDslOwnerSupport
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.v2.IntentSenderProvider
import viewdata.ViewDataBase
import intent.ActionTracker
import intent.IntentSender
import viewholder.ComposeViewHolder
import adtracking.AdTrackable
import adtracking.AdTrackableSupport
import app.ats.ATSData as ItemAdInfo

/**
 * Base for Compose list rows. Exposure goes out on every attach and on a rebind while attached.
 * Pending ad tracking is flushed on resume.
 */
abstract class TrackingComposeViewHolder<Item : ViewDataBase<*>>(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    private val intentSender: IntentSender,
    outerView: View = ComposeView(parent.context),
) : ComposeViewHolder<Item>(parent, outerView), DefaultLifecycleObserver,
    AdTrackable,
    ATrackSender,
    TrackerDslOwner {

    /**
     * A row whose view is the compose view [initialTrackingContextHolder] (made by
     * [TrackingContextHolder]); the natural-height rows build theirs this way.
     */
    constructor(
        parent: ViewGroup,
        viewLifecycleOwner: LifecycleOwner,
        intentSender: IntentSender,
        initialTrackingContextHolder: ComposeView,
    ) : this(parent, viewLifecycleOwner, intentSender, initialTrackingContextHolder as View)

    /**
     * The plain row under the parameter name that some rows pass their A-tracking sender by
     * (aTrackingIntentSender).
     */
    constructor(
        parent: ViewGroup,
        viewLifecycleOwner: LifecycleOwner,
        aTrackingIntentSender: IntentSender,
    ) : this(parent, viewLifecycleOwner, aTrackingIntentSender, ComposeView(parent.context) as View)

    protected val lifecycleOwner: LifecycleOwner = viewLifecycleOwner

    /**
     * Goes through currentIntentSender() on each call, so DSL tracking follows any subclass
     * override.
     */
    private val tracker: IntentSenderProvider = object : IntentSenderProvider() {
        override fun provideIntentSender(): IntentSender {
            return this@TrackingComposeViewHolder.currentIntentSender()
        }
    }
    
    // detach 된 상태에서는 bind 시 노출 트래킹을 보내지 않도록 사용
    var isDetachedBefore = true
    /**
     * Compose state, so composables reading these recompose on each bind and on attach or detach.
     */
    protected val bindTime = mutableLongStateOf(0L)
    protected val attachedState = mutableStateOf(false)

    override val receiver: ActionTracker? get() = currentIntentSender().receiver

    override fun currentIntentSender(): IntentSender = intentSender

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sent before isDetachedBefore is cleared. A bind made while detached is reported once
        // here, not again by bindItemNullable.
        sendATrackExposure(
            getContext(),
            getItem().trackingData(),
            getItem()
        )
        // Adding an observer to an owner that is already resumed dispatches onResume at once, so
        // pending ad tracking is flushed right after this exposure.
        lifecycleOwner.lifecycle.addObserver(this)
        isDetachedBefore = false
        AppLogger.d("ATracking== TrackingComposeViewHolder.onAttachedToWindow = ${this::class.java.simpleName}")

        attachedState.value = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detached rows stop receiving onResume, so they never flush or report while off screen.
        lifecycleOwner.lifecycle.removeObserver(this)
        isDetachedBefore = true
        AppLogger.d("ATracking== TrackingComposeViewHolder.onDetachedFromWindow = ${this::class.java.simpleName}")

        attachedState.value = false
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

    /** The row's A-tracking click ([sendATrackClick]), under the name the home rows call it by. */
    fun trackClick(context: Context, trackingData: TrackingEvent?) = sendATrackClick(context, trackingData)

    /** The row's A-tracking exposure ([sendATrackExposure]) of [data], under the name the home rows call it by. */
    fun trackExposure(context: Context, trackingData: TrackingEvent?, data: ExposureKeyHolder?) =
        sendATrackExposure(context, trackingData, data)

    override fun bindItemNullable(item: Item?) {
        super.bindItemNullable(item)

        // Stamped on every bind, even a null item, so readers of bindTime recompose once per bind.
        bindTime.longValue = System.currentTimeMillis()

        AdTrackableSupport.prepare(this)
        // attach 된 상태에서 다시 bind 될 때만 노출 트래킹 전송
        if (isDetachedBefore == false) {
            AppLogger.d("ATracking== TrackingComposeViewHolder.bindItemNullable = ${this::class.java.simpleName} sendAExposureTracking if (isDetachedBefore == false)")
            sendATrackExposure(
                getContext(),
                item?.trackingData(),
                item,
            )
        }
        // A bound item's own per-bind tracking (e.g. its cards' exposures) follows the row's.
        if (item != null) {
            onBindTracking()
        }
    }

    /**
     * Runs after each bind of a non-null item ([bindItemNullable]); rows that report tracking of
     * their content on every bind override it. The row itself has nothing more to send.
     */
    open fun onBindTracking() {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendPendingTracking()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
