package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.vip.presentation.detail.data.SyroTroBanner

/**
 * The item page's home-shopping broadcast row (ProductViewHolder): the broadcast [banner] whose
 * countdown the row shows, whether its alarm is [selected], and whether the live layout is still to
 * be revealed ([revealPending], cleared by the first reveal).
 */
data class ProductItem(
    val banner: SyroTroBanner,
    var selected: Boolean = false,
    var revealPending: Boolean = true,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is ProductItem && obj.banner == banner

    override fun isContentsSame(obj: Any?): Boolean = this == obj

    /** The row's broadcast ([banner]). */
    val broadcast: SyroTroBanner
        get() = banner
}
