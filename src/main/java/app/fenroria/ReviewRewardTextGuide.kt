package app.fenroria

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class ReviewRewardTextGuide(
    @SerializedName("title") val title: DisplayText?,
    @SerializedName("contents") val contents: List<DisplayText>?
) : DiffableItem {
    /**
     * This is not a constructor property, so data-class equality and isItemsSame ignore whether
     * the guide is expanded.
     */
    var expanded = false

    /** Whether the guide is open ([expanded]), as the guide's row binding reads it (part app-ui). */
    fun isExpanded(): Boolean = expanded
    override fun isItemsSame(other: Any?): Boolean {
        val otherTextGuide = other as ReviewRewardTextGuide
        return this == otherTextGuide
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as ReviewRewardTextGuide
        return false
    }
}
