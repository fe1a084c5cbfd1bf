package filterviews

/** The search result's filter screen, under the name the compose dispatcher imports. */
typealias FilterFragment = com.ebay.kr.main.domain.search.filter.ui.FilterFragment
