package app.model

import Tf.b_2

/**
 * There is no equals override, so two instances compare equal only when they are the same object.
 */
class ImageInfo {
    @b_2("url")
    private var url: String? = null

    @b_2("altText")
    private var altText: String? = null

    fun getAltText(): String? = altText
    fun getUrl(): String? = url
}
