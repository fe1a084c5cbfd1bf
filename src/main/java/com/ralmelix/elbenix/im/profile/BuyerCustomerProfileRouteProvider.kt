package com.ralmelix.elbenix.im.profile

import com.ralmelix.elbenix.im.message.detail.profile.BuyerSellerProfileRoute

/**
 * [CustomerProfileRouteProvider] of this app: the peer's profile is the same block/leave screen
 * as the seller profile, [BuyerSellerProfileRoute]; the title is not used. Snackbar messages are
 * shown by the route itself, so the host has nothing more to do for them.
 */
class BuyerCustomerProfileRouteProvider : CustomerProfileRouteProvider {
    @androidx.compose.runtime.Composable
    override fun Route(
        buyerId: String,
        title: String,
        conversationId: String,
        onBack: () -> Unit,
    ) {
        BuyerSellerProfileRoute(
            userId = buyerId,
            chatRoomId = conversationId,
            onNavigateBack = onBack,
            onShowDialog = {},
        )
    }
}
