/*
 * Base list view holder that sends rendering and exposure tracking for a bound card item, and
 * sends both again whenever the screen's lifecycle resumes. onItemAttached sets isDetached to
 * false and registers the holder as a lifecycle observer. cancelScheduledAttach reverses both, so
 * only attached holders receive onResume. Binding a non-null item shows the view, binds it and
 * sends the rendering impression, and it adds exposure only while the holder is attached. A null
 * item hides the view.
 */
package com.ebay.kr.ralmelix.benchmarkable.tracking

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import logging.AppLogger
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.core.tracker.atrack.ATrackListener
import model.CardInfoData
import intent.IntentSender
import ats.AtsData
import ats.AtsTrackable

abstract class TrackingViewHolder<T : CardInfoData<*>, VB : ViewBinding>(
    binding: VB,
    protected val viewLifecycleOwner: LifecycleOwner,
    private val intentSender: IntentSender? = null,
) : MageViewHolder<T>(binding.root), DefaultLifecycleObserver, AtsTrackable, ATrackListener {

    /**
     * Starts true, so an item bound before the first attach sends no exposure from
     * bindItemNullable.
     */
    var isDetached = true

    // Outermost RecyclerView among the item view's ancestors
    private val rootRecyclerView by lazy {
        // Walks up from the item view's parent until a parent is null, and lastOrNull keeps the
        // farthest RecyclerView, so a nested list resolves to its outer list. The result is cached
        // after first use.
        generateSequence(itemView.parent) { it.parent }
            .filterIsInstance<RecyclerView>()
            .lastOrNull()
    }

    val binding: VB = binding

    protected fun withBinding(block: VB.() -> Unit) {
        block(binding)
    }

    override var atsData: AtsData?
        get() = item.atsData
        set(value) {
            super.atsData = value
        }

    override fun getIntentSender(): IntentSender? = intentSender

    override fun onItemAttached() {
        super.onItemAttached()
        AppLogger.d("ATracking== TrackingViewHolder.onAttachedToWindow = " + this.javaClass.simpleName)
        isDetached = false
        // Adding an observer to a lifecycle that is already RESUMED delivers onResume at once, so
        // attaching on a visible screen sends this item's exposure.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        isDetached = true
        AppLogger.d("ATracking== TrackingViewHolder.onDetachedFromWindow = " + this.javaClass.simpleName)
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItemNullable(item: T?) {
        AppLogger.d("ATracking== TrackingViewHolder.bindItemNullable = ${this.javaClass.simpleName} item = $item")

        item?.let {
            itemView.visibility = View.VISIBLE
            this.item = it
            bindItem(it)

            sendATSRenderingImpression()

            if (!isDetached) {
                AppLogger.d("ATracking== TrackingViewHolder.bindItemNullable = ${this.javaClass.simpleName} sendAExposureTracking if (isDetachedBefore == false)")
                sendExposureTracking(context, it.solidButtonType, it)
            }
        } ?: run {
            itemView.visibility = View.GONE
            return
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AppLogger.d("ATracking== TrackingViewHolder.onResume = ${this.javaClass.simpleName}")

        // With a PreLayoutAware layout manager, both sends are handed to runOnPreLayout instead of
        // running immediately.
        if (rootRecyclerView?.layoutManager is PreLayoutAware) {
            (rootRecyclerView?.layoutManager as? PreLayoutAware)?.let {
                runOnPreLayout(it) {
                    sendRendering()
                    sendExposureTracking(context, item.solidButtonType, item)
                }
            }
        } else {
            sendRendering()
            sendExposureTracking(context, item.solidButtonType, item)
        }
    }
}
