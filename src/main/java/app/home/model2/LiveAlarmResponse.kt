package app.home.model2

import Tf.b_2

/**
 * Both flags are mutable and default to false when omitted.
 */
data class LiveAlarmResponse(
    @b_2("eventPushAgree")
    var eventPushAgree: Boolean = false,
    @b_2("liveAlarmAgree")
    var liveAlarmAgree: Boolean = false
) {
}
