package app.home.holder

import app.diff2.GroupedAdapter
import app.filter.FilterViewModel
import com.ebay.kr.main.domain.search.filter.ui.subSections

/*
 * The merged span lookup (SyroTroSpanSizeLookup) reads the fragments' lazily made members in their
 * compiled form, through the delegate's `value`; in source the property already gives the member,
 * so `value` is the member itself.
 */

/** The lazily made adapter itself (MiniFilterFragment.adapter). */
internal val GroupedAdapter.value: GroupedAdapter
    get() = this

/** The activity-scoped view model itself (SubSortFragment.filterViewModel). */
internal val FilterViewModel.value: FilterViewModel
    get() = this

/** The adapter's item at [position] ([GroupedAdapter.getItem]), as the span lookup reads the mini filter's rows. */
internal fun GroupedAdapter.getItemAt(position: Int): app.diff2.DiffableItem? = getItem(position)

/**
 * The activity that shows a holder's row, as the home holders read it at construction (the alarm
 * list resolves its sign-in helper from it); null when the row's context is not inside one.
 */
internal fun androidx.recyclerview.widget.RecyclerView.ViewHolder.getActivity(): android.app.Activity? =
    com.ralmelix.elbenix.impl.im.accs.ImUtils.findActivity(itemView.context)

/**
 * The sub-sort sheet's rows as the filter state last published them (stateLiveData, filled by
 * SubSortFragment once its list shows them and by SubSortFragmentObserver), read by position in the
 * span lookup. A snapshot of the current rows; null before any state is published.
 */
internal val FilterViewModel.state: androidx.lifecycle.LiveData<List<app.diff2.DiffableItem>?>
    get() = androidx.lifecycle.MutableLiveData(stateLiveData.value.subSections)
