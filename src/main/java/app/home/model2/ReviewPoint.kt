package app.home.model2

import jsonmapping.JsonField

/**
 * reviewCount is kept as a String, and starPoint may be null on its own.
 */
data class ReviewPoint(
    @JsonField("starPoint")
    val starPoint: Float? = null,
    @JsonField("reviewCount")
    val reviewCount: String? = null,
)
