/*
 * Gson model of a classified list: a tracked-link title and its item cards, both null when absent
 * from the JSON. equals and hashCode cover both fields, and the list comparison follows
 * List.equals, element by element in order.
 */
package app.listing

class ClassifiedListData {
    @com.google.gson.annotations.SerializedName("title")
    val title: TrackedLinkData? = null

    @com.google.gson.annotations.SerializedName("itemList")
    val itemList: List<com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedListData) return false

        if (title != other.title) return false
        if (itemList != other.itemList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (itemList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassifiedListData(title=$title, itemList=$itemList)"
    }
}
