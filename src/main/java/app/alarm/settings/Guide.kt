package app.alarm.settings

import Tf.b_2

/**
 * A null messages list is distinct from an empty one, so check both.
 */
data class Guide(
    @b_2("messages")  val messages: List<String>? = null
)
