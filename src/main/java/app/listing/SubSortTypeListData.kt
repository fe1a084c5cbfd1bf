/*
 * Holds a sort menu's "all" entry and its sort columns as nested lists, plus a nudge that only
 * equals, hashCode and toString read.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class SubSortTypeListData {

    val all: SortData? get() = _all

    val sortColumns: List<List<SortData>>? get() = _sortColumns

    @SerializedName("nudge")
    private val nudge: ConditionDescription? = null

    @SerializedName("all")
    private val _all: SortData? = null

    @SerializedName("sortColumns")
    private val _sortColumns: List<List<SortData>>? = null

    /**
     * Columns compare element by element and in order, inner lists too, so reordering any sort
     * option makes two instances unequal. nudge is compared even though it has no getter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubSortTypeListData) return false
        if (_all != other._all) return false
        if (_sortColumns != other._sortColumns) return false
        if (nudge != other.nudge) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _all?.hashCode() ?: 0
        result = 31 * result + (_sortColumns?.hashCode() ?: 0)
        result = 31 * result + (nudge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubSortTypeListData(all=$_all, sortColumns=$_sortColumns, nudge=$nudge)"
    }
}
