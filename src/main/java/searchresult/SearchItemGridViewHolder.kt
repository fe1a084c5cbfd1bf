package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel

/** Search rows in two columns, each built as app.search.compose.SearchItemViewHolder (x_2 kind 23). */
class SearchItemGridViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel,
) : SearchResultListViewHolder(parent, lifecycleOwner, 23, SearchResultListViewHolder.Companion::grid)
