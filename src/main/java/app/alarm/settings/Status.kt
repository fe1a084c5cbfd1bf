package app.alarm.settings

import Tf.b_2

/**
 * Each title field may be null, and none is needed to construct.
 */
data class Status(
    @b_2("subTitle")  val subTitle: String? = null,
    @b_2("title1")  val title1: String? = null,
    @b_2("title2")  val title2: String? = null
)
