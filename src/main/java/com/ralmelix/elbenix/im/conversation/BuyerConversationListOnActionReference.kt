/*
 * Function object forwarding each ConversationTag action to the view model's onAction.
 */
package com.ralmelix.elbenix.im.conversation

private class BuyerConversationListOnActionReference(
    private val viewModel: BuyerConversationListViewModel,
) : (ConversationTag) -> Unit {
    override operator fun invoke(action: ConversationTag) {
        viewModel.onAction(action)
    }
}
