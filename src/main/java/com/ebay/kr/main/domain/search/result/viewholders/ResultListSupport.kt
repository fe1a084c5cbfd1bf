package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import kotlin.reflect.KClass

/*
 * The list helpers the result holders write: a holder mapping made as `Entry(...)` inside a
 * factory, and an adapter's items submitted with `submitList`.
 */

/** A mapping of [holderClass] for the items [predicate] accepts, its holders made by [creator]. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <VH : MageViewHolder<out ListItem<*>>> ViewHolderFactory.Entry(
    holderClass: KClass<out VH>,
    predicate: (ListItem<*>?) -> Boolean,
    creator: (ViewGroup) -> VH,
): ViewHolderFactory.Mapper = Mapper(clazz = holderClass, predicate = predicate, creator = { creator(it) as MageViewHolder<ListItem<*>> })

/** Shows [list] in this adapter ([MageAdapter.setItems]). */
internal fun MageAdapter.submitList(list: List<ListItem<*>>) {
    setItems(list)
}

/** A mapping of [holderClass] for the items [predicate] accepts, its holders made by [creator] (the sponsor link list's `factory.Mapping`). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <VH : MageViewHolder<out ListItem<*>>> ViewHolderFactory.Mapping(
    holderClass: KClass<out VH>,
    predicate: (ListItem<*>?) -> Boolean,
    creator: (ViewGroup) -> VH,
): ViewHolderFactory.Mapper = Entry(holderClass, predicate, creator)

/** Registers [mapping] after the mappings already there. */
internal fun ViewHolderFactory.add(mapping: ViewHolderFactory.Mapper) = addMapper(mapping)
