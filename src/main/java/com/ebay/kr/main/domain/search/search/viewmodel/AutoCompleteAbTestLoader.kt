/*
 * Waits for the view model's first specified A/B test variation.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AutoCompleteAbTestLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun invoke(scope: CoroutineScope): abtest.AbTestVariation {
        // Collection stops at the first value that is not Unspecified; if the flow completes
        // before one arrives, first throws NoSuchElementException.
        return viewModel.uiStateFlow
            .first { variation -> variation != abtest.AbTestVariation.Unspecified }
    }
}
