package message

/** An interaction message (a card with quick answers) as the chat's card bubble (ChatCard) names it. */
internal typealias ChatMessageItem = app.chat.render.InteractionRenderModel
