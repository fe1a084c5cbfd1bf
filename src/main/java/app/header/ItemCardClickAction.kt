package app.header

import android.view.View
import app.search.viewholder.ActionLinkViewHolder
import app.search.viewholder.CompactCardHolder
import app.search.viewholder.ItemCardViewHolder
import app.search.viewholder.ItemCardViewHolder2
import app.search.viewholder.TourFinderItemViewHolder
import com.ebay.kr.main.domain.search.result.event.SrpEvent

/**
 * One click listener for several search rows; [kind] picks what a click on the view does with
 * [target], the row that set it:
 * - 4, 5, 7, 8: the close button of an item card's ad tooltip closes the tooltip window the card
 *   opened (ItemCardViewHolder, TourFinderItemViewHolder, CompactCardHolder, ItemCardViewHolder2);
 * - 9: the link button of a text header (ActionLinkViewHolder) tracks its link and opens it.
 * The header's notice area (0), the relevant-sort info icon (2) and the catalog group's footer (3)
 * set it too; what those clicks do is not known from their rows, and nothing happens for them.
 */
class ItemCardClickAction(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as ItemCardViewHolder).popupWindow?.dismiss()
            5 -> (target as TourFinderItemViewHolder).filterPopup?.dismiss()
            7 -> (target as CompactCardHolder).popupWindow?.dismiss()
            8 -> (target as ItemCardViewHolder2).popupWindow?.dismiss()
            9 -> {
                val holder = target as ActionLinkViewHolder
                val link = holder.selectedItem ?: return
                holder.viewModel.trackView(view, link)
                holder.viewModel.postEvent(SrpEvent.openLink(link.link))
            }
        }
    }
}
