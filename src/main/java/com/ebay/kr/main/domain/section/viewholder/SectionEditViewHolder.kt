/*
 * Renders one section row in a section-editing list and wires its click, long-click and tracking
 * to the adapter's shared checked state. bindItem pushes the Section and the adapter's
 * checkedLiveData into the data binding. It then observes that LiveData so each change swaps the
 * row's click URL and long-click drag handler. setClickUrl opens the URL through WebLanding and
 * sends a click event built from the section's layer data. rebindTracking reports the item to
 * callback, refreshes the binding and sends an event from utsTrackingData; it and setClickUrl read
 * item, so the row must be bound first.
 */
package com.ebay.kr.main.domain.section.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ListitemSectionEditBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.section.adapter.SectionEditAdapter
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.main.domain.section.viewmodel.SectionEditCallback
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import listener.DragStartListener
import listener.RecyclerLifecycleListener
import web.WebLanding

@StabilityInferred(parameters = 0)
class SectionEditViewHolder(parent: ViewGroup, @LayoutRes layout: Int = R.layout.listitem_section_edit) :
    MageViewHolder<Section>(parent, layout), RecyclerLifecycleListener {

    /**
     * Required by rebindTracking; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: SectionEditCallback

    /**
     * Receives this holder when an unfixed row is long-clicked while checked; while null, the long
     * click only returns false and does nothing else.
     */
    var longClickListener: DragStartListener? = null
    /**
     * Supplies areaCode, origin and extra for the event rebindTracking sends; while null, that
     * method sends no event.
     */
    var utsTrackingData: UTSTrackingDataV2? = null

    /** The screen's lifecycle (the section list's view tree owner), which the row's bindings follow. */
    private val lifecycleOwner: LifecycleOwner = requireNotNull(parent.findViewTreeLifecycleOwner())

    /**
     * Bound on first use and nullable, so every binding call below is silently skipped if bind
     * returns null.
     */
    private val dataBinding: ListitemSectionEditBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    // A null url leaves the click without effect; an empty one is passed on as is.
    fun setClickUrl(url: String?) {
        itemView.setOnClickListener {
            if (url != null) {
                WebLanding
                    .create(
                        context,
                        url).launch(context)
                // After launching, a click event is sent only when the section layer has a
                // non-empty areaCode; origin and extra are added only when each is non-empty.
                item.utsSectionLayer?.apply {
                    areaCode?.takeIf { it.isNotEmpty() }?.also {
                        MontelenaTracker(itemView)
                            .withAreaCode { it }
                            .apply {
                                if (!origin.isNullOrEmpty()) {
                                    withOrigin {
                                        origin
                                    }
                                }
                            }
                            .apply {
                                if (!extra.isNullOrEmpty()) {
                                    withExtra {
                                        extra
                                    }
                                }
                            }
                            .send()
                    }
                }
            }
        }
    }

    override fun onViewAttached() {
        // Attaching marks the row as dragging and recycling clears the flag, while each bind
        // resets it to false.
        dataBinding?.setIsDragging(true)
    }

    override fun onRecycled() {
        dataBinding?.setIsDragging(false)
    }

    override fun bindItem(item: Section) {
        (bindingAdapter as SectionEditAdapter).apply {
            dataBinding?.apply {
                data = item
                setHolder(this@SectionEditViewHolder)
                setIsDragging(false)
                setIsFixed(item.isFixed)
                setIsClose(item.isClose)
                setCheckedLiveData(this@apply.checkedLiveData)
                lifecycleOwner = this@SectionEditViewHolder.lifecycleOwner
            }

            // While checked, clicks open nothing and unfixed sections can be dragged by long click.
            checkedLiveData.observe(
                this@SectionEditViewHolder.lifecycleOwner,
            ) {
                if (it == true) {
                    setClickUrl("")
                    if (!item.isFixed) {
                        itemView.setOnLongClickListener { _ ->
                            longClickListener?.onDragStart(this@SectionEditViewHolder)
                            false
                        }
                    } else {
                        itemView.setOnLongClickListener(null)
                    }
                } else {
                    setClickUrl(item.webUrl)
                    itemView.setOnLongClickListener(null)
                }
            }
            // Sets the click handler at once from the current value; a null value, not only true,
            // takes the empty-url branch.
            if (checkedLiveData.value == false) {
                setClickUrl(item.webUrl)
            } else {
                setClickUrl("")
            }
        }
    }

    /**
     * Does nothing for a negative index such as -1; otherwise it notifies callback, rebinds the
     * item and sends the tracking event.
     */
    fun rebindTracking() {
        if (item.index >= 0) {
            callback.onSectionUpdated(item)
            dataBinding?.setData(item)
            utsTrackingData?.apply {
                areaCode?.takeIf { it.isNotEmpty() }?.also {
                    MontelenaTracker(itemView)
                        .withAreaCode { it }
                        .apply {
                            if (!utsTrackingData?.origin.isNullOrEmpty()) {
                                withOrigin {
                                    utsTrackingData?.origin
                                }
                            }
                        }
                        .apply {
                            if (!utsTrackingData?.getExtra().isNullOrEmpty()) {
                                withExtra {
                                    utsTrackingData?.getExtra()
                                }
                            }
                        }
                        .send()
                }
            }
        }
    }
}
