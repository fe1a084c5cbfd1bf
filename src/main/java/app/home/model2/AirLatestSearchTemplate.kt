package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * The template model of the home's AIR_LATEST_SEARCH module (the traveller's latest flight
 * searches), as ContentType parses it: the searches its holder pages through
 * (`AirLatestSearchViewHolder`, one page and one tab each). The field's name is the one the holder
 * reads it by (`getKeywords`); the README's "Values the code does not show" names it.
 */
class AirLatestSearchTemplate(
    @SerializedName("keywords")
    private val keywords: List<AirLatestSearchComponentModel>? = null
) {
    fun getKeywords(): List<AirLatestSearchComponentModel>? = keywords

    /** Two templates are equal when they hold equal searches, so an unchanged section is not rebound. */
    override fun equals(other: Any?): Boolean = other is AirLatestSearchTemplate && keywords == other.keywords

    override fun hashCode(): Int = keywords?.hashCode() ?: 0
}
