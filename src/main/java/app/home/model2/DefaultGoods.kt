/*
 * Holds the display price list Gson reads from the displayPrices key. Equality and the hash depend
 * on that list alone.
 */
package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

public class DefaultGoods {
    @SerializedName("displayPrices")
    public var displayPrices: List<DisplayText>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultGoods) return false
        // Lists compare element by element, so two null lists are equal, but a null list and an
        // empty list are not.
        if (displayPrices != other.displayPrices) return false
        return true
    }

    // originalItemPriceType 값은 항상 null이므로 해시에 0으로 반영
    override fun hashCode(): Int = (displayPrices?.hashCode() ?: 0) * 31

    // originalItemPriceType 값은 항상 null로 출력
    override fun toString(): String = "DefaultGoods(displayPrices=$displayPrices, originalItemPriceType=null)"
}
