/*
 * One selectable option read by Gson: a tracked-link name, which doubles as its ItemState label,
 * and a selected flag that defaults to false. Two options are equal when both the name and the
 * flag match.
 */
package app.listing

class SelectElement : ItemState {
    @com.google.gson.annotations.SerializedName("name")
    val name: TrackedLinkData? = null

    @com.google.gson.annotations.SerializedName("isSelected")
    override val isSelected: Boolean = false

    /** The option's name, shown as its label. */
    override val label: ItemLabel?
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectElement) return false

        if (name != other.name) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectElement(name=$name, isSelected=$isSelected)"
    }
}
