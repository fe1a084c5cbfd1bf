/*
 * Closes the buyer detail screen's bottom panel when the conversation counts as a rule chat.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.compose.runtime.MutableState
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState

internal class BuyerMessageDetailScreenBottomPanelReset(
    private val state: BuyerMessageDetailState,
    private val bottomPanelState: MutableState<BuyerBottomPanelState>,
) {
    suspend operator fun invoke() {
        // Until buyer mode is resolved, isRuleChat is ignored and the local hint decides instead.
        val isRuleChat = if (state.buyerModeResolved) {
            state.isRuleChat
        } else {
            state.localRuleChatHint
        }
        // For any other chat the panel keeps its current value; nothing here reopens it.
        if (isRuleChat) {
            bottomPanelState.value = BuyerBottomPanelState.NONE
        }
    }
}
