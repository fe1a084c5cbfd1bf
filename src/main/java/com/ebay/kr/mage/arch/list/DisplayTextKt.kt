package com.ebay.kr.mage.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of [MageAdapter]: items of different classes always differ; items of one class
 * are compared with their own [ListItem] checks.
 */
@Suppress("UNCHECKED_CAST")
class DisplayTextKt : DiffUtil.ItemCallback<ListItem<*>>() {
    override fun areItemsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>): Boolean =
        oldItem.javaClass == newItem.javaClass && (oldItem as ListItem<Any?>).isItemsSame(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>): Boolean =
        oldItem.javaClass == newItem.javaClass && (oldItem as ListItem<Any?>).isContentsSame(newItem)
}
