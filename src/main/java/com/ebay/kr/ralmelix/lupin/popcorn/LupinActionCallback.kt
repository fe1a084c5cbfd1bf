package com.ebay.kr.ralmelix.lupin.popcorn

/**
 * The action button's event callback as ActionClickListener kind 13 names it: [LupinEventUpdater]
 * (the same component reference, snack-bar binding and event type 0 cash / 1 coupon).
 */
internal typealias LupinActionCallback = LupinEventUpdater
