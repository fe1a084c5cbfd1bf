/*
 * Pager adapter whose only mapper turns AirLatestSearchItem rows into AirChildViewHolder pages. In
 * looping mode it reports a very large count and wraps positions onto the real list, so the pager
 * can keep swiping in one direction.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.air.child

import com.ebay.kr.main.domain.home.content.section.data.AirLatestSearchItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class AirLatestSearchPagerAdapter : MageAdapter(factory = ViewHolderFactory().apply {
    addMapper(Mapper(
        viewHolderClass = AirChildViewHolder::class,
        applier = { it is AirLatestSearchItem },
        viewHolderProvider = { AirChildViewHolder(parent = it) }))
}) {
    private var looping = true

    // A missing or empty list reports 0 even when looping, so the pager never asks for pages that
    // do not exist.
    override fun getItemCount(): Int {
        return if (looping) {
            if (currentList.isNullOrEmpty()) 0 else Int.MAX_VALUE
        } else {
            currentList?.size ?: 0
        }
    }

    fun getLooping(): Boolean {
        return looping
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    // Looping maps a virtual position with the remainder, for example position 5 over 3 items
    // gives index 2; coerceAtLeast stops a division by zero on an empty list.
    override fun getItem(position: Int): ListItem<*>? {
        val list = currentList ?: return null
        return if (looping) {
            val length = list.size.coerceAtLeast(minimumValue = 1)
            list.getOrNull(index = position.rem(length))
        } else {
            list.getOrNull(index = position)
        }
    }

    // Uses the same position mapping as getItem; isFromBind does not change the result.
    override fun getItemForBind(position: Int, isFromBind: Boolean): ListItem<*>? {
        val list = currentList ?: return null
        return if (looping) {
            val length = list.size.coerceAtLeast(minimumValue = 1)
            list.getOrNull(index = position.rem(length))
        } else {
            list.getOrNull(index = position)
        }
    }
}
