package popup

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A popup the item page asks the app to show in place of a page it cannot show (the update request
 * screen, VipUpdateRequestActivity): the popup travels to the screen as one JSON string, read back
 * with [PopupInfoType.from].
 */
class PopupInfo {
    /**
     * The popup: its title and description, its buttons (the first is the positive one, a second
     * the negative one), whether the screen behind it is dimmed, and the colour string of its
     * primary button (null keeps the design system's).
     */
    data class PopupInfoType(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("buttons") val buttons: List<Button>? = null,
        @SerializedName("dimBackground") val dimBackground: Boolean = false,
        @SerializedName("buttonColor") val buttonColor: String? = null,
    ) {
        /** A button: its text, where it leads and the click tracking it sends. */
        data class Button(
            @SerializedName("text") val text: String? = null,
            @SerializedName("landingUrl") val landingUrl: String? = null,
            @SerializedName("tracking") val tracking: Tracking? = null,
        )

        /** A click's tracking: its code (none sends nothing). */
        data class Tracking(
            @SerializedName("trackingCode") val trackingCode: String? = null,
        )

        companion object {
            /** The popup written in [json]; null for no string or one that is not a popup. */
            @JvmStatic
            fun from(json: String?): PopupInfoType? {
                if (json.isNullOrEmpty()) return null
                return try {
                    Gson().fromJson(json, PopupInfoType::class.java)
                } catch (e: RuntimeException) {
                    null
                }
            }
        }
    }
}
