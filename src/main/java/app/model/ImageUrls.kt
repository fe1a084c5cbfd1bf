package app.model

import Tf.b_2

/**
 * There are no setters and no equals override; instances compare by reference.
 */
class ImageUrls {
    @b_2("thumbnail")
    private val thumbnailUrl: String? = null

    @b_2("full")
    private val fullUrl: String? = null

    fun getFullUrl(): String? = fullUrl
    fun getThumbnailUrl(): String? = thumbnailUrl
}
