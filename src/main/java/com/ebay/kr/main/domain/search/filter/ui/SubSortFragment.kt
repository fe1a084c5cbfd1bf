/*
 * Shows the result screen's sub sort rows in a two-column grid inside a dialog styled with
 * FullDialogTheme. Rows first come from the result view model's subSectionsCache, which is passed
 * on to the filter view model once the adapter has applied it. After that, the filter view model's
 * stateSource re-submits its subSections, and SubSortFragmentObserver handles the result screen's
 * events.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.diff2.GroupedAdapter
import app.filter.FilterViewModel
import app.home.holder.SyroTroSpanSizeLookup
import app.sort.SortEventListener
import app.ui.binding.GroupDetailListBinding
import com.ebay.kr.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubSortFragment: Hilt_SubSortFragment(), SortEventListener {

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: GroupDetailListBinding
    val adapter by lazy { SubSortInitializer(this, 0)() as GroupedAdapter }
    private val resultViewModel: SrpViewModel by activityViewModels()

    /**
     * The result screen's view model as the lazy SubSortViewFactory's rows read it: the same
     * activity-scoped instance as [resultViewModel].
     */
    @JvmField
    val srpViewModel: Lazy<SrpViewModel> = activityViewModels()
    val filterViewModel: FilterViewModel by activityViewModels()

    private val itemDecoration = SubSortItemDecoration(this)
    /**
     * Two spans per row, with each row's span size taken from SyroTroSpanSizeLookup.
     */
    private val layoutManager = GridLayoutManager(context, 2).apply {
        spanSizeLookup = SyroTroSpanSizeLookup(this@SubSortFragment, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the dialog attaches the view itself.
        val view = inflater.inflate(R.layout.group_detail_list, null, false)
        binding = GroupDetailListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Let the dialog container show through behind the content
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        resultViewModel.resultLiveData.observe(viewLifecycleOwner, { result ->
            adapter.submitList(result.subSectionsCache) {
                filterViewModel.updateSubSections(result.subSectionsCache)
            }
        })

        // Later changes to the filter state replace the rows with its subSections.
        filterViewModel.stateSource.observe(viewLifecycleOwner, { result ->
            adapter.submitList(result.subSections)
        })

        // The result screen's events for this sheet: its close (CLOSE_SUB_SORT) and a chosen
        // element (CLICK_UX_ELEMENT) close it, new sub sort data (UPDATE_SUB_SORT_DATA) rebuilds
        // its rows.
        resultViewModel.event.observe(viewLifecycleOwner, SubSortFragmentObserver(this, 0))

        binding.recyclerView.let {
            it.addItemDecoration(itemDecoration)
            // With no animator, rows updated by submitList change in place without animation.
            it.itemAnimator = null
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }
}
