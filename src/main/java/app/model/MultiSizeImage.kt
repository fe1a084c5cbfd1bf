package app.model

import Tf.b_2

/**
 * There is no equals override, so comparison is by reference; url holds thumbnail and full
 * variants.
 */
class MultiSizeImage {
    @b_2("url")
    private var url: ImageUrls? = null

    @b_2("altText")
    private var altText: String? = null

    fun getAltText(): String? = altText
    fun getUrl(): ImageUrls? = url
}
