package fcm.push

import Tf.b_2

/**
 * result is nullable, so callers must handle its absence.
 */
data class TokenStatusResult(
        @b_2("result") val result : Int?
)
