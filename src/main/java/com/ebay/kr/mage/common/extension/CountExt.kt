package com.ebay.kr.mage.common.extension

import java.text.NumberFormat
import java.util.Locale

/** A count as the screens show it: grouped by thousands, e.g. 12345 as "12,345". */
fun formatCount(count: Int): String = NumberFormat.getNumberInstance(Locale.KOREA).format(count)

/** Whether [index] is a valid index of this list. */
fun <T> List<T>.hasIndex(index: Int): Boolean = index in indices

/** Whether this collection has more than [count] elements; a missing collection has none. */
fun Collection<*>?.isSizeGreaterThan(count: Int): Boolean = this != null && size > count
