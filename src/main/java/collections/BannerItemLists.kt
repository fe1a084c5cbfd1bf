@file:JvmName("BannerItemLists")

package collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** An item card's delivery tag texts as the immutable list its delivery tags data keeps, in order. */
fun toBannerItemList(items: List<Any?>): ImmutableList<Any?> = items.toImmutableList()
