package com.ebay.kr.ralmelix.feature.common.itemcard

/**
 * The gap, in dp, between the parts of an item card's column; the card uses 0 when it has none.
 */
interface ItemCardSpacing {
    val spacing: Int
}
