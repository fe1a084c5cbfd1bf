package app.fenroria

import json.JsonField

class GoodsInfoParam(
    @field:JsonField("itemNo")
    private val itemNo: String?,

    @field:JsonField("contrNo")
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
