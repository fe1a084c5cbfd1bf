package app.listing

import com.google.gson.annotations.SerializedName

class SortData
{
    @SerializedName("name")
    val name:TrackedLinkData? = null

    @SerializedName("code")
    val code:String? = null

    // Defaults to false when the key is absent.
    @SerializedName("includeAd")
    val includeAd:Boolean = false

    @SerializedName("description")
    val description:String? = null

    @SerializedName("tooltip")
    val tooltip:String? = null

    // Two sorts are equal only when all five fields match, including the display texts description
    // and tooltip.
    /** The sort's code ([code]), which keys the chosen sort among the filter's extra keys. */
    fun getKey(): String? = code

    /** The sort's link as a tracked UX element (the sort row's click, SectionClickListener kind 22): [name]. */
    val section: TrackedLinkData?
        get() = name

    /** The sort's link ([name]), as the sort sheet's row click (ClickRouter kind 14) posts it to search again. */
    fun linkData(): TrackedLinkData? = name

    /** Whether the sort takes ads into account ([includeAd]), under the name the sort row's binding reads it by. */
    fun isIncludeAd(): Boolean = includeAd

    /** The sort's shown title: its link's text, as the sort rows write it ([name]'s text). */
    val title: String?
        get() = name?.text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortData) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (includeAd != other.includeAd) return false
        if (description != other.description) return false
        if (tooltip != other.tooltip) return false

        return true
    }

    override fun hashCode(): Int {
        // name is nullable, and hashCode on null yields 0 instead of throwing.
        var result = name.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + includeAd.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SortData(name=$name, code=$code, includeAd=$includeAd, description=$description, tooltip=$tooltip)"
    }
}
