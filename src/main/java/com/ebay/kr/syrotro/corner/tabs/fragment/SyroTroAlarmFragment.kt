/*
 * Shows the alarm corner's broadcast tab as a RecyclerView list. When the view is created, the
 * view model is asked to fetch a page, and each page it publishes is turned into rows and
 * submitted to a grouped adapter, whose registry picks a view factory for each item by its class.
 * A button layout is bound around the list: its action button builds an intent, and its icon view
 * shows a loading image. Login, logout and user-change scene events are merged into one observer,
 * and a keyword event loads broadcast data for its code two seconds later.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment

import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.CommonTouchListener
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.syrotro.corner.home.SyroTroSectionViewFactory
import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.common.ImageLoader
import coroutine.config.AppCoroutines
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonListBinding
import app.home.decor.SectionItemDecoration
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel
import alarm.model.AlarmKeywordInputModel
import alarm.model.AlarmManagementModel
import alarm.model.AlarmExistModel
import app.alarm.settings.WhenNotLoggedIn
import alarm.model.ItemIdentityDiffCallback
import alarm.model.AlarmGuideModel
import alarm.model.ItemDiffCallback
import alarm.model.AlarmBroadcastModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.model.OptionDiffCallback
import com.ebay.kr.syrotro.corner.home.SyroTroCornerIntentBuilder
import scene.SceneStateRegistry
import app.ui2.FragmentScrollListener

@AndroidEntryPoint
class SyroTroAlarmFragment : Hilt_SyroTroAlarmFragment<SyroTroCornerAlarmViewModel>() {
    /**
     * getViewModel reads this lazy value, so the view model is created on the first call and
     * reused after that.
     */
    private val viewModelLazy = viewModels<SyroTroCornerAlarmViewModel>()

    override fun getViewModel(): SyroTroCornerAlarmViewModel = viewModelLazy.value

    private val handleKey: String = "SyroTroAlarmFragment"

    override fun getEventHandleKey(): String = handleKey

    /**
     * One listener is created per fragment instance, and onRecyclerViewCreated adds that same
     * instance to each new RecyclerView.
     */
    private val scrollListener = FragmentScrollListener(this, 5)

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.config

    /**
     * Each entry pairs a type test on an item with the factory that builds its row, and the
     * numeric arguments are passed as they stand. Six of the ten factories receive this fragment.
     */
    override fun createAdapter(): GroupedAdapter {
        return GroupedAdapter(
            itemRegistry = ItemRegistry().apply {
                addEntry(CallbackPair({ it is AlarmKeywordInputModel }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 2)))
                addEntry(CallbackPair({ it is AlarmExistModel }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 3)))
                addEntry(CallbackPair({ it is ItemIdentityDiffCallback }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 4)))
                addEntry(CallbackPair({ it is AlarmBroadcastModel }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 5)))
                addEntry(CallbackPair({ it is WhenNotLoggedIn }, SyroTroSectionViewFactory(29)))
                addEntry(CallbackPair({ it is AlarmManagementModel }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 0)))
                addEntry(CallbackPair({ it is AlarmGuideModel }, CornerItemTypeMatcher(2)))
                addEntry(CallbackPair({ it is ItemDiffCallback }, CornerItemTypeMatcher(4)))
                addEntry(CallbackPair({ it is AlarmBroadcastItemModel }, AlarmFragmentViewFactory(this@SyroTroAlarmFragment, 1)))
                addEntry(CallbackPair({ it is OptionDiffCallback }, CornerItemTypeMatcher(8)))
            },
            delegate = emptyArray()
        )
    }

    @JvmField
    var binding: ButtonListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root returned by super must hold the views of the button list layout, because the
        // binding is made from it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = ButtonListBinding.bind(view)

        // Marks the broadcast tab as current on the shared CornerAlarmResult object, and does so
        // again each time the view is recreated.
        CornerAlarmResult.currentTab = CornerAlarmResult.TabType.BROADCAST

        binding?.actionButton?.setOnClickListener {
            SyroTroCornerIntentBuilder().buildSpmIntent(requireContext())
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that no views are held between onDestroyView and the next
        // onCreateView, which is why every use goes through a null-safe call.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests data with forcefully set to true on every view creation, including when the
        // view is recreated.
        getViewModel().fetchData(Unit, forcefully = true)

        val sceneLiveData = SceneStateRegistry.liveDataMap
        val lifecycleOwner = viewLifecycleOwner
        // Scene events go to the callback with variant 1, while alarm events use variant 2.
        val sceneObserver = EventObserver<Any>(this, SyroTroAlarmCallback(this, 1))
        val sceneEvents = arrayOf(
            GMMainEvent.SceneEvent.GM_USER_CHANGED,
            GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS,
            GMMainEvent.SceneEvent.GM_LOGOUT_SUCCESS
        )
        val mediator = MediatorLiveData<OneShotEvent<Any>>()
        for (sceneEvent in sceneEvents) {
            // Events that have no live data in the registry are skipped, so the mediator only
            // carries the sources that exist. If none exist, the observer never fires.
            val source = sceneLiveData[sceneEvent] ?: continue
            // A pending event is marked as handled for this observer before its source is merged
            source.value?.markHandled(sceneObserver.key)
            // Each emission from any source becomes the mediator's value, so the one observer sees
            // whichever event arrived last.
            mediator.addSource(source) { mediator.value = it }
        }
        // The mediator is tied to the view lifecycle, so observing stops at onDestroyView and
        // starts fresh on the next onViewCreated.
        mediator.observe(lifecycleOwner, sceneObserver)
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.run {
            addItemDecoration(SectionItemDecoration(3))
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(scrollListener)
            addItemDecoration(SyroTroDividerDecoration())
            // Without an item animator, rows change without animation when new lists are
            // submitted.
            itemAnimator = null
            setOnTouchListener(CommonTouchListener(2))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each page (fetched, or set again for another tab by setTabType) becomes the tab's rows (the
        // view model's fetchPage), as the best tab's.
        getViewModel().pageLiveData.observe(viewLifecycleOwner) {
            // The rows from fetchPage are cast to List<DiffableItem> without a check before they
            // reach the adapter.
            adapter.submitItems(getViewModel().fetchPage(it) as List<DiffableItem>)
        }

        getViewModel().alarmLiveData.observe(viewLifecycleOwner, EventObserver(this, SyroTroAlarmCallback(this,2)))
        getViewModel().keywordLiveData.observe(viewLifecycleOwner, EventObserver(this) { broadcastCode: String ->
            launch {
                // Waits 2000 ms before loading. Each keyword event starts its own delayed load, so
                // two events less than two seconds apart cause two loads.
                delay(2000)
                getViewModel().loadBroadcastData(broadcastCode)
            }
        })
    }

    override fun hideLoading() {
        super.hideLoading()

        binding?.iconView?.let {
            // Clears the drawable as well as hiding the view, so the loading image is not kept
            // while it is gone.
            it.setImageDrawable(null)
            it.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding?.iconView?.let {
            // The icon is made visible first, and then the loading resource is loaded into it.
            it.visibility = View.VISIBLE
            ImageLoader.loadResourceImage(requireContext(), R.drawable.presto_loading_icon , it)
        }
    }

}
