package com.ebay.kr.main.domain.search.result.viewmodel

/** The search result screen's view model under the name its Kotlin dispatchers give it. */
typealias SearchResultViewModel = SrpViewModel
