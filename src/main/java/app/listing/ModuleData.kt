/*
 * Holds one module of a listing response: a numeric id, a design group and a replaceable list of
 * rows, filled by Gson from the named JSON keys. Equality and hashing cover all three fields.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class ModuleData {

    @SerializedName("id")
    val id : Int? = 0

    /**
     * The initializer copies id while the object is being built, when id is still 0. A value
     * parsed later into id does not reach this field, so designGroup is 0 unless the JSON supplies
     * its own value.
     */
    @SerializedName("designGroup")
    val designGroup : Int? = id

    @SerializedName("rows")
    var rows : ArrayList<RowData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleData) return false

        if (id != other.id) return false
        if (designGroup != other.designGroup) return false
        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (designGroup?.hashCode() ?: 0)
        result = 31 * result + (rows?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModuleData(id=$id, designGroup=$designGroup, rows=$rows)"
    }
}
