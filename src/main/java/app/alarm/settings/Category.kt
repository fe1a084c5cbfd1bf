package app.alarm.settings

import Tf.b_2

/**
 * Unlike the other models here, all three fields are required, non-null and reassignable.
 */
data class Category (
    @b_2("imageUrl")
    var imageUrl: String,
    @b_2("landingUrl")
    var landingUrl: String,
    @b_2("name")
    var name: String
)
