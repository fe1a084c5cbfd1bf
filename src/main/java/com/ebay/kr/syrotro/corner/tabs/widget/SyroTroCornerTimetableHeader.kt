/*
 * Runs the timetable's top header: a horizontal date strip and a drop-down company list, both
 * backed by GroupedAdapters, with a channel button that opens and closes the list. Picking a date
 * or a company marks the pick in the adapter's list, then asks the timetable fragment's view
 * model, reached through dateListener, to refetch through selectDate; with no listener set the
 * pick is only shown. The company list is built with a header entry first, which resetCompany
 * returns to. The expanded flag mirrors whether the company list is showing, and only collapse
 * clears it.
 */
package com.ebay.kr.syrotro.corner.tabs.widget

import app.diff2.GroupedAdapter
import alarm.model.DateModel
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.broadcast.ViewFactoryTask
import app.ui.binding.CornerTimetableHeaderBinding
import app.ui2.SnapScroller
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTimetableFragment
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.syrotro.corner.tabs.fragment.TimetableDateHeaderListener
import syrotro.corner.timetable.RecyclerViewTask

class SyroTroCornerTimetableHeader(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Both adapters and the binding are created lazily; setupRecyclerViews in init is what first
     * touches them, so the layout is built during construction.
     */
    private val dateListAdapter: GroupedAdapter by lazy(RecyclerViewTask(this, 0))
    private val companyListAdapter: GroupedAdapter by lazy(RecyclerViewTask(this, 1))
    private val binding: CornerTimetableHeaderBinding by lazy { ViewFactoryTask(context, 4, this).invoke() as CornerTimetableHeaderBinding }
    private var pdsDefaultData: List<String>? = null
    private var dateListener: TimetableDateHeaderListener? = null
    /**
     * True while the company list is showing; onClick toggles on it.
     */
    private var expanded = false

    init {
        setupRecyclerViews()

        setupListeners()
    }

    private fun setupRecyclerViews() {
        val dateListRecyclerView = binding.dateList
        val dateLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            recycleChildrenOnDetach = true
        }
        dateListRecyclerView.setLayoutManager(dateLayoutManager)
        dateListRecyclerView.setAdapter(dateListAdapter)

        // Spacing is in pixels from the system display density, truncated: 20 dp at density 2.625
        // is 52.5, so 52 px; the company list uses 10 dp the same way.
        val spaceWidthDp = 20 * Resources.getSystem().displayMetrics.density
        val ratio = spaceWidthDp.toInt()
        dateListRecyclerView.addItemDecoration(TimetableHeaderItemSpacing(ratio, 0))
        dateListRecyclerView.setItemAnimator(null)

        val companyLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val companyListRecyclerView = binding.companyList
        companyListRecyclerView.setLayoutManager(companyLayoutManager)
        companyListRecyclerView.setAdapter(companyListAdapter)

        val targetWidthDp = 10 * Resources.getSystem().displayMetrics.density
        val ratio2 = targetWidthDp.toInt()
        companyListRecyclerView.addItemDecoration(TimetableHeaderItemSpacing(ratio2, 1))

        companyListRecyclerView.setItemAnimator(null)
    }

    private fun setupListeners() {
        val companyLayout = binding.channelButton
        companyLayout.setOnClickListener(this)
    }

    fun collapse() {
        val companyLayout = binding.companyListLayout
        companyLayout.visibility = View.GONE

        binding.channelName.setSelected(false)
        binding.channelLogo.setSelected(false)

        expanded = false
    }

    fun selectCompany(position: Int) {
        // Works on a copy of the current list that is handed back with setList; a null current
        // list skips the selection and passes null on.
        val list = companyListAdapter.differ.currentList
            ?.let { ArrayList(it) }

        if (list != null) {
            (list.getOrNull(0) as? CornerCompanyModel)?.isSelected = false
            // Any other company picked earlier is deselected too, so only one entry stays selected.
            list.forEach { (it as? CornerCompanyModel)?.isSelected = false }

            // An out-of-range position or a non-company entry selects nothing and sends no
            // refetch, but the list is still re-set and the header collapses.
            val item = list.getOrNull(position) as? CornerCompanyModel
            item?.let {
                it.isSelected = true
                val listener = dateListener
                if (listener != null) {
                    val companyId = it.company?.id
                    // The listener is the timetable fragment's handler; it holds the fragment itself.
                    val fragment = listener.fragment
                    // The tab stays as it is; both flags are reset before the refetch, and the new
                    // companyId becomes the view model's selectedDate.
                    val selectedTab = fragment.viewModel.selectedTab
                    fragment.viewModel.isScheduleLoaded = false
                    fragment.viewModel.noSchedule = false
                    fragment.viewModel.selectDate(selectedTab, companyId)
                }
            }
        }

        companyListAdapter.setList(list)

        collapse()
    }

    fun resetCompany() {
        val binding = binding
        binding.channelLogo.setImageDrawable(null)
        // Restores the blank channel logo and the placeholder label that setTimetableCompanyList
        // also uses for a company with no name.
        binding.channelLogo.setBackgroundResource(R.drawable.ic_broad_logo_none)
        binding.channelName.setText("채널선택")
        collapse()

        val list = companyListAdapter.differ.currentList
            ?.let { ArrayList(it) }

        list?.forEach { (it as? CornerCompanyModel)?.isSelected = false }
        (list?.getOrNull(0) as? CornerCompanyModel)?.isSelected = true

        // After this only the header entry at index 0 is selected, matching the refetch with no
        // company id below.
        companyListAdapter.setList(list)

        val listener = dateListener
        if (listener != null) {
            val fragment = listener.fragment
            val selectedTab = fragment.viewModel.selectedTab
            fragment.viewModel.isScheduleLoaded = false
            fragment.viewModel.noSchedule = false
            fragment.viewModel.selectDate(selectedTab, null)
        }
    }

    fun selectDate(position: Int) {
        val list = dateListAdapter.differ.currentList
            ?.let { ArrayList(it) }

        if (list != null) {
            for ((index, item) in list.withIndex()) {
                val model = item as? CornerCompanyModel
                model?.isSelected = (position == index)
            }
        }

        dateListAdapter.setList(list)

        val listener = dateListener
        if (listener != null) {
            val viewModel = listener.fragment.viewModel
            // Passes the stored company id back so only the date changes; position becomes the tab
            // index.
            viewModel.selectDate(position, viewModel.selectedDate)
        }

        collapse()

        // Dates after index 3 jump the strip to its last item, others to the first: with seven
        // dates, position 5 scrolls to 6 and position 2 to 0; a null list gives 0.
        val jumpTo = if (position > 3) {
            val currentList = dateListAdapter.differ.currentList
            if (currentList != null) currentList.size - 1 else 0
        } else {
            0
        }

        binding.dateList.scrollToPosition(jumpTo)
    }

    override fun onClick(v: View) {
        if (!expanded) {
            val companyLayout = binding.companyListLayout
            companyLayout.visibility = View.VISIBLE
            binding.channelName.setSelected(true)
            binding.channelLogo.setSelected(true)
            // Finds the selected entry, the header when no company is picked; -1 means nothing is
            // selected and the scroll is skipped.
            val selectedPosition = companyListAdapter.differ.currentList
                ?.indexOfFirst { (it as? CornerCompanyModel)?.isSelected == true } ?: -1
            if (selectedPosition != -1) {
                val companyListRecyclerView = binding.companyList
                val snapScroller = SnapScroller(
                    companyListRecyclerView.getContext(),
                    1
                )
                snapScroller.targetPosition = selectedPosition
                companyListRecyclerView.layoutManager?.startSmoothScroll(snapScroller)
            }
            // Next, a click event goes out with the third pds entry, or null when that list is
            // missing or shorter; a host that is not a GMKTBaseActivity sends nothing.
            expanded = true
            (getContext() as? GMKTBaseActivity)?.sendJsonClickEvent(pdsDefaultData?.getOrNull(2))
        } else {
            collapse()
        }
    }

    fun setOnDateHeaderListener(dateListener: TimetableDateHeaderListener?) {
        this.dateListener = dateListener
    }

    fun setPdsDefaultData(pdsDefaultData: List<String>?) {
        this.pdsDefaultData = pdsDefaultData
    }

    fun setTimetableDateList(dateList: List<DateModel>?) {
        dateListAdapter.setList(dateList)
    }

    fun setTimetableCompanyList(companyList: List<CornerCompanyModel>) {
        // The first selected company sets the channel logo and name; with none selected both are
        // left as they were.
        val selectedCompany = companyList.firstOrNull { it.isSelected }

        if (selectedCompany != null) {
            ImageLoader.displayImageUrl(
                context,
                selectedCompany.company?.logo2,
                binding.channelLogo
            )
            val logoTextView = binding.channelName
            val companyName = selectedCompany.company?.name
            logoTextView.text = if (companyName.isNullOrEmpty()) "채널선택" else companyName
        }
        val header = CornerCompanyModel().apply {
            type = CornerCompanyModel.CompanyType.Header
            // The header is prepended and selected only when no company is, so adapter positions
            // are one more than in companyList: [A, B] becomes [header, A, B].
            isSelected = (selectedCompany == null)
        }
        companyListAdapter.setList(arrayListOf<Any?>(header, *companyList.toTypedArray()))
    }

    companion object {
        const val INITIAL_TAB: Int = 0
    }
}

/** The timetable fragment's view model, which the header's date and company picks refetch through. */
private val SyroTroTimetableFragment.viewModel: CornerTimetableViewModel
    get() = getViewModel()
