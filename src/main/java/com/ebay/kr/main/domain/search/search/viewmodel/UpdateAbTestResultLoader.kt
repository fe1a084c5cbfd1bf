/*
 * Fetches the A/B test variation for the given URL through the view model's repository, suspending
 * until the call returns.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class UpdateAbTestResultLoader(
    private val viewModel: SearchViewModel,
    private val abTestUrl: String
) {
    suspend fun invoke(scope: CoroutineScope): abtest.ABTestVariation {
        return viewModel.repository.fetchAbTestVariation(abTestUrl)
    }
}
