package app.gnb

import app.json.JsonField

/**
 * type falls back to 1 when absent. The hide flags are nullable, so an absent flag stays distinct
 * from an explicit false.
 */
data class HeaderTypeByUrl(
    @JsonField("type") val type: Int = 1,
    @JsonField("url") val url: String? = null,
    @JsonField("titleText") val titleText: String? = null,
    @JsonField("forceShowBottomBar") val forceShowBottomBar: Boolean = false,
    @JsonField("statusBarColor") val statusBarColor: String? = null,
    @JsonField("isLightStatusBar") val isLightStatusBar: Boolean = false,
    @JsonField("hideBack") val hideBack: Boolean? = null,
    @JsonField("hideCart") val hideCart: Boolean? = null,
    @JsonField("hideClose") val hideClose: Boolean? = null,
    @JsonField("closeUrl") val closeUrl: String? = null,
)
