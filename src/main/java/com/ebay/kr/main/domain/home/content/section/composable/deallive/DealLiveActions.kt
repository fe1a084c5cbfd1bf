package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.lifecycle.viewModelScope
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.DealLiveReducer
import intent.ActionTracker
import kotlinx.coroutines.launch

/**
 * The receiver of the live-deal row's card actions ([DealLiveAction]): each one runs the content
 * page's [DealLiveReducer] in [viewModel]'s scope, as DealLiveBIntentReceiver does for the actions
 * that reach it as component actions (alarm set or cleared, cart or detail page opened). Other
 * intents are not its own and are dropped.
 */
class DealLiveActions(private val viewModel: ContentViewModel) : ActionTracker {
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        if (intent is DealLiveAction) {
            viewModel.viewModelScope.launch {
                DealLiveReducer(intent, viewModel)(this)
            }
        }
    }
}
