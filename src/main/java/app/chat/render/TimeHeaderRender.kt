package app.chat.render

/**
 * Render model of a time divider between messages.
 */
data class TimeHeaderRender(
    override val itemId: String,
    val time: String
) : Renderable {

}
