package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** A side-scrolling row of badge cards ([SearchBadgeViewHolder]; x_2 builds them for every kind it does not list, 28 here). */
class SearchBadgeListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultListViewHolder(parent, lifecycleOwner, 28, SearchResultListViewHolder.Companion::horizontal)
