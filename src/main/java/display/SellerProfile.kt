package display

import app.im.model.IMMessage

/**
 * The messages with the seller's nickname and avatar on those the other side sent; a blank
 * nickname or avatar keeps the message's own. The list may come untyped (MessagesUpdated); it
 * holds messages only.
 */
fun applySellerProfile(sellerNick: String, sellerAvatar: String, messages: List<*>): List<IMMessage> {
    val list = messages.filterIsInstance<IMMessage>()
    if (sellerNick.isBlank() && sellerAvatar.isBlank()) return list
    return list.map { message ->
        if (message.isSentByMe) {
            message
        } else {
            message.copy(
                senderName = sellerNick.ifBlank { message.senderName },
                senderAvatarUrl = sellerAvatar.ifBlank { message.senderAvatarUrl },
            )
        }
    }
}
