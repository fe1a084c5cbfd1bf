package app.shop.viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One row of a payment method detail list.
 */
interface VipListModel : ListItem<VipListModel>
