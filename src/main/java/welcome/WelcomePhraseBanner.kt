package welcome

import com.google.gson.annotations.SerializedName

/**
 * The search screen's welcome phrase banners as the app keeps them between launches (stored as
 * JSON in the app preferences): each phrase's title and the link it opens.
 */
data class WelcomePhraseBanner(
    @SerializedName("items")
    val items: List<Phrase>? = null,
) {
    data class Phrase(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("linkUrl")
        val linkUrl: String? = null,
    )
}
