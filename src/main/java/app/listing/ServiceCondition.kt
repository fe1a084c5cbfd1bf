/*
 * A popup that holds a condition description; equality, hashing and text output use only that
 * description.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class ServiceCondition(
    @SerializedName("description")
    private val description: ConditionDescription? = null,
) : Popup(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCondition) return false

        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        return description?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ServiceCondition(description=$description)"
    }

}
