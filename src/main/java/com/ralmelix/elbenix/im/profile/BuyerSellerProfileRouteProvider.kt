/*
 * Implements the seller profile route by delegating to BuyerSellerProfileRoute, passing the buyer
 * id as its user id and forwarding the more callback as its seller-center click.
 */
package com.ralmelix.elbenix.im.profile

import com.ralmelix.elbenix.im.message.detail.profile.BuyerSellerProfileRoute

/**
 * [SellerProfileRouteProvider] that shows [BuyerSellerProfileRoute]; the title is not used.
 */
class BuyerSellerProfileRouteProvider : SellerProfileRouteProvider {
    @androidx.compose.runtime.Composable
    override fun Route(
        buyerId: String,
        title: String,
        conversationId: String,
        onBack: () -> Unit,
        onMore: () -> Unit,
    ) {
        BuyerSellerProfileRoute(
            userId = buyerId,
            conversationId = conversationId,
            onBack = onBack,
            onSellerCenterClick = onMore,
        )
    }
}
