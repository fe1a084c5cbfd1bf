/*
 * Holds a paged navigation menu: a page size and a list of tracked menu links, which may itself
 * contain null entries, filled by Gson on top of ModelInfo. equals and hashCode use these two
 * fields and ignore anything inherited.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class SimpleNavigationData : ModelInfo() {
    /**
     * Stays 0 when the JSON omits the key.
     */
    @SerializedName("pageSize")
    val pageSize = 0

    /**
     * Both the list and its entries may be null.
     */
    @SerializedName("menuList")
    val menuList: List<TrackedLinkData?>? = null

    /** The entries ([menuList]) the paged navigation row (PagedSectionViewHolder) splits into pages of [pageSize]. */
    fun getItems(): List<TrackedLinkData?>? = menuList

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleNavigationData) return false

        if (pageSize != other.pageSize) return false
        if (menuList != other.menuList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageSize ?: 0
        result = 31 * result + (menuList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleNavigationData(pageSize=$pageSize, menuList=$menuList)"
    }
}
