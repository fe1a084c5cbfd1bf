package com.ebay.kr.gmarketui.activity.cart

// The cart event and its type under the names some callers use.
typealias CartResult = CartEvent

typealias CartResultType = CartEventType

/** The cart manager under the name the smile delivery corner home's view model uses (made over its event stream). */
typealias CartHandler = GlobalCartManager

/** The cart event under the name the smile delivery corner home's view model posts it by. */
typealias CartItem = CartEvent
