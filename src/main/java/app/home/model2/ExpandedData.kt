/*
 * Gson maps expandedUrl and expandedParams into private nullable strings, both null by default.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class ExpandedData(
  @SerializedName("expandedUrl") private val expandedUrl: String? = null,
  @SerializedName("expandedParams") private val expandedParams: String? = null
)
