package searchevent

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent

/**
 * The UX-element event the search rows of SectionClickListener post (kinds 3, 20, 22, 23 and the
 * sort close), under the names they give its fields: the event kind, the clicked section (the
 * event's data) and whether the element is now toggled on (isSelected). The same event is
 * SrpEvent.toggleUxElement(section, isToggled).
 */
fun SearchEventParams(
    event: PelvaTorEvent? = null,
    section: Any? = null,
    isToggled: Boolean? = null,
): SrpEvent = SrpEvent(event = event, data = section, isSelected = isToggled)
