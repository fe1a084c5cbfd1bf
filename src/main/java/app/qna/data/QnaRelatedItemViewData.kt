/*
 * Describes one related item in a selectable list: rows match by name, and contents match by
 * data-class equality over the five constructor fields, which leaves selected out.
 */
package app.qna.data

import app.diff2.DiffableItem

data class QnaRelatedItemViewData(
    val index: Int,
    val itemNo: String,
    val orderString: String,
    val name: String,
    val imageUrl: String
) : DiffableItem {
    var selected: Boolean = false

    override fun isContentsSame(other: Any?): Boolean {
        return this == other as QnaRelatedItemViewData
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this.name == (other as QnaRelatedItemViewData).name
    }

    // Item fields come first and the index last.
    override fun hashCode(): Int {
        // Uses the same five fields that equals compares, so equal rows hash equally, and selected
        // stays excluded.
        var result = itemNo.hashCode()
        result = 31 * result + orderString.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return 31 * result + index
    }

    override fun toString(): String {
        return "QnaRelatedItemViewData(itemNo=$itemNo, orderString=$orderString, name=$name, imageUrl=$imageUrl, index=$index)"
    }
}
