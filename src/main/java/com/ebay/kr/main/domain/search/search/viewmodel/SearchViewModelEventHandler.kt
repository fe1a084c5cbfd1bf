/*
 * Turns the search sheet's component actions into SearchViewModel calls and events. Each handler
 * is built with a kind that picks one group of actions, and it ignores any action outside that
 * group. Kind 0 deletes recent keywords, toggles auto-save and posts keyword searches. Kinds 1 and
 * 2 turn a clicked or submitted keyword into a SEARCH_KEYWORD event. Any other kind turns a url
 * landing into a URL_LANDING event.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import android.content.Context
import app.search.PdsDataParam
import app.search.compose.DeleteAllAction
import app.search.compose.DeleteKeywordAction
import app.search.compose.KeywordClickedEvent
import app.search.compose.SearchKeywordAction
import app.search.compose.SearchKeywordEvent
import app.search.compose.ToggleAutoSaveAction
import app.search.compose.UrlLandingAction
import com.ebay.kr.main.domain.search.search.data.DataType
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import kotlinx.coroutines.flow.update
import plugin.ComponentAction
import plugin.Initializer
import com.ebay.kr.main.domain.search.search.event.SearchEvents

// kind selects which group of actions this handler reacts to
class SearchViewModelEventHandler(private val viewModel: SearchViewModel, private val kind: Int) : Initializer {
    override fun initialize(event: ComponentAction, context: Context) {
        when (kind) {
            0 -> {
                when (event) {
                    is DeleteKeywordAction -> {
                        // The shown list drops the keyword before the server is asked. Every
                        // recent keyword whose text equals the param's hinfo goes, and a null list
                        // stays null.
                        val keywordToRemove = event.state
                        viewModel.keywordsFlow.update {
                            it?.filter { item -> item.keyword != keywordToRemove.hinfo }
                        }
                        // The completion does nothing because the local list was already trimmed
                        // above.
                        viewModel.deleteKeywords(listOf(keywordToRemove)) {}
                    }

                    is DeleteAllAction -> {
                        val keywords = viewModel.keywordsFlow.value
                        // With a null list nothing is sent. An empty list still sends an empty
                        // delete and then sets the list to empty.
                        if (keywords != null) {
                            val requests = keywords.map {
                                // Each recent keyword's text is sent as a param of the KEYWORD
                                // data type.
                                PdsDataParam(it.keyword, DataType.KEYWORD.type)
                            }
                            viewModel.deleteKeywords(requests) {
                                // Unlike the single delete, the list is cleared only once the
                                // repository's delete has returned.
                                viewModel.keywordsFlow.value = emptyList()
                            }
                        }
                    }

                    is ToggleAutoSaveAction -> {
                        // The flag is flipped and saved on the server by the view model. A refusal
                        // posts a failure event instead.
                        viewModel.changeAutoSaveFlag()
                    }

                    is SearchKeywordAction -> {
                        viewModel.postEvent(
                            SearchEvents(
                                SearchEvent.SEARCH_KEYWORD,
                                event.state
                            )
                        )
                    }
                }
            }

            // Kinds 1 and 2 post the same SEARCH_KEYWORD event, so a clicked keyword and a
            // submitted one search alike.
            1 -> {
                when (event) {
                    is KeywordClickedEvent -> {
                        viewModel.postEvent(
                            SearchEvents(
                                type = SearchEvent.SEARCH_KEYWORD,
                                keyword = event.state
                            )
                        )
                    }
                }
            }

            2 -> {
                when (event) {
                    is SearchKeywordEvent -> {
                        viewModel.postEvent(
                            SearchEvents(
                                type = SearchEvent.SEARCH_KEYWORD,
                                keyword = event.state
                            )
                        )
                    }
                }
            }

            else -> {
                // This branch covers kind 3 and any other kind value.
                when (event) {
                    is UrlLandingAction -> {
                        viewModel.postEvent(
                            SearchEvents(
                                type = SearchEvent.URL_LANDING,
                                url = event.url
                            )
                        )
                    }
                }
            }
        }
    }
}
