package homedata

import com.google.gson.annotations.SerializedName

/** A tab of the home feed's recommendation section: its title and the key of its item list. */
data class RecommendationTab(
    @SerializedName("title") val title: String? = null,
    @SerializedName("key") val key: String? = null,
)
