package app.alarm.settings

import Tf.b_2

/**
 * Every URL and text field defaults to null, so any one may be absent on its own.
 */
data class Banner (
    @b_2("backgroundUrl")
    val backgroundUrl: String? = null,
    @b_2("buttonUrl")
    val buttonUrl: String? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("landingUrl")
    val landingUrl: String? = null,
    @b_2("altText")
    val altText: String? = null,
    @b_2("text1")
    val text1: String? = null,
    @b_2("text2")
    val text2: String? = null
)
