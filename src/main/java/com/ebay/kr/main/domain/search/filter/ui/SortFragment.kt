package com.ebay.kr.main.domain.search.filter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.arch.event.EventKeyOwner
import app.diff2.GroupedAdapter
import app.filter.FilterViewModel
import app.sort.SortEventListener
import app.ui.binding.RecyclerBinding4
import com.ebay.kr.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class SortFragment: Hilt_SortFragment(), EventKeyOwner, SortEventListener {

    private val adapter by lazy { SortInitializer(this, 0)() as GroupedAdapter }
    private val resultViewModel: SrpViewModel by activityViewModels()
    private val filterViewModel: FilterViewModel by activityViewModels()

    /**
     * The result screen's view model as the sort rows' holder factory (SortFragmentViewFactory)
     * reads it: the same activity-scoped instance as [resultViewModel].
     */
    @JvmField
    val srpViewModel: Lazy<SrpViewModel> = activityViewModels()

    /** The sort list's adapter, as SortFragmentObserver submits the filter rows to it. */
    fun adapter(): GroupedAdapter = adapter

    /** The filter view model, as SortFragmentObserver and SortFragmentViewFactory read it. */
    fun filterViewModel(): FilterViewModel = filterViewModel

    /**
     * A new random key per instance, so each fragment instance has its own event key.
     */
    private val eventHandleKey = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = eventHandleKey
    /**
     * Inflated once on first access and returned from onCreateView, so the container argument is
     * not used.
     */
    private val binding by lazy { RecyclerBinding4.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is applied here rather than
        // after the view exists.
        setStyle(STYLE_NORMAL, R.style.FullDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Let the dialog container show through behind the content
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        resultViewModel.resultLiveData.observe(viewLifecycleOwner, { result ->
            adapter.submitList(result.sectionsCache) {
                // Runs only after the diff is committed, so the filter sections are updated once
                // the adapter already shows them.
                filterViewModel.updateSections(result.sectionsCache)
            }
        })

        filterViewModel.sectionsLiveData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })

        // The result screen's events for this sheet: its close (CLOSE_SORT) and a chosen element
        // (CLICK_UX_ELEMENT) close it, new sort data (UPDATE_SORT_DATA) goes to the filter model.
        resultViewModel.event.observe(viewLifecycleOwner, SortFragmentObserver(this, 0))

        binding.recyclerView.let {
            // No item animations when either observer replaces the list.
            it.itemAnimator = null
            it.adapter = adapter
        }
    }
}
