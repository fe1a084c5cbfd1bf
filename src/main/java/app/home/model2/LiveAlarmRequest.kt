package app.home.model2

import Tf.b_2

/**
 * Private and immutable, so the sequence cannot be read or changed after construction.
 */
data class LiveAlarmRequest(
    @b_2("eventLiveSettingSeq")
    private val eventLiveSettingSeq: String
)
