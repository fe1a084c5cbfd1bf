package app.itemcard.task

import app.home.model2.ListItemChildViewData
import app.itemcard.CouponItemViewHolder
import app.ui.binding.ItemCardBinding15

/**
 * Work a theme-deal card posts to its root after binding (so it runs once the views are laid
 * out). Kind 1 rounds the card to the holder's corner radius.
 */
class ThemeDealBindTask(
    private val binding: ItemCardBinding15,
    private val kind: Int,
    private val deal: ListItemChildViewData,
    private val holder: CouponItemViewHolder,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> binding.cardView.radius = holder.cornerRadius
            else -> {}
        }
    }
}
