package keyword

/**
 * A saved search history entry as the recent-keyword delete requests send it: its text or category
 * code (hinfo) and its kind (htype, DataType's keyword or category). The search repository deletes
 * lists of them ([com.ebay.kr.main.domain.search.search.repository.SearchRepository.deleteKeywords]).
 */
typealias SearchKeyword = app.search.PdsDataParam
