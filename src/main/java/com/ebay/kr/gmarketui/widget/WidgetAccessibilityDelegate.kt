package com.ebay.kr.gmarketui.widget

// The typed accessibility delegate under the name some callers use.
typealias WidgetAccessibilityDelegate = TypedAccessibilityDelegate
