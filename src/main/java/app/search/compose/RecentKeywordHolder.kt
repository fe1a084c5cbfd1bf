package app.search.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.dispatch.DetailBindingFunction
import app.search.RecentKeywordListItem
import app.tracking.view.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordKt
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Row of the keyword screen that shows the recent keywords. Its menu and keyword actions are the
 * SearchDialogLambda kinds 0 to 5 (the last one searches a tapped keyword); each keyword shown
 * sends its exposure. [awaitingLogin] is set while the user was sent to log in from the auto-save
 * switch.
 */
class RecentKeywordHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    processor: SearchViewModel,
    @JvmField val intentViewModel: SearchViewModel?,
) : TrackingComposeViewHolder(parent, lifecycleOwner, processor, 0) {

    @JvmField
    var awaitingLogin = false

    @Composable
    override fun RowContent(item: DiffableItem) {
        Content(item as RecentKeywordListItem)
    }

    @Composable
    fun Content(item: RecentKeywordListItem) {
        RecentKeywordKt.RecentKeywordSection(
            Modifier,
            true,
            item.recentKeywords.orEmpty().filterNotNull().toImmutableList(),
            attachedState.value as Boolean,
            { data: Any? -> DetailBindingFunction(this, 7, item).invoke(data) },
            lifecycleOwner,
            SearchDialogLambda(this, 0),
            SearchDialogLambda(this, 1),
            SearchDialogLambda(this, 2),
            SearchDialogLambda(this, 3),
            SearchDialogLambda(this, 4),
            SearchDialogLambda(this, 5),
            { _: Any?, _: Any? -> },
            currentComposer,
            0,
        )
    }
}
