package com.ralmelix.elbenix.im.profile

import androidx.compose.runtime.Composable

/**
 * Renders the seller profile screen that [SellerProfileActivity] hosts. Implementations are found
 * by class name (routes.AgooAckSender.kind) and need a no-arg constructor.
 */
interface SellerProfileRouteProvider {
    /**
     * [buyerId] is the peer whose profile is shown, [onBack] closes the screen and [onMore] reports
     * that the user left the chat from the profile.
     */
    @Composable
    fun Route(
        buyerId: String,
        title: String,
        conversationId: String,
        onBack: () -> Unit,
        onMore: () -> Unit,
    )
}
