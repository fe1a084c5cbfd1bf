package com.ebay.kr.gmarketui.common.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.montelena.util.sendTracking as montelenaClick

/**
 * A list holder that carries a view binding. It is built from the item view, from a layout
 * inflated into the parent, or from a binding; holders built from a view or a layout supply their
 * binding by overriding [binding].
 *
 * The adapter's attach, detach and recycle calls are passed on to [onAttach], [onAttached] and
 * [onViewAttached] (and their detach and recycle counterparts), so a subclass hooks whichever it
 * overrides.
 */
abstract class BindingViewHolder<T : ListItem<*>, VB : ViewBinding>(itemView: View) : MageViewHolder<T>(itemView) {

    private var givenBinding: VB? = null

    constructor(parent: ViewGroup, @LayoutRes layoutResId: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    constructor(binding: VB) : this(binding.root) {
        givenBinding = binding
    }

    open val binding: VB?
        get() = givenBinding

    fun setCurrentItem(item: T) {
        this.item = item
    }

    /**
     * Runs [block] on the binding, which it sees both as its receiver and as its argument (callers
     * write either); nothing runs while there is no binding.
     */
    fun runOnBinding(block: VB.(VB) -> Unit) {
        binding?.let { it.block(it) }
    }

    private val holderId: String by lazy { java.util.UUID.randomUUID().toString() }

    /** The holder's id, the same across rebinds (event handler keys, tracking ids). */
    open fun getUuid(): String = holderId

    /** A click on the view the layout wires to the holder (its viewHolder variable); holders whose layout wires one override it. */
    open fun onClick(v: View) {
    }

    open fun VB.bindItemOnBinding(item: T) {
    }

    /**
     * The item click that the layout hands its holder (the layout's handler variable is the
     * holder); holders whose layout wires it override it.
     */
    open fun onItemClick(view: View) {
    }

    /** A click on the "more" button the layout wires to the holder; holders whose layout has one override it. */
    open fun onMoreClick(v: View) {
    }

    /**
     * Sends the click of [view] with the item's click tracking ([tracking], UTS tracking data; the
     * home section holders pass their item's): montelena's click for UTS tracking data, the UTS
     * click log for any other tracking value; nothing is sent without tracking.
     */
    fun sendTracking(view: View, tracking: Any?) {
        if (tracking is com.ebay.kr.montelena.data.UTSTrackingDataV2) {
            com.ebay.kr.montelena.util.sendTracking(view, tracking)
        } else {
            com.ebay.kr.mage.core.tracker.api.sendUTSClick(view, tracking)
        }
    }

    /** Sends the click of [view] with the UTS [tracking] of what was clicked (app.shared's click tracker). */
    fun sendClickTracking(view: View, tracking: com.ebay.kr.montelena.data.UTSTrackingDataV2?) {
        app.shared.sendClickTracking(view, tracking)
    }

    /** Sends the click of [view] under the event code [trackingCode] (montelena's click); nothing without a code. */
    fun trackClick(view: View, trackingCode: String?) {
        if (trackingCode != null) {
            view.montelenaClick(eventCode = trackingCode)
        }
    }

    override fun bindItem(item: T) {
        binding?.bindItemOnBinding(item)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        onAttach()
        onViewAttached()
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        onDetach()
        onViewDetached()
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
    }

    open fun onAttach() {}

    open fun onDetach() {}

    /** Called by MageAdapter when the row is attached (MageViewHolder.onAttached). */
    override fun onAttached() {}

    /** Called by MageAdapter when the row is detached. */
    override fun onDetached() {}

    open fun onViewAttached() {}

    open fun onViewDetached() {}

    /** Called by MageAdapter when the row is recycled. */
    override fun onRecycled() {}

    /** Called by MageAdapter when the row is recycled (MageViewHolder.onViewRecycled). */
    override fun onViewRecycled() {}
}
