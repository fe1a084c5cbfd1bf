package app.listing

import com.google.gson.annotations.SerializedName

/**
 * isSelected and tagImageUrl come through the constructor. name is a body property but is still
 * parsed by its SerializedName key.
 */
class FasterCondition(
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null
) {
    @SerializedName("name")
    val name: TrackedLinkData? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FasterCondition) {
            return false
        }

        val condition: FasterCondition = other
        return this.name == condition.name && this.isSelected == condition.isSelected && this.tagImageUrl == condition.tagImageUrl
    }

    override fun hashCode(): Int {
        // A null name or tagImageUrl hashes to 0. 1231 and 1237 are Java's Boolean.hashCode
        // values.
        return ((((0 + name.hashCode()) * 31) + (if (isSelected) 1231 else 1237))
                * 31) + tagImageUrl.hashCode()
    }

    override fun toString(): String {
        return "FasterCondition(name=$name, isSelected=$isSelected, tagImageUrl=$tagImageUrl)"
    }

    /** Whether the condition is on ([isSelected]), as the address filter row binding reads it (part app-ui). */
    fun getSelected(): Boolean = isSelected
}
