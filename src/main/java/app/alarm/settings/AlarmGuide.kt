package app.alarm.settings

import Tf.b_2

/**
 * guides defaults to null, which is distinct from an empty list.
 */
data class AlarmGuide(
    @b_2("subTitle")
    val subTitle: String? = null,
    @b_2("title1")
    val title1: String? = null,
    @b_2("title2")
    val title2: String? = null,
    @b_2("guides")
    val guides: List<String>? = null
)
