package com.ebay.kr.main.domain.search.filter.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AdapterListData
import app.filter.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import dagger.hilt.android.AndroidEntryPoint
import intentprocessor.IntentProcessorOwner
import plugin.Initializer

/**
 * The search result's filter screen: the filter groups of the result (rows of the filter view
 * model, drawn by the adapter [FilterInitializer] builds) under a header with the reset link and
 * the close button. Picking filters marks the search view model's filter as changed; closing the
 * screen applies them ([SrpViewModel.applyFilter]). The search screen's events reach it through
 * [FilterFragmentObserver]: UPDATE_FILTER rebuilds the rows, CLOSE_FILTER closes it, RESET_FILTER
 * clears the picks.
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(), IntentProcessorOwner {
    private val searchViewModelLazy = activityViewModels<SrpViewModel>()
    private val filterViewModelLazy = activityViewModels<FilterViewModel>()

    /** The search result's view model, which applies the filters. */
    val viewModel: SrpViewModel
        get() = searchViewModelLazy.value

    override val intentProcessor: Initializer
        get() = viewModel.intentProcessor

    private var filterBinding: FilterBinding? = null

    /** The adapter of the filter rows, built on first use. */
    @JvmField
    val filterAdapter: Lazy<ExpectedViewTypeAdapter> = lazy { FilterInitializer(this, 0).invoke() as ExpectedViewTypeAdapter }

    /** The list's state saved before new rows come, restored after them. */
    @JvmField
    var layoutState: Parcelable? = null

    /** The row the list goes to once the new rows are shown; -1 for none. */
    @JvmField
    var scrollPosition: Int = -1

    /** The row whose group was opened last (shown once the list has loaded); -1 for none. */
    var expandedPosition: Int = -1

    /** The list's state kept while it reloads, restored once it has loaded. */
    var listState: Parcelable? = null

    fun getSearchViewModel(): SrpViewModel = viewModel

    fun getSearchResultViewModel(): SrpViewModel = viewModel

    fun getFilterViewModel(): FilterViewModel = filterViewModelLazy.value

    /**
     * Runs [tracker] with an ImpressionTracker over the screen's intent processor, as the tracking
     * rows' accept (TrackingHost.accept) does: the rebuilt filter list reports its rows' exposures
     * through it.
     */
    fun accept(tracker: Function1<Any?, Any?>) {
        tracker.invoke(app.tracking.click.ImpressionTracker(intentProcessor))
    }

    /** The screen's views; only between onCreateView and onDestroyView. */
    fun getBinding(): FilterBinding = checkNotNull(filterBinding) { "The filter screen has no view" }

    fun binding(): FilterBinding = getBinding()

    /** The activity that shows the screen, null once detached. */
    fun hostActivity(): FragmentActivity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FilterBinding.inflate(inflater, container, false)
        filterBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new screen starts with nothing picked; the picks mark it changed.
        viewModel.isFilterChanged = false
        getBinding().filterList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter.value
            itemAnimator = null
            setOnTouchListener(FilterTouchListener(this@FilterFragment, 0))
        }
        val searchEvents = FilterFragmentObserver(this, 0)
        viewModel.event.observe(viewLifecycleOwner) { searchEvents.onChanged(it) }
        val title = FilterFragmentObserver(this, 1)
        getFilterViewModel().titleLiveData.observe(viewLifecycleOwner) { title.onChanged(it) }
        val rows = FilterFragmentObserver(this, 2)
        getFilterViewModel().sectionsLiveData.observe(viewLifecycleOwner, Observer { list ->
            rows.onChanged(AdapterListData(list?.let { ArrayList(it) }, scrollPosition))
            showListPosition()
        })
    }

    override fun onDestroyView() {
        getBinding().filterList.adapter = null
        filterBinding = null
        super.onDestroyView()
    }

    /** Closes the screen (taking it off the back stack it was added to). */
    fun closeFilter() {
        hideKeyboard(view)
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
        viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.SCROLL_GNB))
    }

    /** A touch on the list takes the keyboard away (from a price field, for example). */
    fun onViewTouched(view: View, touched: Boolean) {
        if (!touched) hideKeyboard(view)
    }

    /** Puts the list back where it was, or at the row asked for. */
    private fun showListPosition() {
        val list = filterBinding?.filterList ?: return
        layoutState?.let { list.layoutManager?.onRestoreInstanceState(it) }
        layoutState = null
        val position = scrollPosition
        if (position >= 0) {
            (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
        scrollPosition = -1
    }

    private fun hideKeyboard(view: View?) {
        val target = view ?: return
        val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
