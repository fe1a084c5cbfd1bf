package app.common

import android.graphics.drawable.Drawable
import app.diff.ItemCardWithSameImageListItem
import app.search.card.ItemCardViewHolder

/**
 * A holder's one-argument callback; [kind] selects what it does with the argument. Kind 2 (the
 * same-image card, [holder] its ItemCardViewHolder and [item] its ItemCardWithSameImageListItem)
 * builds the card's title with the seller icon that was loaded.
 */
class ViewHolderCallback(
    @JvmField val holder: Any?,
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val card = item as ItemCardWithSameImageListItem
                (holder as ItemCardViewHolder).buildTitle(card.itemCard.data.commonItemInfo, p1 as Drawable?)
            }
        }
        return Unit
    }
}
