package com.ebay.kr.gmarketui.activity.option.data

import com.ebay.kr.vip.presentation.option.data.QuantityChanged

// The outcome of a quantity change under the name the option view model uses.
typealias QuantityResult = QuantityChanged
