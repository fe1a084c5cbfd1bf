package com.ebay.kr.gmarketui.common.header.viewholders

/** The express shop search screen's header (the search bar) under the name that screen gives it. */
typealias SearchHeaderViewHolder = LorriZaSearchViewHolder
