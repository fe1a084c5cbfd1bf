package viewdata

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.simpleoption.data.CartInfo

/**
 * The product summary row of the smile delivery simple option layer (NewItemInfoViewHolder): the
 * cart item whose image, highlight title and title it shows.
 */
data class ItemInfoViewData(
    val cartInfo: CartInfo?,
) : ListItem<ItemInfoViewData>
