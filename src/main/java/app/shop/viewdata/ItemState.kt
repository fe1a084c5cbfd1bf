package app.shop.viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One tag row of the item page's buy box (a benefit or delivery tag with its texts and link),
 * diffed against the other tags of its list.
 */
interface ItemState : ListItem<ItemState>
