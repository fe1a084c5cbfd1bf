package app.listing

class SelectElement {
    @com.google.gson.annotations.SerializedName("name")
    val name: TrackedLinkData? = null

    @com.google.gson.annotations.SerializedName("isSelected")
    val isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectElement) return false

        if (name != other.name) return false
        // Selection is part of equality, so the selected and unselected forms of the same name
        // differ.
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
