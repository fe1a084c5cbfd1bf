package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** A side-scrolling row of result cards ([SearchCardViewHolder], x_2 kind 24). */
class SearchCardListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultListViewHolder(parent, lifecycleOwner, 24, SearchResultListViewHolder.Companion::horizontal)
