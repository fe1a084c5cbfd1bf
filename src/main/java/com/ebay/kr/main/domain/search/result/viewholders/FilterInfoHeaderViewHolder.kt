/*
 * Renders the search result filter header: a filter button with a count badge and an optional
 * image toggle taken from the filter info's items. A click on either one is reported through
 * sendUTSClickPelvaTor and then posted as an SrpEvent. Between attachObservers and detachObservers
 * the holder observes viewModel.event. On a CLOSE_FILTER event it moves accessibility focus back
 * to the filter button.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemFilterInfoHeaderBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.main.domain.search.result.data.FilterInfoHeaderItem
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import java.util.UUID

internal class FilterInfoHeaderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val lifecycleOwner: LifecycleOwner,
    private val binding: ItemFilterInfoHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_info_header, parent, false),
) : BaseSrpViewHolder<FilterInfoHeaderItem>(binding.root), LifecycleObserver, EventHandler {
    /**
     * Generated randomly for each holder instance.
     */
    override val instanceId: String = UUID.randomUUID().toString()

    private val eventObserver = Observer<SrpEvent> {
        when (it.type) {
            PelvaTorEvent.CLOSE_FILTER -> {
                // TYPE_VIEW_FOCUSED returns screen reader focus to the filter button once the
                // filter closes.
                binding.layoutFilter.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            else -> {}
        }
        lifecycleOwner.lifecycle.addObserver(this@FilterInfoHeaderViewHolder)
    }

    override fun attachObservers() {
        super.attachObservers()
        // Must be paired with detachObservers, which removes this same observer instance.
        viewModel.event.observe(lifecycleOwner, eventObserver)
    }

    override fun detachObservers() {
        super.detachObservers()
        viewModel.event.removeObserver(eventObserver)
        // Also removes the holder from the lifecycle, to which eventObserver adds it whenever an
        // event arrives.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun bindItem(item: FilterInfoHeaderItem) {
        with(binding) {
            // This listener is set even when filterInfo is null, and in that case a null
            // filterElement is reported and posted.
            layoutFilter.setOnClickListener {
                viewModel.sendUTSClickPelvaTor(it, item.filterInfo?.filterElement)
                viewModel.postEvent(SrpEvent.clickFilter(item.filterInfo?.filterElement))
            }
            item.filterInfo?.let { trendWidgetInfo ->
                val clipList = trendWidgetInfo.filterItems
                if (clipList.isNullOrEmpty()) {
                    layoutUxElement.isVisible = false
                } else {
                    // Every clip writes to the same single button and image, so the last clip with
                    // a uxElement decides the final state. For example, clips [with image, without
                    // image] end with the layout hidden. Null clips and clips without a uxElement
                    // are skipped.
                    for (clip in clipList) {
                        if (clip == null) continue
                        val clipInfo = clip.uxElement ?: continue
                        if (clipInfo.imageUrl.isNullOrEmpty()) {
                            layoutUxElement.isVisible = false
                            continue
                        }
                        layoutUxElement.isVisible = true
                        btnUxElement.contentDescription = clipInfo.accessibilityText
                        btnUxElement.isSelected = clip.isSelected
                        btnUxElement.setOnClickListener {
                            viewModel.sendUTSClickPelvaTor(it, clipInfo)
                            viewModel.postEvent(SrpEvent.clickUxElement(clipInfo))
                        }
                        ivUxElement.apply {
                            this.contentDescription = clipInfo.accessibilityText
                            displayImage(clipInfo.imageUrl)
                            setOnClickListener {
                                viewModel.sendUTSClickPelvaTor(it, clipInfo)
                                viewModel.postEvent(SrpEvent.clickUxElement(clipInfo))
                            }
                        }
                    }
                }
                tvFilter.contentDescription = trendWidgetInfo.filterElement?.accessibilityText
                // A positive count switches to the highlighted background, shows the badge and
                // appends the count, e.g. filterCount 3 gives "필터 3"; zero or a negative count
                // shows plain "필터".
                if (trendWidgetInfo.filterCount > 0) {
                    layoutFilter.setBackgroundResource(R.drawable.srp_filter_back)
                    viewFilterBadge.isVisible = true
                    tvFilter.text = "필터 ${trendWidgetInfo.filterCount}"
                } else {
                    layoutFilter.setBackgroundResource(R.drawable.srp_normal_filter_back)
                    viewFilterBadge.isVisible = false
                    tvFilter.text = "필터"
                }
            }
        }
    }
}
