package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker

/** The image search result sheet's content as the merged compose dispatcher (kind 12) calls it. */
object SearchImageResultScreenKt {
    /**
     * With no sections the screen's error or empty content shows ([SearchImageResultScreen.ResultContent]);
     * otherwise its result list ([SearchImageResultScreen.ResultList]) in a column.
     */
    @JvmStatic
    fun SearchImageResultContent(screen: SearchImageResultScreen, sections: List<MageViewModelMarker>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (sections.isEmpty()) {
                screen.ResultContent()
            } else {
                val gridState = rememberLazyGridState()
                Column { screen.ResultList(this, gridState) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
