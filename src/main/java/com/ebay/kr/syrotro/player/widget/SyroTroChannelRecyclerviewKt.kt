/*
 * Shows a horizontal list of channel company models inside a LinearLayout that hosts a lazily
 * inflated recycler row binding. The init block adds the binding root and gives the recycler a
 * CenterLayoutManager and a section decoration. The adapter registers two entries, for kinds 2 and
 * 3, each pairing a ViewHolderFactory with a ChannelItemBinder that receives this view.
 * setChannelList stores the list, submits portrait or landscape items based on the orientation
 * flag, then scrolls to the first active channel. onConfigurationChanged updates that flag and
 * resubmits the stored list, so the items are rebuilt in the new form.
 */
package com.ebay.kr.syrotro.player.widget

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerRowBinding2
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import app.home.decor.SectionItemDecoration
import app.home.welvoria.ViewHolderFactory
import app.ui.decor.LazyViewProvider
import com.ebay.kr.syrotro.common.CenterLayoutManager
import player.ChannelItemBinder
import ui.playinfo.ChannelLandScapeItem
import ui.playinfo.ChannelPortraitItem

class SyroTroChannelRecyclerviewKt @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0) {

    /**
     * Kept so that onConfigurationChanged can rebuild the items without the caller passing the
     * list again.
     */
    private var channelList: List<SyroTroCompanyModel>? = null
    /**
     * Assigned by the video view's setChannelData each time it sets a list.
     */
    var onClickListener: Function1<Any?, Any?>? = null
    /**
     * Starts true and changes only in onConfigurationChanged, so lists set before any
     * configuration change always become portrait items.
     */
    private var portrait = true

    private val bindingDelegate: Lazy<Any?> = lazy(LazyViewProvider(context, 1))
    private val binding: RecyclerRowBinding2
        get() = bindingDelegate.value as RecyclerRowBinding2

    /**
     * Runs before _adapter below is initialized, so it must not touch the adapter; it only wires
     * the layout manager and decoration.
     */
    init {
        addView(binding.root)
        val recyclerView = binding.recyclerView
        val manager: LinearLayoutManager = CenterLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.addItemDecoration(SectionItemDecoration(context))
        recyclerView.layoutManager = manager
    }

    private val _adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ViewHolderFactory(2), ChannelItemBinder(this@SyroTroChannelRecyclerviewKt, 2)))
            addEntry(CallbackPair(ViewHolderFactory(3), ChannelItemBinder(this@SyroTroChannelRecyclerviewKt, 3)))
        }
    )
    val mAdapter: GroupedAdapter get() = _adapter

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration counts as landscape, because null is not equal to
        // ORIENTATION_PORTRAIT.
        portrait = newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT
        setChannelList(channelList)
    }

    fun setChannelList(list: List<SyroTroCompanyModel>?) {
        channelList = list

        binding.recyclerView.run {
            // A null list submits null rather than an empty list.
            _adapter.submitItems(
                channelList?.map {
                    if (portrait) {
                        ChannelPortraitItem(it)
                    } else {
                        ChannelLandScapeItem(it)
                    }
                }
            )
            // The adapter is reassigned on every call, including rebuilds caused by configuration
            // changes.
            adapter = _adapter
            val current = channelList
            if (current != null) {
                // found stays at -1, which equals NO_POSITION, when no item has isActive == true;
                // a null isActive counts as inactive. For example, flags [false, null, true] give
                // found = 2.
                var i = 0
                var found = -1
                for (item in current) {
                    if (item.isActive == true) {
                        found = i
                        break
                    }
                    i++
                }
                // Scroll to the first active channel, if any
                if (found != RecyclerView.NO_POSITION) {
                    smoothScrollToPosition(found)
                }
            }
        }
    }
}
