package com.ebay.kr.syrotro.corner.tabs.fragment

import app.diff2.AbstractItemDelegate
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry

/**
 * The alarm tab's list adapter in the form the tab writes it: its view types (itemRegistry) and
 * its header delegates given as one array (delegate). A plain GroupedAdapter over them.
 */
fun GroupedAdapter(itemRegistry: ItemRegistry, delegate: Array<out AbstractItemDelegate>): GroupedAdapter =
    GroupedAdapter(itemRegistry, *delegate)
