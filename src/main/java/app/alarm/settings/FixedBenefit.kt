package app.alarm.settings

import Tf.b_2

/**
 * Both fields may be null, so callers must handle a missing banner.
 */
data class FixedBenefit(
    @b_2("banner")  val banner: Banner? = null,
    @b_2("exposedType")  val exposedType: Int? = null
)
