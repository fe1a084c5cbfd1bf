package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import recommend.RecommendationUiState
import theme.GDSTypography

/**
 * A recommendation section: its title, then one row per item; a click on a row hands the state, the
 * row's index and its text to [onItemClick].
 */
@Composable
fun RecommendationSection(state: RecommendationUiState, onItemClick: (Any?, Any?, Any?) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        if (!state.title.isNullOrEmpty()) {
            Text(text = state.title, style = GDSTypography.titleStyle(true), modifier = Modifier.padding(vertical = 12.dp))
        }
        state.items.forEachIndexed { index, item ->
            Text(
                text = item,
                style = GDSTypography.bodyText(false),
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(state, index, item) }.padding(vertical = 8.dp),
            )
        }
    }
}

/** [RecommendationSection] as the compiled dispatcher calls it (kind 24), with its composer and changed flags. */
object RecommendationComposablesKt {
    @JvmStatic
    fun RecommendationSection(state: RecommendationUiState, onItemClick: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationSection(state, onItemClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
