package com.ebay.kr.mage.core.tracker.atrack

/**
 * A list of items that carries the exposure key data of the list it was built from, so that an
 * exposure of one of its items can be reported with the key of its list.
 */
open class ArrayListForExposureListItem<T>(val exposureKeyData: Any?) : ArrayList<T>()
