package app.alarm.settings

import Tf.b_2

/**
 * 알림 타입
 */
data class AlarmOption (
    @b_2("subTitle")
    val subTitle: String? = null,
    @b_2("title1")
    val title1: String? = null,
    @b_2("title2")
    val title2: String? = null,
    @b_2("checks")
    val checks: List<AlarmReceiveCheck>? = null
)
