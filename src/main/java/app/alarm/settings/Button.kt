package app.alarm.settings

import Tf.b_2

/**
 * 버튼 이동 링크
 */
data class Button (
    @b_2("landingText")
    val landingText: String? = null,
    @b_2("landingUrl")
    val landingUrl: String? = null
)
