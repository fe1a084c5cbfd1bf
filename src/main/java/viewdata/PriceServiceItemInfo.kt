package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One service row (such as a membership benefit) of an item page price area.
 */
interface PriceServiceItemInfo : ListItem<PriceServiceItemInfo>
