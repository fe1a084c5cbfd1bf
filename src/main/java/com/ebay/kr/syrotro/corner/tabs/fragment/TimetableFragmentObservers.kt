package com.ebay.kr.syrotro.corner.tabs.fragment

import alarm.model.DateModel
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.sticky.StickyHeaderDecoration2
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel

/**
 * The timetable fragment's list listeners and view-model observers (SyroTroTimetableFragment
 * builds one of each for its header, list and view model).
 */

/** Folds the header's company list away once the timetable starts scrolling. */
class TimetableScrollListener(private val fragment: SyroTroTimetableFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.binding?.timetableHeader?.collapse()
        }
    }
}

/** The timetable's button takes the list back to its top row. */
class TimetableButtonClickListener(private val fragment: SyroTroTimetableFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.scrollToTop()
    }
}

/**
 * Each time the adapter has applied a new list, the sticky header [decoration] draws again over
 * the rows now on screen.
 */
class TimetableLoadingStatusObserver(
    private val fragment: SyroTroTimetableFragment,
    private val decoration: StickyHeaderDecoration2
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding?.recyclerView?.invalidateItemDecorations()
    }
}

/** The view model's timetable rows go to the list. */
class TimetableItemsObserver(private val fragment: SyroTroTimetableFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.adapter.setList(value as List<*>?)
    }
}

/**
 * After the first list of a schedule is shown, the timetable scrolls to its top row once; later
 * updates of the same schedule keep the scroll position.
 */
class TimetableLoadingStatusEventObserver(
    private val fragment: SyroTroTimetableFragment,
    private val viewModel: CornerTimetableViewModel
) : (Any?) -> Unit {
    override fun invoke(updated: Any?) {
        if (updated == true && !viewModel.isScheduleLoaded) {
            viewModel.isScheduleLoaded = true
            fragment.scrollToTop()
        }
    }
}

/**
 * A page message (a failed or empty fetch) leaves the timetable with its no-schedule row.
 */
class TimetablePageObserver(
    private val fragment: SyroTroTimetableFragment,
    private val viewModel: CornerTimetableViewModel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            fragment.adapter.setList(viewModel.createNoScheduleItems())
        }
    }
}

/** The schedule's dates go to the header's date list. */
class TimetableDateItemsObserver(private val fragment: SyroTroTimetableFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dates: Any?) {
        fragment.binding?.timetableHeader?.setTimetableDateList(dates as List<DateModel>?)
    }
}
