package com.ebay.kr.gmarketui.common.header.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.event.EventAware
import java.util.UUID

/**
 * Base of the app header bar's holders: inflates [layoutRes] into [parent] (not attached) as the
 * holder's view, and binds the header's [T] (a HeaderItem) with [bindItem]. As an [EventAware] its
 * event key is made once, by [generateId], on first use.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)),
    EventAware {

    /** The holder's view (the inflated layout's root). */
    val rootView: View
        get() = itemView

    val context: Context
        get() = itemView.context

    open fun generateId(): String = UUID.randomUUID().toString()

    override val uniqueId: String by lazy { generateId() }

    abstract fun bindItem(item: T)
}
