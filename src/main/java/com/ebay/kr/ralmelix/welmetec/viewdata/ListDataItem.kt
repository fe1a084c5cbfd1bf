/*
 * Open base for list items that wrap one data value, typed by its own item class.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import com.ebay.kr.mage.arch.list.ListItem

open class ListDataItem<DATA, TYPE>(val data: DATA) : ListItem<TYPE>
