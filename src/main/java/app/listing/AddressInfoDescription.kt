/*
 * A parsed address description holding a text and an image address, both nullable, compared and
 * hashed by value.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class AddressInfoDescription {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInfoDescription) return false

        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * With text null and imageUrl hashing to 7, the result is 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressInfoDescription(text=$text, imageUrl=$imageUrl)"
    }

}
