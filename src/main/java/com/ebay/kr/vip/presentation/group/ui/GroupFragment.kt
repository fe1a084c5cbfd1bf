/*
 * Shows a group's related items as a recycler list whose layout and spacing are picked once per
 * view from the "displayType" argument. The rows come from an adapter built by
 * GroupFragmentValueSupplier. Its data arrives through observers on the activity-scoped
 * ItemOptionViewModel and DetailViewModel, registered in observeViewModel against the view's
 * lifecycle. A back-press callback, set up in onAttach and removed in onDestroyView, pops this
 * fragment off the parent fragment manager. On each resume and on view destruction, the option
 * view model's layerType is passed to b_2.h with VISIBILE_GONE and with NORMAL.
 */
package com.ebay.kr.vip.presentation.group.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.decoration.GridSpacingItemDecoration
import app.diff2.GroupedAdapter
import app.home.welvoria.EdgeSpacingItemDecoration
import app.recyclerview.decor.GridSpacingDecoration
import app.ui.binding.RecyclerLayoutViewBinding
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType
import kotlinx.coroutines.launch

internal class GroupFragment :
    Hilt_GroupFragment<DetailViewModel>() {
    /**
     * Returns the activity-scoped instance, so this fragment reads the same DetailViewModel as
     * other fragments in the activity.
     */
    override fun getViewModel(): DetailViewModel = detailViewModel

    val detailViewModel by activityViewModels<DetailViewModel>()
    /**
     * The group's item list: its related item rows (VipRelatedItemComposeVHData, which
     * GroupResponseHandler submits) drawn by ComposeItemHolder, the adapter GroupFragmentValueSupplier's
     * last kind builds.
     */
    private val groupedAdapter: GroupedAdapter by lazy { GroupFragmentValueSupplier(this, 5).invoke() as GroupedAdapter }
    private val closeButton: ImageView? by lazy { view?.findViewById(R.id.iv_close) }
    private val optionViewModel by activityViewModels<ItemOptionViewModel>()
    @JvmField val binding: Lazy<RecyclerLayoutViewBinding?> = lazy { view?.let(RecyclerLayoutViewBinding::bind) }
    /**
     * Null when the parent fragment is not a GroupDetailFragment.
     */
    private val groupPagerAdapter: PagerAdapter? by lazy {
        (parentFragment as? GroupDetailFragment)?.groupItemPagerAdapter
    }

    /**
     * The list's item count text (tv_group_count), which the response handler fills with the
     * number of group items; like [closeButton], read it only once the view exists.
     */
    @JvmField val pagerAdapter: Lazy<TextView?> = lazy { view?.findViewById(R.id.tv_group_count) }

    /**
     * Converts dp to pixels with the system density and truncates; at density 2.625, 12 dp gives
     * 31.5, which becomes 31.
     */
    private val spacingXs = (4 * Resources.getSystem().displayMetrics.density).toInt()
    private val spacingS = (8 * Resources.getSystem().displayMetrics.density).toInt()
    private val spacingL = (16 * Resources.getSystem().displayMetrics.density).toInt()
    private val spacingM = (12 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Assigned in onAttach, which must run before onDestroyView calls remove on it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    @JvmField val displayType: Lazy<RelatedItemDisplayType> = lazy {
        // Read lazily, first in onViewCreated; requireArguments throws when no bundle was set, and
        // a missing key fails the non-null cast.
        requireArguments().getSerializable("displayType") as RelatedItemDisplayType
    }
    /**
     * getInt returns 0 when "page" is absent.
     */
    @JvmField val unusedLazy: Lazy<Int> = lazy { requireArguments().getInt("page") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback = object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling before popping lets only the first press pop; later presses go to
                // other dispatcher callbacks.
                if (backPressedCallback.isEnabled) {
                    backPressedCallback.isEnabled = false
                    parentFragmentManager.popBackStack()
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is at least STARTED; with no activity nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        com.taobao.analysis.v3.b_2.h(optionViewModel.layerType, OptionLayerType.NORMAL)
        // Unregisters the callback when the view goes, ahead of the owner-based removal at
        // destroy.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        com.taobao.analysis.v3.b_2.h(optionViewModel.layerType, OptionLayerType.VISIBILE_GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton?.setOnClickListener(
            CPPCategoryClickListener(
                this,
                6,
            ),
        )

        binding.value?.recyclerView?.apply {
            // Each branch sets one layout manager and adds one decoration; this runs for every new
            // view.
            when (displayType.value) {
                RelatedItemDisplayType.LIST -> {
                    // Single column with a 12 dp top margin and a 16 dp bottom margin.
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            topMargin = spacingM,
                            bottomMargin = spacingL,
                        ),
                    )
                }

                RelatedItemDisplayType.DIVIDED_1 -> {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        EdgeSpacingItemDecoration(
                            spacing = spacingL,
                        ),
                    )
                }

                RelatedItemDisplayType.DIVIDED_2 -> {
                    // The grid's span count must match the decoration's columnCount, or the
                    // decoration's per-column spacing will not line up with the cells; the same
                    // holds for the three-column case.
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        GridSpacingDecoration(
                            columnCount = 2,
                            topMargin = spacingL,
                            verticalSpace = spacingXs,
                            horizontalStartEndSpace = spacingXs,
                            horizontalMaxWidth = spacingL,
                            bottomMargin = spacingS,
                        ),
                    )
                }

                RelatedItemDisplayType.DIVIDED_3 -> {
                    layoutManager = GridLayoutManager(context, 3)
                    addItemDecoration(
                        GridSpacingDecoration(
                            columnCount = 3,
                            topMargin = spacingL,
                            verticalSpace = spacingXs,
                            horizontalStartEndSpace = spacingXs,
                            horizontalMaxWidth = spacingL,
                            bottomMargin = spacingS,
                        ),
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers wrap GroupResponseHandler, with code 0 for coupon results and code 1 for
        // pageLiveData, and both stop with the view lifecycle.
        optionViewModel.couponResultData.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupResponseHandler(this, 0), 11),
        )
        detailViewModel.pageLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupResponseHandler(this, 1), 11),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED, is cancelled on stop, and begins again on each
            // restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.shareEvents.collect(
                    androidx.compose.foundation.text.input.internal.b_2(this@GroupFragment, 10),
                )
            }
        }
    }

    /**
     * Always returns the same lazily built adapter, so it is created only once per fragment
     * instance.
     */
    override fun createAdapter(): GroupedAdapter = groupedAdapter
}
