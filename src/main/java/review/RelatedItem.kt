package review

/**
 * The review screen's related item (a row of its related-item picker): the review screen names
 * [ReviewRelatedItemViewData] so (its index picks the item, selected marks it).
 */
typealias RelatedItem = ReviewRelatedItemViewData
