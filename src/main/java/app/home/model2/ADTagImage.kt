package app.home.model2

import app.serialization.JsonField

/**
 * Both fields are optional; imageAltText may be null even when imageUrl is set.
 */
data class ADTagImage(
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("imageAltText")
    val imageAltText: String? = null
)
