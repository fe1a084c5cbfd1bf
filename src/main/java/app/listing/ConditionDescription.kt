/*
 * Carries a condition label's text and the start and end colours of its background, set by Gson
 * from the text, bgColorStart and bgColorEnd keys. The fields have no public accessors. equals,
 * hashCode and toString each cover all three.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class ConditionDescription {
    @SerializedName("text")
    private val text: String? = null

    @SerializedName("bgColorStart")
    private val bgColorStart: String? = null

    @SerializedName("bgColorEnd")
    private val bgColorEnd: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConditionDescription) return false

        if (text != other.text) return false
        if (bgColorStart != other.bgColorStart) return false
        if (bgColorEnd != other.bgColorEnd) return false

        return true
    }

    /**
     * Multiplies by 31 per field and counts a null field as 0, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (bgColorStart?.hashCode() ?: 0)
        result = 31 * result + (bgColorEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConditionDescription(text=$text, bgColorStart=$bgColorStart, bgColorEnd=$bgColorEnd)"
    }
}
