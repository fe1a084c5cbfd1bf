/*
 * Fragment that shows a corner timetable list: it reads its arguments into the
 * CornerTimetableViewModel, binds the header layout, wires the RecyclerView with a
 * TimetableAdapter and sticky-header and spacing decorations, and routes view-model LiveData and
 * scene-bus events to small listener and observer classes that get this fragment. Order matters:
 * onCreate seeds the view model before onViewCreated calls selectDate, and binding exists only
 * between onCreateView and onDestroyView, so every use of it goes through a null-safe call.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment

import app.adapter.MultiTypeAdapter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader
import com.ebay.kr.mage.common.ImageLoader
import app.syrotro.corner.BroadcastViewHolder
import app.syrotro.corner.CornerTabsPresenter
import app.syrotro.corner.ItemViewHolder
import coroutine.config.AppCoroutines
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TimetableHeaderBinding
import app.home.decor.SectionItemDecoration
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import app.home.holder.FrameViewHolder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import scene.SceneStateRegistry
import eventbus.SceneEventBus
import app.home.section.SpacingItemDecoration
import app.sticky.StickyHeaderAdapter
import app.sticky.StickyHeaderDecoration2
import app.click.NextDayViewHolder
import app.click.PrevDayViewHolder
import app.click.TimetableAdapter
import app.click.ViewAllViewHolder

@AndroidEntryPoint
class SyroTroTimetableFragment : Hilt_SyroTroTimetableFragment<CornerTimetableViewModel>() {

    private val viewModelLazy = viewModels<CornerTimetableViewModel>()

    public override fun getViewModel(): CornerTimetableViewModel = viewModelLazy.value
    override val coroutineContext: CoroutineContext get() = AppCoroutines.mainDispatcher
    /**
     * A fresh random key for each fragment instance, returned by getEventHandleKey.
     */
    private val handleKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = handleKey

    /**
     * Computed once at construction from the system display density: on a density of 3.0 this is
     * 10 * 3.0 = 30 px.
     */
    val topSpacing = spToPx(10f)

    var binding: TimetableHeaderBinding? = null
    private val dateHeaderListener = TimetableDateHeaderListener(this)
    private val scrollListener = TimetableScrollListener(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset before the arguments are read, so a newly created fragment starts as not yet
        // loaded.
        getViewModel().isScheduleLoaded = false
        arguments?.run {
            // The COMPANY_ID argument, or an empty string when it is absent, becomes the view
            // model's selectedDate, which onViewCreated passes to selectDate with the selected
            // tab.
            val companyId = getString(COMPANY_ID)
            getViewModel().selectedDate = companyId.orEmpty()
            val date = getString(DATE)
            // The linked date (SyroTroUrlExecutor's date) is the first one the timetable asks for.
            getViewModel().date = date
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val main = super.onCreateView(inflater, container, savedInstanceState)

        // The non-null assertion requires the base class to return a view; the binding wraps that
        // same view.
        binding = TimetableHeaderBinding.bind(main!!)
        return main
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; later uses see null and
        // do nothing.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Always saves tab index 0, whatever tab is shown.
        outState.putInt("tabIndex", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedDate = getViewModel().selectedDate

        getViewModel().selectDate(getViewModel().selectedTab, selectedDate)

        SceneEventBus(SceneStateRegistry.sceneStates, 13).run {
            observeAll(viewLifecycleOwner,
                EventObserver(this@SyroTroTimetableFragment) {
                    // Only a user change whose payload has isAllAgree true redraws the row at
                    // adapter position 0; other changes are ignored.
                    if (it?.isAllAgree == true) {
                        this@SyroTroTimetableFragment.adapter.notifyItemChanged(0)
                    }
                }, SceneEvent.GM_USER_CHANGED)

            observeAll(viewLifecycleOwner,
                EventObserver(this@SyroTroTimetableFragment) {
                    // Both login and logout reload the timetable through the view model.
                    getViewModel().refresh()
                }, SceneEvent.GM_LOGIN_SUCCESS, SceneEvent.GM_LOGOUT_SUCCESS)
        }

        binding?.timetableHeader?.run {
            collapse()
            setOnDateHeaderListener(dateHeaderListener)
        }

        binding?.button?.run {
            setOnClickListener(TimetableButtonClickListener(this@SyroTroTimetableFragment))
        }
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        // The cast throws if createAdapter's adapter is not a StickyHeaderAdapter; the decoration
        // is built first so the loading status observer below can be handed it.
        val decoration = StickyHeaderDecoration2(adapter as StickyHeaderAdapter, topSpacing)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SyroTroTimetableFragment.adapter.apply {
                loadingStatusMapped.observe(viewLifecycleOwner, TimetableLoadingStatusObserver(this@SyroTroTimetableFragment, decoration))
            }
            addOnScrollListener(scrollListener)
            addItemDecoration(decoration)
            addItemDecoration(SpacingItemDecoration(topSpacing, topSpacing, 3))
            addItemDecoration(SectionItemDecoration(3))
            // With no item animator, row changes are drawn without animation.
            itemAnimator = null
        }
    }

    override fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(TimetableRefreshCallback(this))
    }


    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().run {
            timetableItems.observe(viewLifecycleOwner, TimetableItemsObserver(this@SyroTroTimetableFragment))
            // loadingStatusMapped is observed here as well as in onRecyclerViewCreated; this
            // observer is wrapped in an EventObserver and gets the view model.
            adapter.loadingStatusMapped.observe(
                viewLifecycleOwner,
                EventObserver(
                    this@SyroTroTimetableFragment,
                    TimetableLoadingStatusEventObserver(this@SyroTroTimetableFragment, this)
                )
            )
            pageLiveData.observe(viewLifecycleOwner, TimetablePageObserver(this@SyroTroTimetableFragment, this))
            dateItems.observe(viewLifecycleOwner, EventObserver(this@SyroTroTimetableFragment, TimetableDateItemsObserver(this@SyroTroTimetableFragment)))
        }
    }

    private fun spToPx(value: Float): Int {
        // Uses density rather than a font scale, so the result follows screen density only; toInt
        // truncates, so 10 at density 2.625 gives 26 px.
        val densityDpi = Resources.getSystem().displayMetrics.density
        return (value * densityDpi).toInt()
    }

    override fun hideLoading() {
        super.hideLoading()
        // Hiding also drops the drawable, so the progress image is not kept once loading ends.
        binding?.imageView?.run {
            visibility = View.GONE
            setImageDrawable(null)
        }
    }

    override fun showLoading() {
        binding?.imageView?.run {
            visibility = View.VISIBLE
            // showLoading makes the same image view visible and loads the progress_lottie resource
            // into it.
            ImageLoader.loadResourceImage(requireContext(), R.drawable.progress_lottie, this)
        }
    }

    /** The list's adapter, the TimetableAdapter [createAdapter] makes; the timetable's rows are submitted to it. */
    fun getTimetableAdapter(): TimetableAdapter = adapter as TimetableAdapter

    /**
     * Each entry pairs an item type matcher with what handles it: types 22 to 25 get factories
     * with indexes 1 to 4 and type 26 gets index 0, while types 20 and 27 are paired with matchers
     * for 21 and 28.
     */
    override fun createAdapter() = TimetableAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(CornerItemTypeMatcher(22), TimetableViewHolderFactory(this@SyroTroTimetableFragment, 1)))
            addEntry(CallbackPair(CornerItemTypeMatcher(23), TimetableViewHolderFactory(this@SyroTroTimetableFragment, 2)))
            addEntry(CallbackPair(CornerItemTypeMatcher(24), TimetableViewHolderFactory(this@SyroTroTimetableFragment, 3)))
            addEntry(CallbackPair(CornerItemTypeMatcher(25), TimetableViewHolderFactory(this@SyroTroTimetableFragment, 4)))
            addEntry(CallbackPair(CornerItemTypeMatcher(26), TimetableViewHolderFactory(this@SyroTroTimetableFragment, 0)))
            addEntry(CallbackPair(CornerItemTypeMatcher(20), CornerItemTypeMatcher(21)))
            addEntry(CallbackPair(CornerItemTypeMatcher(27), CornerItemTypeMatcher(28)))
        }, emptyArray()
    )

    fun scrollToTop() {
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            // On tab 3 with a schedule, position 1 is put topSpacing pixels below the top, so
            // position 0 sits above the visible start; for example with topSpacing 30 the row at
            // position 1 starts 30 px down.
            if (getViewModel().selectedTab == TAB_TIME && !getViewModel().noSchedule)
            {
                it.scrollToPositionWithOffset(1, topSpacing)
            } else
            {
                // On any other tab, or with no schedule, the list returns to its first row with no
                // offset.
                it.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate; TAB_TIME is the tab value scrollToTop compares with.
         */
        const val DATE = "DATE"
        const val COMPANY_ID = "COMPANY_ID"
        const val TAB_TIME = 3
    }

}
