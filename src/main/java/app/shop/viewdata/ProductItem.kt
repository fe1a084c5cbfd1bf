package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.vip.presentation.detail.data.SyroTroBanner

/**
 * The item page's home-shopping broadcast row (ProductViewHolder): the broadcast [banner] whose
 * countdown the row shows, whether its alarm is [selected], whether the live layout is still to
 * be revealed ([revealPending], cleared by the first reveal), the item number its alarm is for
 * ([broadcastId]) and the broadcast's [products].
 */
data class ProductItem(
    @JvmField
    val banner: SyroTroBanner,
    var selected: Boolean = false,
    var revealPending: Boolean = true,
    /**
     * The item number the broadcast's alarm is set for (the alarm dialog and the alarm status are
     * read by it); empty when unknown, which the alarm dialog reports as a failure.
     */
    val broadcastId: String = "",
    /** The products the broadcast sells (the row shows their count). */
    val products: List<Any?> = emptyList(),
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is ProductItem && obj.banner == banner

    override fun isContentsSame(obj: Any?): Boolean = this == obj

    /** The row's broadcast ([banner]). */
    val broadcast: SyroTroBanner
        get() = banner
}
