/*
 * Carries an item number and a contract number as an immutable pair for JSON serialization, with
 * value-based equality over both fields and no getters.
 */
package app.fenroria

import com.google.gson.annotations.SerializedName

class GoodsInfoParam(
    @field:SerializedName("itemNo")
    private val itemNo: String?,

    @field:SerializedName("contrNo")
    private val contrNo: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsInfoParam) return false

        if (itemNo != other.itemNo) return false
        if (contrNo != other.contrNo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemNo?.hashCode() ?: 0
        result = 31 * result + (contrNo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "GoodsInfoParam(itemNo=$itemNo, contrNo=$contrNo)"
}
