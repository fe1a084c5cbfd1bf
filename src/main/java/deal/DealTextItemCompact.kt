package deal

/**
 * The kinds an item on the simple option sheet belongs to, read from its order extension's item
 * types: a Smile Club item, a Smile Pay item, a business (BizOn) item. All false until set.
 */
class DealTextItemCompact {
    var isSmileClubItem: Boolean = false
    var isSmilePayItem: Boolean = false
    var isBizOnItem: Boolean = false
}
