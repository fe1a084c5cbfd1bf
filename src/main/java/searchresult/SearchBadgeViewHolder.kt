package searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.search.viewholder.ItemCardBadgeViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/** A badge card in a [SearchBadgeListViewHolder] row: the item card with its tier badge. */
class SearchBadgeViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : SearchResultEntryViewHolder(ItemCardBadgeViewHolder(parent, lifecycleOwner, viewModel))
