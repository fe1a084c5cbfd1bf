/*
 * Reacts to values delivered to MiniFilterFragment, with the kind fixed at construction choosing
 * the handler. Kind 0 handles SrpEvent values: it shows the mini filter by tracking impressions
 * and building the row list, dismisses the fragment, or toggles a loading state. Kind 1 passes a
 * list of rows to the fragment's adapter. Any other kind switches the header between its open and
 * folded looks. Every handler reads or writes fragment state, such as the binding, the view models
 * and loadingDialog, so it must run while the fragment's views and context exist.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import app.search.view.MiniFilterColorItemViewHolderData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import app.tracking.click.ImpressionTracker
import filter.FooterItem
import filter.MiniFilterConditionHeaderItem
import filter.MiniFilterConditionItem
import filter.MiniFilterDepthListItem
import filter.MiniFilterExposureItem
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.search.common.DotLoadingDialog
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.MiniFilterFetchStatus
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/**
 * The invoke argument is untyped, and each kind casts it to the type it expects. A value of the
 * wrong type fails that cast.
 */
class MiniFilterCallback(val fragment: MiniFilterFragment, val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor always produces the SrpEvent handler (kind 0).
     */
    constructor(fragment: MiniFilterFragment, viewModel: SrpViewModel) : this(fragment, 0)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument leaves event null, which matches no case and falls through to
                // the else branch, doing nothing.
                val event = arg as SrpEvent?
                when (event?.event) {
                    PelvaTorEvent.SHOW_MINI_FILTER -> {
                        // A SHOW_MINI_FILTER event without miniFilterData is ignored entirely: no
                        // tracking, no list, no text updates.
                        event?.miniFilterData?.let { filterTrackData ->
                            // load impression tracking
                            val impressionTracker = ImpressionTracker(fragment.intentProcessor)
                            val currentContext = fragment.requireContext()
                            // trackData is null when either the tracking block or its tracking
                            // data is absent. The tracker still receives the fragment's own
                            // miniFilterData.
                            val trackData = filterTrackData.dataTracking?.getATrackingData()?.exposure
                            impressionTracker.trackImpressionDetail(
                                currentContext,
                                fragment.miniFilterData,
                                trackData
                            )

                            // and submit items

                            val adapter = fragment.filterViewModel
                            // Every list built for this event carries the same ExposureKeyData.
                            val requester = ExposureKeyData(1036926745, "MiniFilterData")
                            val items: ArrayListForExposureListItem<Any> = ArrayListForExposureListItem<Any>(
                                requester
                            )
                            // The header row appears when at least one of selectAll and
                            // selectOption is present.
                            if (filterTrackData.selectAll != null || filterTrackData.selectOption != null) {
                                items.add(
                                    MiniFilterConditionHeaderItem(
                                        filterTrackData.selectAll,
                                        filterTrackData.selectOption
                                    )
                                )
                            }
                            // The row list depends on the filter type. For example, a Price filter
                            // with three conditions and selectAll set yields a header, three
                            // condition rows, an exposure row and a footer, six rows in all. A
                            // Linear filter with a depth, two conditions and no selection yields a
                            // depth row, two condition rows and a footer. An unlisted type yields
                            // only the optional header and the footer.
                            when (filterTrackData.filterType) {
                                MiniFilterType.Linear.code, MiniFilterType.Category.code -> {
                                    filterTrackData.depth?.let { depth ->
                                        items.add(MiniFilterDepthListItem(depth))
                                    }
                                    filterTrackData.conditionList?.forEach { item ->
                                        items.add(
                                            MiniFilterConditionItem(
                                                filterTrackData.filterType,
                                                item
                                            )
                                        )
                                    }
                                }

                                MiniFilterType.Price.code -> {
                                    filterTrackData.conditionList?.forEach { item ->
                                        items.add(
                                            MiniFilterConditionItem(
                                                filterTrackData.filterType,
                                                item
                                            )
                                        )
                                    }
                                    items.add(MiniFilterExposureItem(filterTrackData))
                                }

                                MiniFilterType.Color.code -> {
                                    filterTrackData.conditionList?.forEach { item ->
                                        items.add(MiniFilterColorItemViewHolderData(item))
                                    }
                                }
                            }
                            // The footer is added last for every filter type.
                            items.add(FooterItem())
                            com.taobao.analysis.v3.b_2.h(adapter.selectionLiveData, items)
                            // The same title text goes to both the footer and the search view
                            // model's headerText. It becomes null in both when the title is
                            // missing.
                            fragment.binding.footerText.text = filterTrackData.title?.text
                            fragment.searchViewModel.headerText = filterTrackData.title?.text
                            // The event data is kept on the filter view model as listState.
                            fragment.filterViewModel.listState = filterTrackData
                        }
                    }

                    // Closing only dismisses the fragment and leaves the list and the loading
                    // dialog as they are.
                    PelvaTorEvent.CLOSE_MINI_FILTER -> {
                        //dissmiss
                        fragment.dismiss()
                    }

                    PelvaTorEvent.MINI_FILTER_FETCH_STATUS -> {
                        // loading is true only for FETCH_START. Any other status counts as loading
                        // having ended.
                        event?.fetchStatus?.let { fetchStatus ->
                            val loading = fetchStatus == MiniFilterFetchStatus.FETCH_START
                            // Only an explicit false selects the dialog path. A true or still-null
                            // loadingLiveData value takes the inline loading view instead.
                            if (fragment.filterViewModel.loadingLiveData.value == false) {
                                if (fragment.loadingDialog != null) {
                                    // The dialog kept on the fragment is reused. It is shown when
                                    // loading starts and it is not yet visible; otherwise it is
                                    // dismissed.
                                    fragment.loadingDialog?.let {
                                        if (loading && !it.isShowing)
                                            it.show()
                                        else
                                            it.dismiss()
                                    }
                                } else if (loading) {
                                    // A dialog is created only when loading starts and none exists
                                    // yet. It is skipped if the fragment has no context.
                                    fragment.context?.let {
                                        val dialog =
                                            DotLoadingDialog(it).apply {
                                                // The window feature must be requested before
                                                // setContentView. The dialog has no title, cannot be
                                                // cancelled, and keeps a transparent, undimmed
                                                // background.
                                                requestWindowFeature(Window.FEATURE_NO_TITLE)
                                                setCancelable(false)
                                                setContentView(R.layout.blur_loading_layout)
                                                window?.apply {
                                                    setBackgroundDrawableResource(android.R.color.transparent)
                                                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                                                }
                                            }
                                        dialog.show()
                                        // Storing the dialog lets the next status event show or
                                        // dismiss this same instance instead of creating another.
                                        fragment.loadingDialog = dialog
                                    }
                                }

                            } else {
                                // Inline mode: the body layout and the Lottie loading view both
                                // follow loading. The animation is set to repeat indefinitely only
                                // when loading starts.
                                fragment.binding.apply {
                                    bodyLayout.isVisible = loading
                                    loadingView.apply {
                                        isVisible = loading
                                        if (loading) {
                                            repeatCount = LottieDrawable.INFINITE
                                            h()
                                        }
                                    }
                                }

                            }
                        }
                    }

                    else -> Unit
                }
            }

            // A null argument is ignored. Any non-null list is passed whole to the fragment's
            // adapter.
            1 -> {
                (arg as List<*>?)?.let { fragment.adapter.submitItems(it) }
            }

            else -> {
                // The argument must be a non-null Boolean. Null fails this cast.
                val isActive = arg as Boolean
                // The maximum height is recalculated before the header is restyled for the new
                // state.
                fragment.updateMaxHeight()
                fragment.binding.apply {
                    // When active, the header offers the close label for accessibility, the fold
                    // text and the upward arrow. When inactive, it offers the show label, the open
                    // text and the downward arrow.
                    if (isActive) {
                        ViewCompat.replaceAccessibilityAction(
                            headerLayout,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            fragment.getString(R.string.label_list_accessibility_close),
                            null
                        )
                        headerText.text = fragment.context?.resources?.getString(R.string.fold)
                        arrowImage.setBackgroundResource(R.drawable.ic_arrow_top_4dp)
                    } else {
                        ViewCompat.replaceAccessibilityAction(
                            headerLayout,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            fragment.getString(R.string.label_list_accessibility_show),
                            null
                        )
                        headerText.text = fragment.context?.resources?.getString(R.string.open)
                        arrowImage.setBackgroundResource(R.drawable.ic_arrow_bottom_4dp)
                    }
                }
            }
        }
        // Every kind returns Unit, so callers get no result from this function.
        return Unit
    }
}
