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

/** The adapter's item at [position] ([GroupedAdapter.getItem]), as the span lookup reads the mini filter's rows. */
internal fun GroupedAdapter.getItemAt(position: Int): app.diff2.DiffableItem? = getItem(position)

/**
 * The activity that shows a holder's row, as the home holders read it at construction (the alarm
 * list resolves its sign-in helper from it); null when the row's context is not inside one.
 */
internal fun androidx.recyclerview.widget.RecyclerView.ViewHolder.getActivity(): android.app.Activity? =
    com.ralmelix.elbenix.impl.im.accs.ImUtils.findActivity(itemView.context)
