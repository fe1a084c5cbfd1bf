package app.alarm.settings

import Tf.b_2

/**
 * myAlarmCount is nullable, so a missing count differs from zero.
 */
data class Title(
    @b_2("image")  val image: String? = null,
    @b_2("landingUrl")  val landingUrl: String? = null,
    @b_2("myAlarmCount")  val myAlarmCount: Int? = null,
    @b_2("altText")  val altText: String? = null,
    @b_2("text1")  val text1: String? = null,
    @b_2("text2")  val text2: String? = null
)
