/*
 * Builds, on demand, one of two objects for a RecyclerSectionViewHolder, picked by kind. Kind 0
 * gives a data binding over the holder's item view. Any other kind gives a grouped adapter whose
 * registry has a single matcher and factory pair tied to the holder.
 */
package app.search.holder

import androidx.databinding.DataBindingUtil
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import app.search.card.ViewHolderFactory
import app.ui.binding.RecyclerContainerBinding2
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher

class LazyViewStateFactory(
    private val owner: RecyclerSectionViewHolder,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The result type depends on kind, so each caller must pass the kind whose object it then
        // casts to.
        return when (kind) {
            0 -> DataBindingUtil.bind<RecyclerContainerBinding2>(owner.itemView)
            else -> GroupedAdapter(ItemRegistry().apply {
                addEntry(
                    CallbackPair(
                        OptionViewTypeMatcher(28),
                        ViewHolderFactory(owner, 22)
                    )
                )
            })
        }
    }
}
