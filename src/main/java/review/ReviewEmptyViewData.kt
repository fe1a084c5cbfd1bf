package review

import app.diff2.DiffableItem

data class ReviewEmptyViewData(

    /**
     * 리뷰 없을 때
     */
    val data: ReviewDetailEmpty,

    ) :
    DiffableItem {
    /** The empty-review texts ([data]), as the review summary holder reads them. */
    @JvmField
    val detail: ReviewDetailEmpty = data

    override fun isItemsSame(other: Any?): Boolean {
        other as ReviewEmptyViewData
        return data.description == other.data.description
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as ReviewEmptyViewData
        // Always reports changed contents, so identical data never counts as unchanged.
        return false
    }
}
