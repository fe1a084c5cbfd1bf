package resultcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen

/**
 * The image search result sheet's content while results are shown (the sheet's error and loading
 * states draw their own content): [screen]'s result list in a column, over a grid state kept for
 * the sheet. [viewModel] hands the sheet's view model to the content, which is resolved here so the
 * list composes within its scope.
 */
@Composable
fun SearchImageResultContent(screen: SearchImageResultScreen, viewModel: @Composable () -> Any?) {
    viewModel()
    val gridState = rememberLazyGridState()
    Column { screen.ResultList(this, gridState) }
}
