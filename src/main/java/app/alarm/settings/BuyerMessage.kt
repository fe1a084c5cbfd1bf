package app.alarm.settings

import Tf.b_2

/**
 * exposedType is a nullable Int, so null differs from any number.
 */
data class BuyerMessage (
    @b_2("banner")
    val banner: Banner? = null,
    @b_2("exposedType")
    val exposedType: Int? = null
)
