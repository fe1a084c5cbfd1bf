package cart.count

/** The header's data (keyword, links, tracking) that SearchHeader binds; ListItem kind 23 reads it. */
typealias HeaderItem = com.ebay.kr.gmarketui.common.header.HeaderItem
