/*
 * A base RecyclerView view holder for Compose items that sends tracking events as items are bound
 * and as their views attach and detach. Each bind stamps attachTimeMillis and sends a rendering
 * impression. An exposure is sent on attach, and again on a rebind while the view stays attached.
 * While attached, the holder observes the view lifecycle owner so that onResume calls trackResume,
 * and it stops observing on detach. attachedState and attachTimeMillis are Compose state, so
 * subclass composables that read them recompose when they change.
 */
package com.ebay.kr.ralmelix.benchmarkable.tracking

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import intent.IntentSender
import item.TrackingItem
import ats.AtsData
import ats.AtsTracker
import logging.AppLogger

abstract class TrackingComposeViewHolder<Item : TrackingItem<*>>(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    outerView: View = ComposeView(parent.context),
) : MageRecyclerComposeViewHolder<Item>(parent, outerView),
    DefaultLifecycleObserver,
    AtsTracker,
    ATrackSender {
    private val lifecycleOwner = viewLifecycleOwner
    private val intentSender = intentSender
    /**
     * Starts true, so a bind before the first attach sends no exposure and onAttachedToWindow
     * sends it instead.
     */
    var isDetached = true

    // bindItemNullable에서 갱신
    private val attachTimeMillis = mutableLongStateOf(0L)

    protected fun getAttachTimeMillis(): MutableLongState {
        return attachTimeMillis
    }

    protected fun getLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    /**
     * Mirrors !isDetached as Compose state, so composables can react to attach and detach.
     */
    private val attachedState = mutableStateOf(false)

    protected fun getAttachedState(): MutableState<Boolean> {
        return attachedState
    }

    /**
     * Read from currentItem, so it always reflects the most recent bind.
     */
    override val atsData: AtsData?
        get() = currentItem.tracking

    override fun getReceiver(): ActionTracker? {
        return getIntentSender().receiver
    }

    override fun getIntentSender(): IntentSender {
        return intentSender
    }

    override fun bindItemNullable(item: Item?) {
        super.bindItemNullable(item)

        // Every bind, including the rebind of a recycled holder, restarts this timestamp.
        attachTimeMillis.longValue = System.currentTimeMillis()

        sendATSRenderingImpression()

        // A holder rebound while still attached gets no new onAttachedToWindow, so the exposure
        // for the new item must be sent here.
        if (!isDetached) {
            AppLogger.d("ATracking== TrackingComposeViewHolder.bindItemNullable = ${this::class.java.simpleName} sendAExposureTracking if (isDetachedBefore == false)")
            sendExposure(context, item?.trackingParams, item)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Uses currentItem, the item from the last bind, since the attach callback carries no
        // item.
        sendExposure(context, currentItem.trackingParams, currentItem)

        // An observer added to an already resumed lifecycle is dispatched the missed events at
        // once, so onResume and trackResume also run on each attach in that state.
        lifecycleOwner.lifecycle.addObserver(this)
        isDetached = false
        AppLogger.d("ATracking== TrackingComposeViewHolder.onAttachedToWindow = ${this::class.java.simpleName}")
        attachedState.value = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the observer stops trackResume for views that are off screen or recycled.
        lifecycleOwner.lifecycle.removeObserver(this)
        isDetached = true
        AppLogger.d("ATracking== TrackingComposeViewHolder.onDetachedFromWindow = ${this::class.java.simpleName}")
        attachedState.value = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
