package com.ralmelix.elbenix.im.conversation

import androidx.compose.runtime.Composable
import api.ComponentScope

/**
 * The buyer's conversation list as a component of a host (BuyerConversationListRouteProvider's
 * scoped Route): the list runs over the scope's IM service, and a tapped conversation goes to the
 * host's [onAction] as [OpenConversation].
 */
@Composable
fun BuyerConversationListRoute(
    scope: ComponentScope,
    onAction: (ConversationTag) -> Unit,
    onBack: () -> Unit,
) {
    BuyerConversationListRoute(
        imService = scope.imService,
        onItemClick = { conversation -> onAction(OpenConversation(conversation)) },
        onBack = onBack,
    )
}
