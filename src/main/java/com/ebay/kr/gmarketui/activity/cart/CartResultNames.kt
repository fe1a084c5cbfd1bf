package com.ebay.kr.gmarketui.activity.cart

// The cart event and its type under the names some callers use.
typealias CartResult = CartEvent

typealias CartResultType = CartEventType
