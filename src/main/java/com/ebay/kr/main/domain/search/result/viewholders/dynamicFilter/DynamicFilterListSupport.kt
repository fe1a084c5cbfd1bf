package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import kotlin.reflect.KClass

/*
 * The list helpers the dynamic filter's holders write: a holder mapping made and added under the
 * names `factory.Mapping(...)` and `factory.add(...)`, and the adapter's current list.
 */

/** A mapping of [holderClass] for the items [predicate] accepts, its holders made by [creator]. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <VH : MageViewHolder<out ListItem<*>>> ViewHolderFactory.Mapping(
    holderClass: KClass<out VH>,
    predicate: (ListItem<*>?) -> Boolean,
    creator: (ViewGroup) -> VH,
): ViewHolderFactory.Mapper = Mapper(clazz = holderClass, predicate = predicate, creator = { creator(it) as MageViewHolder<ListItem<*>> })

/** Registers [mapping] after the mappings already there. */
internal fun ViewHolderFactory.add(mapping: ViewHolderFactory.Mapper) = addMapper(mapping)

/** The items the adapter shows now (the differ's current list). */
internal val MageAdapter.currentList2: List<ListItem<*>>?
    get() = currentItems()
