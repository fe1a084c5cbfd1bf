package app.home.holder

import app.diff2.GroupedAdapter
import app.filter.FilterViewModel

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
