package app.diff

import app.diff2.DiffableItem

data class SameItemLayerOptionListItem(
    val data: List<ContentElement>,
    val itemNo: String,
    val optionIndex: Int,
    val isExpanded: Boolean
) : DiffableItem {

    /**
     * An option group row as the same-image card builds it: its group index, the card's item
     * number, the group's elements and whether the group is open.
     */
    constructor(optionIndex: Int, itemNo: String, data: List<ContentElement>, isExpanded: Boolean) :
        this(data, itemNo, optionIndex, isExpanded)

    /** The group's position among the card's option groups ([optionIndex]), as the expand click reports it. */
    @JvmField
    val position: Int = optionIndex

    /** The group's seller price options ([data]), as the same-item group card lists them. */
    val sellerPriceList: List<ContentElement>
        get() = data

    /**
     * isExpanded is left out, so a change in it alone reads as same content.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as SameItemLayerOptionListItem
        return data == other.data && itemNo == other.itemNo && optionIndex == other.optionIndex
    }

    /**
     * Identity rests on the elements alone.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as SameItemLayerOptionListItem
        return data == other.data
    }
}
