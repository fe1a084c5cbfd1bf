package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.search.viewholder.ItemCardViewHolder4
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** A result tile in a [SearchTileListViewHolder] grid: the item card the result grids show. */
class SearchTileViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultEntryViewHolder(ItemCardViewHolder4(parent, lifecycleOwner, viewModel))
