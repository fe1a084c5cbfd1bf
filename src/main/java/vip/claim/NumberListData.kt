/*
 * Gson-parsed titled list of numbered entries, set up for list diffing at two levels. The whole
 * list counts as the same item only when its title and every entry are equal. Each entry counts as
 * the same item by number alone, and as the same contents only when number and value both match.
 */
package vip.claim

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

class NumberListData : DiffableItem {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("numberListInfo")
    val numberListInfo: List<NumberListInfoData>? = null

    // Contents are never reported as unchanged.
    override fun isContentsSame(other: Any?): Boolean = false

    /**
     * Identity is full equality, so any changed title or entry makes the list a different item
     * rather than an update of the old one.
     */
    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberListData) return false
        if (title != other.title) return false
        if (numberListInfo != other.numberListInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (numberListInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NumberListData(title=$title, numberListInfo=$numberListInfo)"
    }

    /**
     * One numbered line of the list; both fields come from JSON and may be null.
     */
    class NumberListInfoData : DiffableItem {
        @SerializedName("number")
        var number: Int? = null

        @SerializedName("value")
        var value: String? = null

        override fun isContentsSame(other: Any?): Boolean = equals(other)

        /**
         * The other item must be a NumberListInfoData, or the cast throws ClassCastException.
         * Entries with null numbers count as the same item.
         */
        override fun isItemsSame(other: Any?): Boolean = (other as NumberListInfoData).number == number

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberListInfoData) return false
            if (number != other.number) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = number?.hashCode() ?: 0
            // Example: number 3 with a null value hashes to 31 × 3 + 0 = 93.
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NumberListInfoData(number=$number, value=$value)"
        }
    }
}
