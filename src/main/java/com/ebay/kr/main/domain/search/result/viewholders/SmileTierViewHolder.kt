/*
 * Renders a titled tier block whose inner RecyclerView lists the tier's items through a
 * MageAdapter that picks one of two item view holders by data type. Each bind sets the binding
 * data and re-registers a scroll listener that only ever raises the list's minimum height. It then
 * sets the title text and rebuilds the inner list. A list with exactly one entry is wrapped as
 * single-item data and gets no spacing; any other list is wrapped as regular item data with
 * dp-based spacing. Clicks on the main block or on the title forward their ux element to the view
 * model, both for tracking and as an event.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SmileTierBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setupDefaults
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.SmileTierData
import com.ebay.kr.main.domain.search.result.data.SmileTierItemData
import com.ebay.kr.main.domain.search.result.data.SmileTierSingleItemData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import decoration.SpacingItemDecoration
import intent.IntentSender

class SmileTierViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    intentSender: IntentSender,
    b: LifecycleOwner,
    binding: SmileTierBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.smile_tier,
        parent,
        false
    ),
) : SearchBaseTrackingViewHolder<SmileTierData, SmileTierBinding>(binding, b, intentSender) {
    override val intentSender: IntentSender = intentSender
    /**
     * The factory checks each list item's runtime type. SmileTierItemData goes to the regular item
     * holder and SmileTierSingleItemData to the single-item holder, and both share this holder's
     * view model, intent sender and lifecycle owner.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, SmileTierItemViewHolder>(
                    { it is SmileTierItemData },
                    { parent ->
                        SmileTierItemViewHolder(
                            parent,
                            viewModel,
                            intentSender,
                            b,
                        )
                    }
                )
            map<ListItem<*>, SmileTierSingleItemViewHolder>(
                    { it is SmileTierSingleItemData },
                    { parent ->
                        SmileTierSingleItemViewHolder(
                            parent,
                            viewModel,
                            intentSender,
                            b,
                        )
                    }
                )
        }
    )

    init {
        // Gives the layout a reference to this holder so layout expressions can reach its public
        // click methods.
        binding.setViewHolder(this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Item animations are off, so replacing the whole list on every bind shows no change
            // animation.
            itemAnimator = null
            adapter = this@SmileTierViewHolder.adapter
        }
    }

    private fun refreshList() {
        val srpData = currentItem.smileTier.items
        // A null list does not count as single, so it takes the spaced path and the adapter
        // receives null.
        val isSingle = srpData?.size == 1
        binding.recyclerView.apply {
            setupDefaults()
            // The last bind's spacing is dropped first, so rebinds do not stack it.
            clearItemDecorations()
            if (!isSingle) {
                // Values are in dp and converted to pixels with the system density. At density
                // 3.0, 4dp gives 12px between items and 16dp gives 48px at the list edges.
                val spacing = 4f
                val sideSpacing = 16f
                addItemDecoration(
                    SpacingItemDecoration(
                        spacingStart = (Resources.getSystem().displayMetrics.density * spacing).toInt(),
                        spacingEnd = (spacing * Resources.getSystem().displayMetrics.density).toInt(),
                        edgeStart = (Resources.getSystem().displayMetrics.density * sideSpacing).toInt(),
                        edgeEnd = (sideSpacing * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
            }
        }
        adapter.setItems(srpData?.map { if (isSingle) SmileTierSingleItemData(it) else SmileTierItemData(it) })
        // Returns the inner list to its first item so a rebound holder does not keep the previous
        // tier's scroll offset.
        binding.recyclerView.scrollToPosition(0)
        adapter.setItems(
            srpData?.map {
                val item = if (isSingle) {
                    SmileTierSingleItemData(it)
                } else {
                    SmileTierItemData(it)
                }
                // Each wrapped item carries the tier's parentInfo, taken from the current
                // SmileTierData.
                item.parentInfo = currentItem.parentInfo
                item
            }
        )
    }

    /**
     * Both click handlers route here: tracking is sent first with the clicked view, then the click
     * event is posted.
     */
    private fun sendUxElementClick(view: View, uxElement: AdContentInfo) {
        viewModel.sendUTSClickPelvaTor(view, uxElement)
        viewModel.postEvent(SrpEvent.clickUxElement(uxElement))
    }

    fun onMainUxClick(view: View) {
        // With no ux element nothing is tracked or posted; onTitleUxClick likewise does nothing
        // when the title or its ux element is null.
        currentItem.smileTier.uxElement?.let { sendUxElementClick(view, it) }
    }

    fun onTitleUxClick(view: View) {
        currentItem.smileTier.title?.uxElement?.let { sendUxElementClick(view, it) }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // The listener is dropped when the view is recycled, and bindItem adds it again.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    // Keeps the list at its largest measured height so it does not shrink while scrolling.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs on every scroll-state change, and the height only rises. For example, a
            // measured 300 over a minimum of 200 sets the minimum to 300, while a later measured
            // 250 leaves it at 300.
            recyclerView.takeIf { recyclerView.measuredHeight > 0 && recyclerView.minimumHeight < recyclerView.measuredHeight }?.apply {
                minimumHeight = measuredHeight
            }
        }
    }

    override fun bindItem(item: SmileTierData) {
        binding.setData(item.smileTier)
        binding.recyclerView.apply {
            // Removing before adding keeps a single registration when the same holder is bound
            // again.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(
                scrollListener
            )
        }
        binding.tvTitle.text = (item.smileTier.title?.text).toCharSequence(
            context = context,
            useWhiteSpaceStyle = true,
        )
        refreshList()
    }
}
