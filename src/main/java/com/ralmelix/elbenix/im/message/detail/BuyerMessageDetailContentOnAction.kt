/*
 * Wraps the list view model's onAction as a plain function value that forwards each action
 * unchanged.
 */
package com.ralmelix.elbenix.im.message.detail

internal class BuyerMessageDetailContentOnAction(
    private val viewModel: BuyerMessageListViewModel,
) : (DetailListener) -> Unit {
    override fun invoke(action: DetailListener) {
        viewModel.onAction(action)
    }
}
