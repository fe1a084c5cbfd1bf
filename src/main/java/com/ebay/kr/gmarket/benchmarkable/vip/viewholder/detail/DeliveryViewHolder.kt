/*
 * Renders a delivery detail card inside a list. Each subsection is turned into an item and handed
 * to a nested RecyclerView, whose view holders are chosen by item type. The card toggles between
 * collapsed content and an additional-info layout, and fires tracking on guide, time table and
 * fold taps. The nested adapter's positionLiveData is observed only between attach and a cancelled
 * attach, and selected positions are forwarded to viewInfo as subsection selections.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.DeliveryBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.DeliveryDetailItem
import com.ebay.kr.ralmelix.benchmarkable.vip.data.DetailSubSectionItemInfo.SubsectionType
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
import app.listing.NudgeData
import com.ebay.kr.gmarket.benchmarkable.vip.data.NudgeItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.NudgeSectionItem
import app.listing.SectionItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.SmileFreshData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.DetailSubSection
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.StatisticsData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.StatisticsSubSection
import com.ebay.kr.gmarket.benchmarkable.vip.ext.showGuidePopover
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.adapter.PositionAdapter
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.DetailSubSectionGeneralComposeViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.DetailSubSectionNudgeComposeViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.DetailSubSectionSlotComposeViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.DetailSubSectionStatisticsComposeViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isNotBlankText
import com.ebay.kr.mage.common.setAsExpandableButton
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import action.ActionDispatcher
import ui.ViewActions
import bottomsheet.WebBottomSheet

/**
 * List view holder for DeliveryDetailItem. It acts as the Observer of its own nested adapter's
 * positionLiveData (hence Observer<Any>), and as the DeliveryListener exposed to the layout
 * binding.
 */
open class DeliveryViewHolder(
    parent: ViewGroup,
    val binding: DeliveryBinding = DeliveryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    val lifecycleOwner: LifecycleOwner,
    val viewInfo: DetailViewInfo? = null,
    val eventHandler: ItemActionHandler? = null,
    private val webBottomSheet: WebBottomSheet? = null
) : MageViewHolder<DeliveryDetailItem>(binding.root), Observer<Any>, DeliveryListener, ViewActions {

    /**
     * Nested adapter that keeps a selected index alongside a separate LiveData. Both start at -1,
     * and setCurrentPosition updates only the field, not positionLiveData.
     */
    class SubSectionAdapter(
        factory: ViewHolderFactory,
        helpers: Array<PagingHelper>
    ) : MageAdapter(factory, *helpers), PositionAdapter {

        private var selectedPosition: Int = -1

        override val positionLiveData: MutableLiveData<Int> = MutableLiveData(-1)

        override fun getCurrentPosition(): Int = selectedPosition

        override fun setCurrentPosition(position: Int) {
            selectedPosition = position
        }

    }

    /**
     * Nullable view over binding.additionalInfoLayout, used by onToggleFold to switch its
     * visibility.
     */
    val additionalInfoLayout: View?
        get() = binding.additionalInfoLayout

    /**
     * Created once in init and reused on every bind; bindItem only replaces its items.
     */
    private val adapter: SubSectionAdapter

    init {
        // Each mapper pairs an item-type predicate with the view holder that renders it. The
        // creators capture this holder's lifecycleOwner, viewInfo, eventHandler and
        // webBottomSheet.
        val vhFactory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    clazz = DetailSubSectionSlotComposeViewHolder::class,
                    predicate = { item -> item is SmileFreshData.Item },
                    creator = { group ->
                        DetailSubSectionSlotComposeViewHolder(
                            parent = group,
                            lifecycleOwner = lifecycleOwner,
                            onClicked = null
                        )
                    }
                )
            )

            addMapper(
                Mapper(
                    clazz = DetailSubSectionGeneralComposeViewHolder::class,
                    predicate = { item -> item is SectionItem },
                    creator = { group ->
                        DetailSubSectionGeneralComposeViewHolder(
                            parent = group,
                            listener = viewInfo,
                            eventHandler = eventHandler,
                            viewInfo = viewInfo
                        )
                    }
                )
            )

            addMapper(
                Mapper(
                    clazz = DetailSubSectionNudgeComposeViewHolder::class,
                    predicate = { item -> item is NudgeItem },
                    creator = { group ->
                        DetailSubSectionNudgeComposeViewHolder(
                            parent = group,
                            webBottomSheet = webBottomSheet
                        )
                    }
                )
            )

            addMapper(
                Mapper(
                    clazz = DetailSubSectionStatisticsComposeViewHolder::class,
                    predicate = { item -> item is DetailSubSection },
                    creator = { group ->
                        DetailSubSectionStatisticsComposeViewHolder(
                            parent = group,
                            listener = null
                        )
                    }
                )
            )
        }

        // No paging helpers are passed, because the list is filled in one setItems call per bind.
        adapter = SubSectionAdapter(
            factory = vhFactory,
            emptyArray()
        )
    }

    private fun updateExpandIcon(isExpanded: Boolean, imageView: AppCompatImageView?) {
        if (isExpanded) {
            imageView?.setImageResource(AppResources.DrawableResources.ic_expanded) // True인 경우 해당 아이콘 사용
        } else {
            imageView?.setImageResource(AppResources.DrawableResources.ic_collapsed) // False인 경우 해당 아이콘 사용
        }
    }

    /**
     * The provider reads item.detail when the tracker asks for data, so it reflects the currently
     * bound item. A null guideInfo or tracking gives null tracking data.
     */
    private fun trackMainTracking(view: View) {
        MontelenaTracker(view).apply {
            setProvider(object : TrackingDataProvider{
                override fun build(): UTSTrackingDataV2? {
                    return item.detail.guideInfo?.tracking?.toUtsData()
                }
            })
        }.track()
    }

    private fun trackFoldTracking(view: View) {
        MontelenaTracker(view).apply {
            setProvider(object : TrackingDataProvider {
                override fun build(): UTSTrackingDataV2? {
                    return item.detail.foldTracking?.toUtsData()
                }
            })
        }.track()
    }

    override fun onClickTimeTable(view: View) {
        // A null or empty URL does nothing at all, including no tracking. Otherwise the action
        // runs first, then the time table's own tracking is sent.
        item.detail.timeTable?.url?.takeIf { it.isNotEmpty() }?.let {
            ActionDispatcher.dispatch { builder ->
                builder.create(context, it).execute(context)
            }
            MontelenaTracker(view).apply {
                setProvider(object : TrackingDataProvider {
                    override fun build(): UTSTrackingDataV2? {
                        return item.detail.timeTable?.tracking?.toUtsData()
                    }
                })
            }.track()
        }
    }

    override fun onClickGuidePopover(view: View) {
        showGuidePopover(view, item.detail.guideInfo)
        trackMainTracking(view)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        // LiveData hands its current value to a new observer, so re-attaching replays the last
        // position. This is harmless after cancelScheduledAttach, because that reset it to -1.
        adapter.positionLiveData.observe(lifecycleOwner, this)
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        // The value is set before the observer is removed. A still-registered observer receives
        // NO_POSITION (-1), which onSubSectionSelected ignores, and the next attach starts from -1
        // instead of a stale selection.
        adapter.positionLiveData.value = RecyclerView.NO_POSITION
        adapter.positionLiveData.removeObserver(this)
    }

    override fun bindItem(item: DeliveryDetailItem) {
        // The binding gets the detail, this holder and this listener, so layout expressions can
        // read the data and call back here. The expand button is reset to the unexpanded state on
        // every bind.
        this.binding.info = item.detail
        this.binding.viewHolder = this
        binding.expandButton.setAsExpandableButton(false)
        this.binding.listener = this

        binding.subSectionList.adapter = adapter
        // Added once per list: a recycled holder binds again, and each decoration adds its offset.
        if (binding.subSectionList.itemDecorationCount == 0) {
            binding.subSectionList.addItemDecoration(SlotSpacingDecoration())
        }

        // Subsections are mapped in order into a flat list. Unknown types are skipped, and a
        // subsection whose data does not fit its type adds nothing, except DETAIL_GENERAL, whose
        // hard cast throws if data is not a SectionItem.
        adapter.setItems(
            buildList {
                item.detail.subSections?.forEach {
                    when(it.type) {
                        SubsectionType.DETAIL_GENERAL -> {
                            add(it.data as SectionItem)
                        }
                        SubsectionType.DETAIL_NUDGE -> {
                            (it.data as? NudgeData)?.let { data ->
                                add(
                                    NudgeSectionItem(
                                        icon = data.icon,
                                        title = data.title,
                                        description = data.description,
                                        landingUrlInfo = data.landing
                                    )
                                )
                            }
                        }
                        SubsectionType.DETAIL_STATISTICS -> {
                            val data = it.data as? StatisticsData
                            // A statistics block with a blank title is dropped entirely.
                            if (data != null && data.title.isNotBlankText) {
                                add(
                                    StatisticsSubSection(
                                        title = data.title,
                                        descriptions = data.descriptions,
                                        links = data.links,
                                        extraInfo = data.extraInfo,
                                        foldTracking = data.foldTracking
                                    )
                                )
                            }

                        }

                        // Each SmileFresh item becomes its own row. Dividers are shown only when
                        // there are several: with 2 items both get showDivider true; with 1 item
                        // it is false. Null data or a null items list adds nothing.
                        SubsectionType.DETAIL_SMILE_FRESH -> {
                            val data = it.data as? SmileFreshData
                            if(data !=null) {
                                data.items?.let { items ->
                                    val showDivider = items.size > 1
                                    items.forEach { item ->
                                        item.setShowDivider(showDivider)
                                        add(item)
                                    }
                                }

                            }
                        }
                        else -> { /* no-op */ }
                    }
                }
            }
        )

        // Non-expandable details get null, so a recycled holder does not keep the previous item's
        // additional infos.
        if (item.detail.isExpandable()) {
            binding.additionalInfoLayout.bindAdditionalInfos(item.detail.additionalInfo)
        } else {
            binding.additionalInfoLayout.bindAdditionalInfos(null)
        }

    }

    /**
     * Handles positions coming from positionLiveData. Negative values (the -1 initial or reset
     * value) and out-of-range indexes are ignored. Only a SmileFreshData.Item at that index
     * reaches viewInfo.selectSubSection, and any other item type returns early. Open so subclasses
     * can change the reaction.
     */
    open fun onSubSectionSelected(position: Int) {
        if (position < 0) return

        adapter.currentList2?.getOrNull(position)?.let {
            val item = it as? SmileFreshData.Item ?: return
            viewInfo?.selectSubSection(item.subSectionId)
        }
    }

    /**
     * The cast relies on this observer being registered only on positionLiveData, which holds Int
     * values.
     */
    override fun onChanged(t: Any) {
        onSubSectionSelected(t as Int)
    }

    /**
     * Runs only when the bound detail is expandable. Each tap flips item.detail's folded flag and
     * swaps visibility between additionalInfoLayout and collapsedContent. The icon and button
     * state follow the newly shown layout, and fold tracking fires after every flip.
     */
    override fun onToggleFold(view: View) {
        binding.info?.let {
            if (it.isExpandable()) {
                if (item.detail.isFolded() == true) {
                    item.detail.setFolded(false)
                    additionalInfoLayout?.visibility = View.GONE
                    binding.collapsedContent.visibility = View.VISIBLE
                    updateExpandIcon(false, binding.expandIcon)
                    binding.expandButton.setAsExpandableButton(false)
                } else {
                    item.detail.setFolded(true)
                    additionalInfoLayout?.visibility = View.VISIBLE
                    binding.collapsedContent.visibility = View.GONE
                    updateExpandIcon(true, binding.expandIcon)
                    binding.expandButton.setAsExpandableButton(true)
                }
                trackFoldTracking(view)
            }
        }
    }

    /**
     * Adds bottom space only under the last adapter item, and only when it is a slot (SmileFresh)
     * row. Other last rows and all middle rows keep the default offsets.
     */
    private class SlotSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // state.itemCount - 1 is the last adapter position. For example, with 4 items only the
            // view at position 3 qualifies.
            if ((state.itemCount - 1) == parent.getChildAdapterPosition(view)) {
                if (parent.getChildViewHolder(view) is DetailSubSectionSlotComposeViewHolder) {
                    // The offset is 6 dp converted with the system display density: at density 3.0
                    // that is 18 px, and at 2.75 it is 16.5, truncated to 16 px.
                    outRect.bottom = (6 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
        }
    }
}
