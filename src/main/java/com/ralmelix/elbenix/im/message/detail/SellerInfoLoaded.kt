package com.ralmelix.elbenix.im.message.detail

/**
 * 卖家信息加载完成事件
 *
 * @property sellerName 卖家名称
 * @property withinBusinessHours 是否在营业时间内，null表示无法确定
 * @property isConsented 是否已同意，null表示无法确定
 * @property responseTime 响应时间文本
 * @property blockedBySeller 聊天对端（卖家）是否把我（买家）加入黑名单
 * @property peerNickName 聊天对端的昵称
 * @property peerAvatarUrl 聊天对端的头像 URL
 * @property blockedByBuyer 我（买家）是否把聊天对端（卖家）加入了黑名单
 * @property profileLoaded 是否已完成资料拉取
 */
data class SellerInfoLoaded(
    val sellerName: String,
    val withinBusinessHours: Boolean?,
    val isConsented: Boolean?,
    val responseTime: String,
    val blockedBySeller: Boolean,
    val peerNickName: String,
    val peerAvatarUrl: String,
    val blockedByBuyer: Boolean,
    val profileLoaded: Boolean,
    /** The seller's id (the conversation key's seller part), empty when unknown. */
    val sellerId: String = "",
    /** Whether the seller is an official account. */
    val isOfficial: Boolean = false,
    /** The shop's icon URL from the seller profile, null when it has none. */
    val shopLogo: String? = null,
    /** The shop's page URL from the seller profile, empty when unknown. */
    val shopUrl: String = "",
) : MessageDetailEvent {
    /** The seller answers now: the profile says the shop is within its business hours. */
    val isOnline: Boolean get() = withinBusinessHours == true

    /** Blocked either way: by the seller or by the buyer. */
    val isBlocked: Boolean get() = blockedBySeller || blockedByBuyer

    /** The seller's shop name. */
    val shopName: String get() = sellerName

    /** The other side's nickname and avatar, as the message list shows them. */
    val sellerNick: String get() = peerNickName

    val sellerAvatar: String get() = peerAvatarUrl
}
