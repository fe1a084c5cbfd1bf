/*
 * A single function object whose behaviour is picked by caseId, so one class serves as both the
 * view holder factories and the click handlers of TourFinderTabViewHolder's two lists. Case 1
 * builds a filter-chip holder wired back with case 0, which toggles the chip's type. The else
 * branch builds a tab holder wired back with case 2, which selects a tab and reports a tracking
 * event.
 */
package app.search.viewholder

import android.view.ViewGroup

// Callbacks and view holder factories of TourFinderTabViewHolder, picked by caseId
class TourFinderCallbacks(
    val owner: TourFinderTabViewHolder,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val idx = (value as Number).toInt()
                // getOrNull turns an out-of-range or negative index into a no-op toggle, but the
                // chip list is still rebuilt and resubmitted.
                owner.tourFinderTabData.data.type?.getOrNull(idx)?.apply { isSelected = !isSelected }
                owner.updateItemList()
                return Unit
            }
            1 -> {
                val viewGroup = value as ViewGroup
                return CardSectionViewHolder(viewGroup, TourFinderCallbacks(owner, 0))
            }
            2 -> {
                val idx = (value as Number).toInt()
                // A negative index returns before anything happens, so no tab is selected and no
                // tracking event is sent.
                if (idx < 0) return Unit
                owner.selectTab(idx)
                // getChildAt counts the list's attached children, and it returns null when that
                // index has no child.
                val tv = owner.binding.secondList.getChildAt(idx)
                owner.viewModel.trackView(
                    tv,
                    owner.tourFinderTabData.data.tabName,
                    additionalData = mapOf(
                        "accomm_type" to
                            TourFinderTabViewHolder.joinSelectedNames(owner.tourFinderTabData.data.type)
                    )
                )
                return Unit
            }
            else -> {
                // This branch handles caseId 3, which the tab adapter registers, and any other
                // value not matched above.
                val viewGroup = value as ViewGroup
                return AdViewHolder(viewGroup, TourFinderCallbacks(owner, 2))
            }
        }
    }
}
