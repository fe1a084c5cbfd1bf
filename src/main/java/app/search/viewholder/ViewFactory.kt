/*
 * Builds one of three objects for a SearchResultGroupViewHolder, chosen by id. Id 0 gives a
 * GroupedAdapter with one registry entry, and id 1 an ImageTextItemBinding inflated with no
 * parent. Any other id gives a focusable, outside-touchable popup around the root of
 * owner.footerBindingLazy.value. Each invoke builds a fresh object.
 */
package app.search.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.card.ViewHolderFactory
import app.search.view.ViewFactoryChecker
import app.ui.binding.ImageTextItemBinding

class ViewFactory(
    private val owner: SearchResultGroupViewHolder,
    val id: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val registry = ItemRegistry()
                // registered item type
                GroupItemViewHolder::class
                registry.addEntry(CallbackPair(ViewFactoryChecker(25), ViewHolderFactory(owner, 29)))
                GroupedAdapter(registry)
            }
            1 -> ImageTextItemBinding.inflate(
                owner.itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
            else -> PopupWindow(
                owner.footerBindingLazy.value.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.isFocusable = true
                this.isTouchable = true
                this.isOutsideTouchable = true
            }
        }
    }

}
