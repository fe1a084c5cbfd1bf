/*
 * Describes one tab of a tab row: its label as a tracked link, whether it is selected, and its
 * background and text colours, all filled by Gson. equals and hashCode compare and fold the same
 * four fields, so tabs with equal values match in hashed collections. The two extension functions
 * at the end expose the selection flag and the link as plain calls.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class ContainerTab {
    @SerializedName("name")
    val name: TrackedLinkData? = null

    @SerializedName("isSelected")
    val isSelected: Boolean = false

    @SerializedName("bgColor")
    val bgColor: String? = null

    @SerializedName("textColor")
    val textColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContainerTab) return false

        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (bgColor != other.bgColor) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContainerTab(name=$name, isSelected=$isSelected, bgColor=$bgColor, textColor=$textColor)"
    }
}

/*
 * The names ClickRouter kind 3 (a catalog header's status tab, StatusViewHolder) reads the tab by:
 * whether it is the selected one and its link ([ContainerTab.name]).
 */
fun ContainerTab.isSelected(): Boolean = isSelected

/**
 * Returns name itself, so a tab read from JSON without a name yields a null link.
 */
fun ContainerTab.linkData(): TrackedLinkData? = name
