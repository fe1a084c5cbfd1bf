/*
 * On a related keyword click, sends a click log and then posts a UX element event, both with the
 * same keyword data. Any other intent is ignored.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import intent.ActionTracker
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewholders.TopRelatedKeywordViewHolder

class TopRelatedKeywordListener(
    private val model: SrpViewModel
) : ActionTracker {
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        when(intent) {
            is TopRelatedKeywordViewHolder.ClickKeyword -> {
                model.sendUTSClickPelvaTor(intent.view, intent.data)
                model.postEvent(SrpEvent.clickUxElement(intent.data))
            }
        }
    }
}
