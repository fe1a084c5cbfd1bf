/*
 * Gson maps the JSON key pRvwNo into a private nullable Int.
 */
package app.fenroria

import com.google.gson.annotations.SerializedName

data class ReviewPostResult(
    @SerializedName("pRvwNo") private var pRvwNo: Int? = null
)
