package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import kotlin.reflect.KClass

/** The list adapter under the name some screens write ([MageAdapter]). */
typealias ItemListAdapter = MageAdapter

/** The list row holder under the name some screens write ([MageViewHolder]). */
typealias ListViewHolder<T> = MageViewHolder<T>

/**
 * Collects a list's holder entries one by one, in the order they are tried, into the
 * [ViewHolderFactory] an adapter is made with ([factory]).
 */
class ListAdapterBuilder {
    val factory: ViewHolderFactory = ViewHolderFactory()

    /** One holder kind: its class, the rows it shows and how it is made. */
    inner class ViewHolderEntry(
        val type: KClass<out MageViewHolder<out ListItem<*>>>,
        val predicate: (ListItem<*>?) -> Boolean,
        val creator: (ViewGroup) -> MageViewHolder<ListItem<*>>,
    )

    fun add(entry: ViewHolderEntry) {
        factory.addMapper(factory.Mapper(entry.type, entry.predicate, entry.creator))
    }
}
