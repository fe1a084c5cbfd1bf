package com.ebay.kr.mage.arch.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.findActivity

abstract class MageViewHolder<Item : ListItem<*>>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, @LayoutRes layout: Int) : this(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    private var isAttachScheduled: Boolean = false

    lateinit var item: Item
        protected set

    open val headerView: View? = null

    val activity: AppCompatActivity?
        get() = context.findActivity()

    val context: Context
        get() = itemView.context

    /**
     * One lazy instance, so removeCallbacks finds the exact Runnable that postDelayed queued.
     */
    private val attachRunnable by lazy {
        Runnable {
            // The flag is cleared before the callback so onItemAttached may schedule again.
            isAttachScheduled = false
            onItemAttached()
        }
    }

    init {
        // Subclasses that follow their row's window attachment (exposure tracking) hear it here.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onAttachedToWindow()
            }

            override fun onViewDetachedFromWindow(v: View) {
                onDetachedFromWindow()
            }
        })
    }

    /** The bound item, for subclasses that read it through a call. */
    @JvmName("currentItem")
    fun getItem(): Item = item

    /** The item bound last, as a property (holders read it so); reading it before the first bind throws. */
    val currentItem: Item
        get() = item

    /** Stores [item] as the bound item without binding views. */
    fun updateItem(item: Item) {
        this.item = item
    }

    /** The row's context, for subclasses that read it through a call. */
    @JvmName("currentContext")
    fun getContext(): Context = itemView.context

    /** The row's context, for subclasses that call it as context(). */
    @JvmName("rowContext")
    fun context(): Context = itemView.context

    /** The row's view was attached to a window. */
    open fun onAttachedToWindow() {}

    /** The row's view was detached from its window. */
    open fun onDetachedFromWindow() {}

    /** The adapter attached the row to its list (MageAdapter.onViewAttachedToWindow). */
    open fun onAttached() {}

    /** The adapter detached the row from its list (MageAdapter.onViewDetachedFromWindow). */
    open fun onDetached() {}

    /** The adapter recycled the row (MageAdapter.onViewRecycled). */
    open fun onRecycled() {}

    /** The adapter recycled the row (MageAdapter.onViewRecycled), under the name most holders override. */
    open fun onViewRecycled() {}

    fun scheduleAttach() {
        // At most one delayed attach is pending; repeated calls within 500 ms are ignored.
        if (isAttachScheduled.not()) {
            isAttachScheduled = true
            itemView.postDelayed(attachRunnable, attachDelayMillis)
        }
    }

    abstract fun bindItem(item: Item)

    open fun bindItemNullable(item: Item?) {
        // A null item hides the row and keeps the last bound item; reading item before any
        // non-null bind throws.
        itemView.isGone = item == null
        if (item == null) return
        this.item = item
        bindItem(item)
    }

    open fun onItemAttached() {}

    open fun cancelScheduledAttach() {
        if (isAttachScheduled) {
            itemView.removeCallbacks(attachRunnable)
            isAttachScheduled = false
        }
    }

    open fun onItemRecycled() {}

    open fun onParentScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {}

    open fun onParentScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {}

    companion object {
        private const val attachDelayMillis = 500L
    }
}
