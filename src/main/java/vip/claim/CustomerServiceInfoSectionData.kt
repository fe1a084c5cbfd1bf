/*
 * Gson-parsed customer service section made of a title and a claim button. For list diffing, two
 * sections count as the same item when their titles match, and as having the same contents only
 * when both title and button are equal.
 */
package vip.claim

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

class CustomerServiceInfoSectionData : DiffableItem {

    @SerializedName("title")
    var title: Title? = null

    @SerializedName("button")
    lateinit var button: ItemClaimButtonData

    override fun isContentsSame(other: Any?): Boolean = equals(other)

    /**
     * The other item must be a CustomerServiceInfoSectionData, or the cast throws
     * ClassCastException. Two sections with null titles count as the same item.
     */
    override fun isItemsSame(other: Any?): Boolean = (other as CustomerServiceInfoSectionData).title == title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerServiceInfoSectionData) return false
        if (title != other.title) return false
        if (button != other.button) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerServiceInfoSectionData(title=$title, button=$button)"
    }

    /**
     * Equality and hashing use the text list alone, so titles with equal DisplayText lists are
     * equal, and two null lists are equal too.
     */
    class Title {
        @SerializedName("text")
        val text: List<DisplayText>? = null

        /** The title's text pieces ([text]), under the name the claim section's binding reads them by. */
        val items: List<DisplayText>?
            get() = text

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Title(text=$text)"
        }
    }
}
