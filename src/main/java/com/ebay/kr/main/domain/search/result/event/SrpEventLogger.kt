package com.ebay.kr.main.domain.search.result.event

/** The search result's click events under the name the keyword cells write ([SrpEvent]'s factories). */
object SrpEventLogger {
    /** The click of a result element ([SrpEvent.clickUxElement]). */
    fun clickUxElement(data: Any?): SrpEvent = SrpEvent.clickUxElement(data)
}
