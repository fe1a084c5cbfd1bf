package app.search.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.dispatch.DetailBindingFunction
import app.search.RecommendKeywordListItem
import app.tracking.view.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.search.composable.RecommendKeywordSection
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Row of the keyword screen that shows the recommended keywords as a carousel. A tap searches the
 * keyword (its landing URL when it has one); each keyword shown sends its exposure.
 */
class KeywordListView(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel,
    defaultsMask: Int = 0,
) : TrackingComposeViewHolder(parent, lifecycleOwner, viewModel, defaultsMask) {

    @Composable
    override fun RowContent(item: DiffableItem) {
        Content(item as RecommendKeywordListItem)
    }

    @Composable
    fun Content(item: RecommendKeywordListItem) {
        RecommendKeywordSection(
            items = item.recommendKeywords.toImmutableList(),
            onClick = { keyword ->
                getIntentProcessor()?.initialize(
                    SearchKeywordAction(keyword.landingUrl ?: keyword.keyword.orEmpty()),
                    itemView.context
                )
            },
            isVisible = attachedState.value as Boolean,
            onImpression = { keyword -> DetailBindingFunction(this, 8, item).invoke(keyword) },
            lifecycleOwner = lifecycleOwner,
        )
    }
}
