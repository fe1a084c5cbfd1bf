package app.alarm.settings

import Tf.b_2

/**
 * 동의여부
 * @param broadcastReceiveYn      방송별 (Y/N)
 */
data class Agreement(
    @b_2("broadcastReceiveYn")
    val broadcastReceiveYn: String? = null,

    @b_2("nightReceiveYn")
    val nightReceiveYn: String? = null,

    @b_2("alarmType")
    val alarmType: String? = null
)
