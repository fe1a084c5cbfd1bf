package app.shop.viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One content row of an item page price detail list.
 */
interface VipItemModel : ListItem<VipItemModel>
