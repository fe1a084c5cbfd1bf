/*
 * Holds one item number under the JSON key "ItemNo", and bases equality, hashing and its string
 * form on that number alone.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

class AlarmDeleteParam {
    @SerializedName("ItemNo")
    private val itemNo: String? = null

    /**
     * Kotlin code cannot set itemNo, so two instances made here are both null and compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmDeleteParam) return false

        if (itemNo != other.itemNo) return false

        return true
    }

    override fun hashCode(): Int {
        return itemNo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AlarmDeleteParam(itemNo=$itemNo)"
    }
}
