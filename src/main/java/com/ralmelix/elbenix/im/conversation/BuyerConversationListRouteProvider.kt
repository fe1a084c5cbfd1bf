/*
 * Wraps BuyerConversationListRoute in two composable overloads. One takes a ComponentScope and tag
 * actions, and the other takes an IM service and conversation-summary clicks. Each passes its
 * arguments through unchanged, including onBack.
 */
package com.ralmelix.elbenix.im.conversation

import androidx.compose.runtime.Composable
import api.ComponentScope

internal class BuyerConversationListRouteProvider {
    @Composable
    fun Route(
        scope: ComponentScope,
        onAction: (ConversationTag) -> Unit,
        onBack: () -> Unit,
    ) {
        BuyerConversationListRoute(
            scope = scope,
            onAction = onAction,
            onBack = onBack,
        )
    }

    /** The buyer's conversation list over [imService]; a tapped conversation goes to [onItemClick]. */
    @Composable
    fun Route(
        imService: com.ralmelix.elbenix.impl.im.RalmelixIMService,
        onItemClick: (app.im.model.ConversationSummary) -> Unit,
        onBack: () -> Unit,
    ) {
        BuyerConversationListRoute(imService, onItemClick, onBack)
    }
}
