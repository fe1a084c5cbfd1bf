package com.ebay.kr.main.domain.search.search.viewmodel

import plugin.ComponentAction

/** Asks the image search to show all the same items of the result, not only the first ones. */
data object LoadMoreIntent : ComponentAction
