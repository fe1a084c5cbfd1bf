package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.search.viewholder.ItemCardGeneralViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** A result card in a [SearchCardListViewHolder] row: the general item card. */
class SearchCardViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultEntryViewHolder(ItemCardGeneralViewHolder(parent, lifecycleOwner, viewModel))
