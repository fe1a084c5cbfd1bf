/*
 * Relays the list view model's one-off effects to host services for as long as the calling
 * coroutine runs: OpenDetail opens the buyer message detail for its conversation and session key,
 * and ShowError shows its message as a toast.
 */
package com.ralmelix.elbenix.im.message.detail

import android.content.Context
import host.HostServices

internal class BuyerMessageDetailContentCollector(
    private val viewModel: BuyerMessageListViewModel,
    private val services: HostServices,
    private val context: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // This collect only returns when the flow completes or the collecting coroutine is
        // cancelled.
        viewModel.effects.collect { effect ->
            when (effect) {
                is BuyerDetailEffect.OpenDetail -> {
                    services.openBuyerMessageDetail(
                        context = context,
                        conversationId = effect.conversationId,
                        sessionKey = effect.sessionKey,
                    )
                }
                is BuyerDetailEffect.ShowError -> {
                    services.showToast(context, effect.message)
                }
            }
        }
    }
}
