package com.ralmelix.elbenix.im.profile

import androidx.compose.runtime.Composable

/**
 * Renders the customer profile screen that [CustomerProfileActivity] hosts. Implementations are
 * found by class name (routes.AndroidMtopMessageRemoteSource.kind) and need a no-arg constructor.
 */
interface CustomerProfileRouteProvider {
    /** [buyerId] is the customer whose profile is shown; [onBack] closes the screen. */
    @Composable
    fun Route(
        buyerId: String,
        title: String,
        conversationId: String,
        onBack: () -> Unit,
    )
}
