/*
 * Starts two coroutines in the receiver scope, one routing intro effects to the activity's effect
 * handler and one routing navigation-bar effects to its intent handler.
 */
package com.ebay.kr.ralmelix

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectViewModelFlows(
    viewModel: RalmelixMainViewModel,
    activity: sydaRenRalmelixActivity,
) {
    launch {
        viewModel.introUiEffect.collect { effect ->
            activity.handleEffect(effect)
        }
    }
    // A separate launch is needed because collect suspends until its flow ends, so this collection
    // could not start after the first one.
    launch {
        viewModel.navigationBarUiEffect.collect { intent ->
            activity.handleIntent(intent)
        }
    }
}
