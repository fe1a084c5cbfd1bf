/*
 * Shows a list of the items from the activity's shared detail response as Compose rows inside a
 * RecyclerView. Views are bound in onCreateView, then onViewCreated fills the adapter, scrolls to
 * a saved position and starts collecting events from the fragment's view model. onResume and
 * onDestroyView pass opposite values to the same two calls on shared view-model state.
 */
package com.ebay.kr.vip.presentation.group.ui

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType
import com.taobao.analysis.v3.b_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.GroupDetailListBinding
import kotlinx.coroutines.launch
import com.ebay.kr.mage.common.extension.setOnClick
import vip.detail.group.GroupDetailListItemComposeViewData

@AndroidEntryPoint
class GroupDetailListFragment : Hilt_GroupDetailListFragment<GroupDetailViewModel>() {

    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null outside the view
     * lifecycle.
     */
    var binding: GroupDetailListBinding? = null

    val groupViewModel by viewModels<GroupDetailViewModel>()

    override fun getViewModel(): GroupDetailViewModel = groupViewModel
    /**
     * Activity-scoped, so this state is shared with the hosting activity and other fragments.
     */
    private val detailViewModel by activityViewModels<DetailViewModel>()
    private val optionViewModel by activityViewModels<ItemOptionViewModel>()

    /**
     * The registry has one entry. Its predicate routes GroupDetailListItemComposeViewData to a
     * ComposeView holder, so no other item type has a matching entry here.
     */
    private val groupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    { it is GroupDetailListItemComposeViewData },
                    { parent ->
                        AppComposeViewHolder(ComposeView(parent.context)) {
                            // The cast holds because this holder is only created for items that
                            // pass the predicate above.
                            GroupDetailListItemCompose(it as GroupDetailListItemComposeViewData)
                        }
                    },
                )
            )
        }
    )

    override fun createAdapter(): GroupedAdapter {
        return groupedAdapter
    }

    /**
     * Passes false and GROUP_DETAIL, the counterparts of the true and VISIBILE_GONE values passed
     * in onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        b_2.h(groupViewModel.isLoading, false)

        b_2.h(optionViewModel.layerType, OptionLayerType.GROUP_DETAIL)
    }

    override fun onResume() {
        super.onResume()

        b_2.h(groupViewModel.isLoading, true)

        b_2.h(optionViewModel.layerType, OptionLayerType.VISIBILE_GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The !! throws a NullPointerException if the base class returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // Binds the required child views; the id that is missing is reported in the exception.
        var missingId = 2131363725
        val recyclerView = ViewBindings.findChildViewById(view, 2131363725) as RecyclerView?
        if (recyclerView != null) {
            missingId = 2131364565
            val clickView = ViewBindings.findChildViewById<View>(view, 2131364565)
            if (clickView != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                binding = GroupDetailListBinding(view as ConstraintLayout, 3, recyclerView, clickView)
                return view
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each STARTED and is cancelled on stop. It is tied to the view
            // lifecycle, so it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                groupViewModel.events.flow.collect(::handleEvent)
            }
        }

        binding?.apply {
            clickView.setOnClick {
                groupViewModel.dispatch(GroupDetailIntent.ToggleBottomSheet)
            }

            recyclerView.apply {
                // With no item animator, changed rows redraw without animation.
                itemAnimator = null
            }

            // A null response yields an empty list. Labels are 1-based: index 0 formats the string
            // with 1. Every row starts unselected.
            val dataList = (detailViewModel.itemResponse.value?.items ?: emptyList()).mapIndexed { index, item ->
                GroupDetailListItemComposeViewData(
                    relatedItem = item,
                    index = index,
                    thumbnailNumText = getString(
                        2131887666, index + 1
                    ),
                    isSelected = false,
                )
            }

            groupedAdapter.submitItems(dataList)

            // The safe cast means no scroll happens unless a LinearLayoutManager is set.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Position falls back to 0. The offset is 44 dp in pixels from system density: 3.0
            // gives 132 px.
            layoutManager?.scrollToPositionWithOffset(
                groupViewModel.buildMergedState().value ?: 0,
                (44 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }
    }

    /**
     * Both branches do nothing, so collected events have no effect.
     */
    private fun handleEvent(event: GroupDetailEvent) {
        when (event) {
            is GroupDetailEvent.RefreshPage -> {
            }

            is GroupDetailEvent.None -> {}
        }
    }
}
