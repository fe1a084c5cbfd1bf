package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import searchdata.SearchUiState

/** The search box's sections as the compiled Java lambdas call them (static, composer and changed flags last). */
object SearchComposables {
    /**
     * The suggestion section: one [KeywordSuggestionRow] per suggested keyword of [state], top to
     * bottom; a tapped row is handed to [onEvent] (the suggestion item).
     */
    @JvmStatic
    @Composable
    fun SearchSection(modifier: Modifier, state: SearchUiState, onEvent: (Any) -> Unit) {
        Column(modifier) {
            state.suggestions.forEach { item ->
                KeywordSuggestionRow(Modifier, item) { onEvent(it) }
            }
        }
    }
}
