/*
 * A parsed model that pairs styled display text with optional tooltip content. Both fields may be
 * null, and together they define the model's value equality.
 */
package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * 추가 정보 및 툴팁 표시를 위한 데이터 모델
 */
class AdditionalInfoWithTooltip {

    @SerializedName("displayText")
    val displayText: DisplayText? = null

    @SerializedName("tooltip")
    val tooltip: TooltipContent? = null

    /**
     * Two instances are equal when both fields match, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalInfoWithTooltip) return false

        if (displayText != other.displayText) return false
        if (tooltip != other.tooltip) return false

        return true
    }

    /**
     * A null field hashes as 0, so no display text and a tooltip hashing to 5 give 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = displayText?.hashCode() ?: 0
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdditionalInfoWithTooltip(" +
                "displayText=$displayText, " +
                "tooltip=$tooltip" +
                ")"
    }

}
