package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.view.View
import androidx.lifecycle.LiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.main.domain.search.result.data.SearchResultItem

/** Hears a tap on a dynamic filter group tab that is not selected yet. */
fun interface DynamicGroupFilterTabClickListener {
    fun onTabClick(item: DynamicGroupFilterTabItem, view: View)
}

/** Hears a tap on a group's choice, and names the choice that should take the focus (tablets). */
interface ChoiceClickListener {
    fun onChoiceClick(item: DynamicFilterGroupChoiceModel, view: View)

    /** The title of the choice to focus after the list is rebuilt; null when none. */
    fun focusedTitle(): String?
}

/** A group's listener: its choices' taps, and the events after which the group rebinds without animation. */
interface GroupClickListener : ChoiceClickListener {
    fun refreshEvents(): LiveData<Event<Boolean>>
}

/**
 * The group list's listener: the groups' listener, the expand ("more") click with the list's new
 * state, and a pending reset that collapses the list at its next bind.
 */
interface DynamicFilterGroupInteractionHandler : GroupClickListener {
    var isResetPending: Boolean

    fun onExpandClick(view: View, filterGroup: SearchResultItem?, expanded: Boolean)
}
