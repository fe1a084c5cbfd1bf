package app.search

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent

/**
 * The search event a category row posts (app.click.ActionClickListener 11), built under the names
 * that row gives its fields: the event kind, the search query (the request body), the landing-page
 * flag, the keyword the search is shown with, and the link an OPEN_LINK_WEB event opens. The same
 * request built by the chip rows (app.dispatch.ActionClickListener 6) is
 * `SrpEvent(SEARCH_REQUEST_BODY, query, isLp = true, keyword = keyword)`.
 */
fun SearchEventParams(
    transactionId: PelvaTorEvent? = null,
    keyword: String? = null,
    isBigBanner: Boolean? = null,
    rawKeyword: String? = null,
    link: String? = null,
): SrpEvent = SrpEvent(
    event = transactionId,
    requestBody = keyword,
    isLp = isBigBanner,
    keyword = rawKeyword,
    linkUrl = link,
)
