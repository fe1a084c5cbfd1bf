package app.alarm.settings

import Tf.b_2

/**
 * Both fields default to null, so a check may lack a title.
 */
data class AlarmReceiveCheck (
    @b_2("title")
    val title: String? = null,
    @b_2("guides")
    val guides: List<String>? = null
)
