package app.chat.render

/**
 * Base of the render models of the chat's interactive messages (follow, image, interaction
 * cards); they are message renders with nothing more in common.
 */
abstract class ChatRenderModelContract : MessageRender()
