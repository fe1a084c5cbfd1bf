/*
 * Makes a pager loop: getItemCount reports the settable count rather than the list size, and
 * findItem folds each position back onto the list with a modulo. For a banner it also stamps its
 * 1-based place and the list size, which ProductViewHolder reads for its description.
 */
package app.dispatch

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.BannerComponentModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel

/**
 * Adapter whose positions wrap around the item list, so paging loops through the items.
 */

class SectionPagerAdapter(
    @JvmField
    val context: Context,
    viewModel: ContentViewModel,
    lifecycleOwner: LifecycleOwner
) : GroupedAdapter(buildRegistry(viewModel, lifecycleOwner)) {
    @JvmField
    var count = 0

    override fun getItemCount(): Int = count

    override fun findItem(
        position: Int,
        withHeader: Boolean
    ): DiffableItem? =
        if (differ.currentList.size == 0) {
            // An empty list returns null here, which also keeps the modulo below from dividing by
            // zero.
            null
        } else {
            super.findItem(position % differ.currentList.size, withHeader)?.also {
                if (it is BannerComponentModel) {
                    // With 3 items, position 7 maps to index 1, so position becomes 2 and spanSize
                    // 3.
                    it.position = position % differ.currentList.size + 1
                    it.spanSize = differ.currentList.size
                }
            }
        }
}

private fun buildRegistry(
    viewModel: ContentViewModel,
    lifecycleOwner: LifecycleOwner
): ItemRegistry = ItemRegistry().apply {
    // The three entries differ only in the number 0, 1 or 2 handed to both the matcher and the
    // factory.
    addEntry(CallbackPair(ViewHolderMatcher(0), BannerViewHolderFactory(lifecycleOwner, viewModel, 0)))
    addEntry(CallbackPair(ViewHolderMatcher(1), BannerViewHolderFactory(lifecycleOwner, viewModel, 1)))
    addEntry(CallbackPair(ViewHolderMatcher(2), BannerViewHolderFactory(lifecycleOwner, viewModel, 2)))
}
