/*
 * Wraps a CartInfo for list diffing, where identity and content both come down to CartInfo
 * equality.
 */
package app.diff3

import app.diff2.DiffableItem
import com.ebay.kr.welmetec.simpleoption.data.CartInfo

class CartItemDiff(@JvmField val cartInfo: CartInfo) : DiffableItem {
    /**
     * The cast throws on any other type, so both compared lists must hold CartItemDiff.
     */
    override fun isItemsSame(otherItem: Any): Boolean = cartInfo == (otherItem as CartItemDiff).cartInfo
    override fun isContentsSame(otherItem: Any): Boolean = cartInfo == (otherItem as CartItemDiff).cartInfo

}
