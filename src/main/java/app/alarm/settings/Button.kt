package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * 버튼 이동 링크
 */
data class Button (
    @SerializedName("landingText")
    val landingText: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null
)
