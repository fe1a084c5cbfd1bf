package app.search.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.dispatch.DetailBindingFunction
import app.search.SAPDisplayAdBannerListItem
import app.tracking.view.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.search.composable.SearchBannerItem
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel

/**
 * Row at the top of the keyword screen that shows the display ad banner. A tap sends the banner's
 * click tracking and opens its landing URL.
 */
class SearchHeaderView(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel,
    defaultsMask: Int = 0,
) : TrackingComposeViewHolder(parent, lifecycleOwner, viewModel, defaultsMask) {

    @Composable
    override fun RowContent(item: DiffableItem) {
        Content(item as SAPDisplayAdBannerListItem)
    }

    @Composable
    fun Content(item: SAPDisplayAdBannerListItem) {
        SearchBannerItem(
            banner = item.sapDisplayAdBannerData,
            onClick = { banner -> DetailBindingFunction(this, 9, itemView).invoke(banner) },
        )
    }
}
