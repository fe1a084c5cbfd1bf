/*
 * Dispatches the home fragment's LiveData observer callbacks on kind, reading and writing the
 * fragment's binding, its tab state holder (f.adapter) and its view models. Kind 2 runs when the
 * section list arrives. It builds the tab pager and shows either the pager or the empty view. It
 * also registers a kind 3 instance on moveToSectionEvent, so requests to move to a section are
 * handled only once a section list has been received. Kind 0 and kind 3 read the pager that kind 2
 * sets up.
 */
package com.ebay.kr.main.domain.home.main

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.View
import androidx.compose.foundation.pager.J_2
import androidx.lifecycle.MutableLiveData
import app.ui.binding.SkeletonBinding
import app.campaign.WelcomeData
import app.ui.tabs.SectionFragmentItem
import app.click.ActionClickListener
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.mage.arch.PagingLoadStateObserver
import com.ebay.kr.main.domain.home.content.section.ContentFragment
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.widget.HomeTabPagerAdapter
import com.ebay.kr.main.domain.section.data.local.Section
import view.dispatch.DispatchRunnable
import app.arch.event.OneShotEvent
import android.content.ContextWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.AppUtils

/* Observer callbacks of HomeFragment, selected by kind:
 *   0     current tab of the pager is published when the flag is true
 *   1     search bar data
 *   2     section list: builds the tab pager and the empty view
 *   else  move to a section requested by an event
 */
class HomeFragmentCallback2(private val f: HomeFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws on null, so this kind expects only non-null Boolean values.
                if (p1 as Boolean) {
                    val currentItem: Int = f.binding.loopPager.currentItem
                    val indexFlow = f.adapter.b as MutableStateFlow<Any?>
                    indexFlow.value = currentItem
                }
            }
            1 -> f.searchBar.setSearchBarData(p1 as WelcomeData?)
            2 -> {
                val list = p1 as List<Section>?
                val sections = list ?: emptyList()
                val binding = f.binding
                val viewPager = binding.loopPager
                // The pager starts on the first section flagged default, or on 0 if none is
                // flagged: sections [A, B(default), C] give 1, and [A, C] give 0. An empty list
                // also ends at 0, but the selection at the guard below is then skipped.
                var defaultIndex = sections.indexOfFirst { it.isDefault }
                if (defaultIndex == -1) {
                    defaultIndex = 0
                }
                val context = f.context
                val adapter = HomeTabPagerAdapter(
                    context as ContextWrapper?,
                    f.childFragmentManager,
                    sections,
                )
                // toList makes a snapshot copy, so the tab items published below don't change with
                // the adapter's own list.
                val tabItems = (adapter.sections as List<SectionFragmentItem>).toList()
                val pageSelectedAction = J_2(binding, 29)
                val tabState = f.adapter
                val homeViewModel = tabState.d as HomeViewModel?
                if (homeViewModel != null) {
                    // Tabs with a title image start with an unloaded image state.
                    val titleImageStates = tabItems
                        .filter { AppUtils.isNotEmpty(it.section.titleImage) }
                        .associate { it.section.sectionSeq to MutableLiveData(false) }
                    com.taobao.analysis.v3.b_2.h(homeViewModel.titleImageStates, LinkedHashMap(titleImageStates))
                }
                val indexFlow = tabState.b as MutableStateFlow<Any?>
                // The default index is published before the adapter is attached, so observers see
                // the starting tab before any page change fires.
                indexFlow.value = defaultIndex
                (tabState.c as MutableStateFlow<Any?>).value = tabItems
                tabState.e = pageSelectedAction
                viewPager.adapter = adapter
                viewPager.offscreenPageLimit = 1
                // Removing the listener before adding it keeps a single registration when a new
                // section list runs this branch again.
                viewPager.removeOnPageChangeListener(f.pageChangeListener)
                viewPager.addOnPageChangeListener(f.pageChangeListener)
                // Marked ready before the first selection, so code that checks the flag during the
                // page change sees the pager as usable.
                f.homeViewModel.isPagerReady = true
                if (!sections.isEmpty()) {
                    binding.loopPager.selectPosition(defaultIndex)
                    // post queues the runnable on the view's message queue, so it runs after the
                    // adapter swap and the selection above have been handled.
                    viewPager.post(DispatchRunnable(f, defaultIndex, viewPager, 11))
                }
                binding.appBar.addOnOffsetChangedListener(f.appBarOffsetListener)
                f.homeViewModel.moveToSectionEvent.observe(
                    f.viewLifecycleOwner,
                    ObserverAdapter(HomeFragmentCallback2(f, 3), 4),
                )
                // Taken from the raw list, so null and empty are treated the same and both show
                // the error layout.
                val isEmpty = list.isNullOrEmpty()
                val context1 = f.context
                // The empty/error view is toggled only when the fragment still has a context and
                // the section view model enables it. Otherwise visibility is left unchanged.
                if (context1 != null && f.getSectionViewModel().showEmptyView) {
                    val binding1 = f.binding
                    if (binding1 != null) {
                        val errorLayout = binding1.errorLayout
                        val pager: View = binding1.loopPager
                        if (!isEmpty) {
                            pager.visibility = View.VISIBLE
                            errorLayout.container.visibility = View.GONE
                        } else {
                            pager.visibility = View.GONE
                            errorLayout.container.visibility = View.VISIBLE
                            errorLayout.container.setBackgroundColor(context1.getColor(2131100704))
                            errorLayout.titleText.text = context1.getString(2131887349)
                            errorLayout.descriptionText.text = context1.getString(2131887348)
                            val retryButton = errorLayout.retryButton
                            retryButton.setTitle(context1.getString(2131887347))
                            retryButton.setLeftIcon(2131231355)
                            retryButton.setOnClickListener(ActionClickListener(f, 29))
                        }
                    }
                }
            }
            else -> {
                val event = p1 as OneShotEvent<*>
                // A null pair skips the whole move.
                val pair = event.consume(f) as Pair<*, *>?
                if (pair != null) {
                    val sectionSeq = (pair.first as Number).toInt()
                    val binding = f.binding
                    val sections = f.mainViewModel.navigationState.value
                    if (sections != null && !sections.isEmpty()) {
                        // Falls back from the requested seq to the default section, then to 0.
                        // With seqs [10, 20(default), 30], a request for 40 selects index 1.
                        var index = sections.indexOfFirst { it.sectionSeq == sectionSeq.toLong() }
                        if (index == -1) {
                            index = sections.indexOfFirst { it.isDefault }
                        }
                        if (index == -1) {
                            index = 0
                        }
                        val section = sections.getOrNull(index)
                        // The welcome area is fetched again only when the target is the default
                        // section.
                        if (section != null && section.isDefault) {
                            f.homeViewModel.fetchWelcomeArea()
                        }
                        binding.loopPager.selectPosition(index)
                        val adapter = binding.loopPager.adapter
                        // Page fragments are reachable only through HomeTabPagerAdapter, so any
                        // other adapter gets the selection but no refresh.
                        if (adapter is HomeTabPagerAdapter) {
                            val page = adapter.fragments.getOrNull(index)
                            if (page != null && page is ContentFragment) {
                                // This mutable boolean box is shared with the load state observer,
                                // which receives it as its first argument.
                                val handled = Ref.BooleanRef()
                                page.pagingViewModel.addLoadStateListener(PagingLoadStateObserver(handled, page, true))
                                val contentBinding = page.getBinding()
                                if (contentBinding != null) {
                                    (contentBinding as SkeletonBinding).skeletonView.setLoading(true)
                                    val swipeRefreshLayout = page.swipeRefreshLayout
                                    if (swipeRefreshLayout != null) {
                                        swipeRefreshLayout.visibility = View.GONE
                                        swipeRefreshLayout.isRefreshing = false
                                    }
                                }
                                page.getContentViewModel().refresh(true)
                            }
                        }
                    }
                }
            }
        }
    }
}
