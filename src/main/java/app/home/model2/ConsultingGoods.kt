/*
 * Holds a consulting item's display prices and purchase condition, read by Gson under the
 * serialized names, with value equality over both fields.
 */
package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

class ConsultingGoods(
    // Purchase Condition Display Text.
    @SerializedName("displayPrices")
    var displayPrices: List<DisplayText>,

    // 구매조건
    @SerializedName("purchaseCondition")
    var purchaseCondition: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultingGoods) return false

        if (displayPrices != other.displayPrices) return false
        if (purchaseCondition != other.purchaseCondition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayPrices.hashCode()
        // A null purchase condition hashes as 0, which agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (purchaseCondition?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ConsultingGoods(displayPrices=$displayPrices, purchaseCondition=$purchaseCondition)"
    }
}
