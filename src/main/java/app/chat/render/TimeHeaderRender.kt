package app.chat.render

/**
 * Render model of a time divider between messages.
 */
data class TimeHeaderRender(
    @get:JvmName("getItemIdValue") val itemId: String,
    val time: String
) : Renderable {
    override fun getItemId(): String = itemId
}
