/*
 * Holds a text list and an image that Gson fills from the "text" and "image" keys. Equality and
 * hashing use both fields.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

public class ServiceDeliveryInfoCard {
    @SerializedName("text")
    public val text: List<DisplayText>? = null

    @SerializedName("image")
    public val image: ImageComponentData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceDeliveryInfoCard) return false
        if (text != other.text) return false
        if (image != other.image) return false
        return true
    }

    /**
     * Null counts as 0. For example, a null text and an image hashing to 7 give 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ServiceDeliveryInfoCard(")
        append("text=$text")
        append(", image=$image")
        append(")")
    }
}
