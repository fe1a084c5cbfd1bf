package app.listing

import android.view.ViewGroup
import app.binding.ProductViewHolder
import app.lorriza.content.CategoryItemContent

/**
 * The item test and the holder builder of a nested category list, used as a pair in a
 * CallbackPair: kind 8 tells whether an item is a category entry (CategoryItemContent), kind 9
 * builds its ProductViewHolder for the list's parent view group (the category group of the
 * welvoria ViewHolderFactory, kind 13).
 */
class ListItemFactory(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        8 -> p is CategoryItemContent
        9 -> ProductViewHolder(p as ViewGroup)
        else -> throw IllegalArgumentException("ListItemFactory has no kind $kind")
    }
}
