package app.chat.render

/**
 * Common item-id contract for chat render entries, including ReadMarkerRender.
 */
interface Renderable {
    val itemId: String
}
