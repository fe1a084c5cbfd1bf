/*
 * Gson model of one linear filter condition: tag and name links, a value string, and selected and
 * disabled flags that default to false.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

data class LinearConditionData(
    @SerializedName("tag") val tag: TrackedLinkData? = null,
    @SerializedName("name") val name: TrackedLinkData? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("isDisabled") val isDisabled: Boolean = false
)
