package minishop

import app.display.image.ImageComponentData

/**
 * The pictures of a mini-shop card: its thumbnail, and the big-smile-day picture when the item
 * has one.
 */
data class ItemImages(
    val imageData: ImageComponentData,
    val bigSmileImage: ImageComponentData?,
)
