package iconlist

import com.google.gson.annotations.SerializedName

/**
 * One scheduled app icon, as IconPreferenceManager stores it: the icon's api alias name and the
 * period (startTime to endTime, in the format TimeUtils parses) during which it is active.
 */
data class IconListItem(
    @SerializedName("apiAliasName")
    val apiAliasName: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
)
