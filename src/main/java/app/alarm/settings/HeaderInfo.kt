package app.alarm.settings

import Tf.b_2

/**
 * Either URL may be null, since every field defaults to null.
 */
data class HeaderInfo(
    @b_2("imageUrl")  val imageUrl: String? = null,
    @b_2("landingUrl")  val landingUrl: String? = null
)
