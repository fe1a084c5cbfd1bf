/*
 * Supplies the buyer-side message detail route by delegating straight to MessageDetailEntry,
 * adding no state or logic of its own.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.compose.runtime.Composable
import core.RouteConfig

/**
 * [MessageDetailComposables.MessageDetailEntry] 包装
 */
class BuyerMessageDetailRouteProvider : MessageDetailRouteProvider {
    @Composable
    override fun Route(
        conversationId: String,
        sessionKey: String,
        titleOnly: String?,
        unreadCount: Int,
        avatarUrl: String?,
        avatarRes: String?,
        buyerInfo: String?,
        config: RouteConfig,
        onBack: () -> Unit,
    ) {
        // Arguments pair up in declared order: conversationId to roomId, sessionKey to
        // partnerName, titleOnly to partnerId, unreadCount to roomType, avatarUrl to itemId,
        // avatarRes to orderId, buyerInfo to productName, config to entryContext.
        MessageDetailComposables.MessageDetailEntry(
            roomId = conversationId,
            partnerName = sessionKey,
            partnerId = titleOnly,
            roomType = unreadCount,
            itemId = avatarUrl,
            orderId = avatarRes,
            productName = buyerInfo,
            entryContext = config,
            onBackClick = onBack,
        )
    }
}
