/*
 * Routes deal-live UI actions. Cart and detail actions post their URLs to the view model, and an
 * item click decides what to do with the live alarm. Any other intent, including null, does
 * nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveAction
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveTrackingTarget
import com.ebay.kr.main.domain.home.content.section.composable.deallive.LoginRequiredEvent
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ShowDeleteAlarmDialog
import kotlinx.coroutines.CoroutineScope

internal class DealLiveReducer(private val intent: Any?, private val model: ContentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val intent = this.intent
        if (intent is DealLiveAction.ItemCartAction) {
            model.postUrl(intent.state.cartUrl())
        } else if (intent is DealLiveAction.ItemClickAction) {
            // The checks run in order. A non-member session asks for login first. An alarm that is
            // already set opens the delete dialog. If notifications are enabled, the alarm is
            // added. Otherwise DealLiveTrackingTarget is emitted.
            if (!LoginPreferences.isMemberSession()) {
                model.uiEvents.emit(LoginRequiredEvent)
            } else if (intent.state.isAlarmSet()) {
                model.uiEvents.emit(ShowDeleteAlarmDialog(intent.state.liveId()))
            } else if (model.notificationsEnabled()) {
                model.addLiveAlarm(intent.state.liveId())
            } else {
                model.uiEvents.emit(DealLiveTrackingTarget)
            }
        } else if (intent is DealLiveAction.ItemDetailAction) {
            model.postUrl(intent.state.detailUrl())
        }
    }
}
