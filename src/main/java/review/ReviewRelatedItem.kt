package review

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One related item of the review screen's item picker: its goods code, title and sub title (its
 * place and price), image, the key its reviews load by, and its place in the picker; [isSelected]
 * marks the item whose reviews show.
 */
data class ReviewRelatedItem(
    val goodsCode: String,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val reviewKey: Int,
    val position: Int,
) : ListItem<ReviewRelatedItem> {
    var isSelected: Boolean = false

    /** The goods code ([goodsCode]) the item's reviews are loaded for. */
    val goodsNo: String
        get() = goodsCode

    override fun isItemsSame(target: ReviewRelatedItem): Boolean = goodsCode == target.goodsCode

    override fun isContentsSame(target: ReviewRelatedItem): Boolean = this == target && isSelected == target.isSelected
}
