package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** Result tiles in two columns ([SearchTileViewHolder], x_2 kind 25). */
class SearchTileListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultListViewHolder(parent, lifecycleOwner, 25, SearchResultListViewHolder.Companion::grid)
