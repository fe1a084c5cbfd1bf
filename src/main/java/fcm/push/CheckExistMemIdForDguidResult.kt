package fcm.push

import Tf.b_2

/**
 * Holds whether a member id exists for the given dguid.
 */
data class CheckExistMemIdForDguidResult(
        @b_2("IsExistMemId") val isExistMemId : Boolean,
)
