/*
 * Gson-mapped header settings tied to a URL: header type, title, status bar color and lightness,
 * and a bottom-bar override.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class HeaderTypeByUrl(
    @SerializedName("type") val type: Int = 1,
    @SerializedName("url") val url: String? = null,
    @SerializedName("titleText") val titleText: String? = null,
    @SerializedName("forceShowBottomBar") val forceShowBottomBar: Boolean = false,
    @SerializedName("statusBarColor") val statusBarColor: String? = null,
    @SerializedName("isLightStatusBar") val isLightStatusBar: Boolean = false,
    @SerializedName("hideBack") val hideBack: Boolean? = null,
    @SerializedName("hideCart") val hideCart: Boolean? = null,
    @SerializedName("hideClose") val hideClose: Boolean? = null,
    @SerializedName("closeUrl") val closeUrl: String? = null,
)
