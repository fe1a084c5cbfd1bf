package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * A tag shown beside an item page price.
 */
interface PriceTag : ListItem<PriceTag>
