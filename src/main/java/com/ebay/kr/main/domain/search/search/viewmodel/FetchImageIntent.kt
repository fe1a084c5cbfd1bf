package com.ebay.kr.main.domain.search.search.viewmodel

import plugin.ComponentAction

/** Asks the image search to prepare the chosen picture again and search with it. */
data object FetchImageIntent : ComponentAction
