package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel

/** Search rows one under another, each built as app.search.compose.SearchItemViewHolder (x_2 kind 22). */
class SearchItemRowViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel,
) : SearchResultListViewHolder(parent, lifecycleOwner, 22, SearchResultListViewHolder.Companion::vertical)
