package com.ebay.kr.ralmelix.lupin.popcorn.data

/**
 * The "more" entry of LupinFragment's item list; LupinFragment's adapter gives it a
 * LupinItemMoreViewHolder. Written from its callers, which only test an item's type.
 */
class LupinItemMoreComponent
