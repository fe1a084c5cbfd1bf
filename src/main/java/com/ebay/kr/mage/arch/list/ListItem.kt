package com.ebay.kr.mage.arch.list

/**
 * An item of a [MageAdapter] list. [T] is the item's own type; the differ calls the checks only
 * with items of the same class. By default both checks compare with equals.
 */
interface ListItem<T> {
    fun isItemsSame(target: T): Boolean = this == target

    fun isContentsSame(target: T): Boolean = this == target
}
