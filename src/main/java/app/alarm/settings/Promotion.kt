package app.alarm.settings

import Tf.b_2

/**
 * All four fields are optional and default to null when omitted.
 */
data class Promotion(
    @b_2("imageUrl")  val imageUrl: String? = null,
    @b_2("landingUrl")  val landingUrl: String? = null,
    @b_2("text1")  val text1: String? = null,
    @b_2("text2")  val text2: String? = null
)
