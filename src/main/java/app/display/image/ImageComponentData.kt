package app.display.image

import Tf.b_2

/**
 * Only imageRatio has a default, so imageUrl and altText must always be passed.
 */
data class ImageComponentData(
    @b_2("imageUrl", alternate = ["url"])
    val imageUrl: String?,
    @b_2("altText", alternate = ["imageAltText"])
    val altText: String?,
    @b_2("imageRatio")
    val imageRatio: Float? = null
)
