/*
 * Shows a list of player items that it shares with the host activity. The view model's playerItems
 * list is observed, and each list it emits goes to a grouped adapter. That adapter builds each
 * row's view holder from the matcher that fits the row's item type. The binding and the adapter
 * are also exposed, so other setup code can reach the list and its rows.
 */
package com.ebay.kr.syrotro.player.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListContainerBinding
import app.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.ObserverWrapper
import app.player.ui.ActionButtonHolder
import app.player.ui.BroadcastItemHolder
import app.player.ui.BroadcastViewHolder
import app.player.ui.ProductItemViewHolder
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import java.util.UUID
import ui.playinfo.PlayInfoAllBtnItem
import ui.playinfo.PlayInfoBundleListItem
import ui.playinfo.PlayInfoHeaderItem
import ui.playinfo.PlayInfoListItem

@AndroidEntryPoint
class SyroTroPlayerInfoFragment : Hilt_SyroTroPlayerInfoFragment(), EventKeyOwner {
    /**
     * Made once for each fragment instance, so repeated calls on one fragment return the same key,
     * while two fragments get different keys.
     */
    private val handleKey = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = handleKey

    /**
     * Inflated with no parent container on first access, and then kept for later reads.
     */
    private val binding by lazy { ListContainerBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this fragment reads the same view model instance as the
     * activity.
     */
    private val viewModel by activityViewModels<SyroTroPlayerViewModel>()

    // Each entry pairs an item matcher with the factory that builds its view holder
    private val eventDispatcher = GroupedAdapter(
        ItemRegistry().apply {
            // The factories read viewModel only when they build a holder, so the fragment must be
            // attached to its activity by then.
            addEntry(
                CallbackPair(
                    { item: Any -> item is PlayInfoListItem },
                    { parent: ViewGroup -> BroadcastViewHolder(parent, viewModel) }
                )
            )
            addEntry(
                CallbackPair(
                    { item: Any -> item is PlayInfoHeaderItem },
                    { parent: ViewGroup -> ActionButtonHolder(parent) }
                )
            )
            addEntry(
                CallbackPair(
                    { item: Any -> item is PlayInfoAllBtnItem },
                    { parent: ViewGroup -> BroadcastItemHolder(parent, viewModel) }
                )
            )
            addEntry(
                CallbackPair(
                    { item: Any -> item is PlayInfoBundleListItem },
                    { parent: ViewGroup -> ProductItemViewHolder(parent) }
                )
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view's lifecycle, so observing stops when the view is destroyed; each
        // emitted list replaces the adapter's rows.
        viewModel.playerItems.observe(
            viewLifecycleOwner,
            ObserverWrapper<List<Any>> { eventDispatcher.setList(it) }
        )
        return binding.rootView
    }

    /** The list's binding as a lazy value (the player's thumbnail list setup reads its list through it). */
    val bindingLazy: Lazy<ListContainerBinding> get() = lazy { binding }

    /** The list's adapter, which the thumbnail list setup hands its rows to. */
    val adapter: GroupedAdapter get() = eventDispatcher
}
