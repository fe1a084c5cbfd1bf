/*
 * Holds a star rating as a Float and the review count as text.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class ReviewPoint(
    @SerializedName("starPoint")
    val starPoint: Float? = null,
    @SerializedName("reviewCount")
    val reviewCount: String? = null,
)
