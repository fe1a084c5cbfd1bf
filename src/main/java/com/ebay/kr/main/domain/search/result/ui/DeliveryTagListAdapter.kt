/*
 * Shows an item card's delivery tags as a horizontal row that cannot scroll, and can shrink a tag
 * that runs past the right edge of the list. toTagItems turns card data into one ItemCardUiModel
 * per tag. createAdapter maps those models to DeliveryTagViewHolder, and
 * getDeliveryTagListLayoutManager lays them out in a row. When width calculation is on, the shared
 * decoration calls recalculateWidth on each bound holder every time the list draws. Each holder
 * joins that signal with its own visible flag, which startObserving and stopObserving set, and
 * resizes its root view only while both are true.
 */
package com.ebay.kr.main.domain.search.result.ui

import model.CardLabel
import model.CardTextBlock
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemDeliveryTagBinding
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.AdapterPlugin
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.ui.common.DisplayText
import java.util.UUID

/**
 * [DeliveryTagListAdapter]는 [RecyclerView]를 이용하여 배송 태그를 표시하는 데 사용됩니다.
 */
class DeliveryTagListAdapter private constructor(
    viewHolderFactory: ViewHolderFactory,
    vararg pagingHelpers: AdapterPlugin
) : MageAdapter(viewHolderFactory, *pagingHelpers) {

    /**
     * 너비 재계산을 수행하는 인터페이스
     */
    interface WidthRecalculable {

        /**
         * 너비 재계산을 수행한다.
         */
        fun recalculateWidth()
    }

    /**
     * 배송 태그를 표시하기 위한 [ViewHolder]를 정의합니다.
     *
     * @property container 해당 [ViewHolder]가 속할 부모 [ViewGroup]
     * @property useWidthCalculate 너비 계산이 필요한 경우 [DeliveryTagViewHolder]가 미리 정의된 [EventObserver]를 통해 자동으로 너비를 재계산합니다.
     */
    class DeliveryTagViewHolder(
        val container: ViewGroup,
        private val useWidthCalculate: Boolean
    ) : MageViewHolder<ItemCardUiModel>(container, R.layout.item_delivery_tag), WidthRecalculable, EventHandler {

        /**
         * Binds to the already inflated itemView on first access, so holders that never bind an
         * item never create the binding.
         */
        private val bindingLazy = lazy { inflateBinding() }
        private val binding: ItemDeliveryTagBinding get() = bindingLazy.value
        private val handlerId = UUID.randomUUID().toString()
        private val widthObserver = EventObserver<Boolean>(this) { value, _ -> applyWidthChange(value) }

        /**
         * These three stay null unless useWidthCalculate is set, so all the width logic below
         * becomes a no-op through safe calls.
         */
        private val fullWidthEvent: MutableLiveData<Event<Boolean>>?
        private val visibleEvent: MutableLiveData<Event<Boolean>>?
        private val combinedEvent: MediatorLiveData<Event<Boolean>>?

        init {
            if (useWidthCalculate) {
                fullWidthEvent = MutableLiveData()
                visibleEvent = MutableLiveData()
                // 두 이벤트가 모두 true일 때만 true를 전달한다.
                combinedEvent = MediatorLiveData<Event<Boolean>>().apply {
                    addSource(fullWidthEvent) { combineVisibleFlags(this, it) }
                    addSource(visibleEvent) { combineWidthFlags(this, it) }
                }
            } else {
                fullWidthEvent = null
                visibleEvent = null
                combinedEvent = null
            }
        }

        /**
         * Runs when visibleEvent changes and posts the AND of the new visible value with the
         * latest fullWidth value, so a width request made while the holder is detached is never
         * acted on.
         */
        private fun combineWidthFlags(data: MediatorLiveData<Event<Boolean>>, event: Event<Boolean>) {
            data.postValue(Event((fullWidthEvent?.value?.content == true) && event.content))
        }

        /**
         * Runs when fullWidthEvent changes: a false request posts false at once, otherwise the
         * result follows the current visible flag.
         */
        private fun combineVisibleFlags(data: MediatorLiveData<Event<Boolean>>, event: Event<Boolean>) {
            data.postValue(Event(if (!event.content) false else visibleEvent?.value?.content == true))
        }

        private fun inflateBinding() = ItemDeliveryTagBinding.bind(itemView)

        /**
         * A single tag takes precedence over the tags list; when both are null the text block gets
         * null tags.
         */
        private fun getTags(item: ItemCardUiModel): List<DisplayText>? {
            return if (item.tag != null) {
                listOf(item.tag)
            } else if (item.tags != null) {
                item.tags
            } else {
                null
            }
        }

        override fun getUuid(): String {
            return handlerId
        }

        /**
         * A null text is bound as an empty label rather than skipped.
         */
        override fun bindItem(item: ItemCardUiModel) {
            binding.apply {
                fullWidth = item.fullWidth
                displayTextView.bindDisplayText(
                    CardTextBlock(
                        getTags(item),
                        CardLabel(item.text ?: "", "")
                    ),
                    true,
                    item.showIcon,
                    item.maxLines
                )
            }
        }

        override fun recalculateWidth() {
            fullWidthEvent?.updateValue(Event(true))
        }

        /**
         * A false event is ignored, so only a combined true can change the layout.
         */
        private fun applyWidthChange(value: Boolean) {
            if (value) {
                val previousWidth = binding.root.layoutParams.width
                // Checks whether the container's right edge falls inside this tag. For example,
                // with container width 300, x 250 and width 80, 300 lies in 250..330, so the tag
                // is cut to 50 px. A tag that fits again goes back to WRAP_CONTENT and its item's
                // own fullWidth flag.
                if (container.width >= binding.root.x && container.width <= binding.root.x + binding.root.width) {
                    binding.fullWidth = false
                    binding.root.layoutParams.width = (container.width - binding.root.x).toInt()
                } else {
                    binding.fullWidth = item.fullWidth
                    binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The decoration triggers this on every draw, so requesting layout only on a real
                // change keeps a draw from always causing another layout pass.
                if (previousWidth != binding.root.layoutParams.width) {
                    binding.root.requestLayout()
                }
            }
        }

        override fun startObserving() {
            super.startObserving()
            // observeForever has no lifecycle owner, so the observer stays attached until
            // stopObserving removes it.
            combinedEvent?.observeForever(widthObserver)
            visibleEvent?.updateValue(Event(true))
        }

        override fun stopObserving() {
            super.stopObserving()
            // Marks the holder invisible before detaching, so a later width request alone cannot
            // combine to true until startObserving sets the flag again.
            visibleEvent?.updateValue(Event(false))
            combinedEvent?.removeObserver(widthObserver)
        }
    }

    companion object {

        /**
         * A single instance is held in the companion, so every RecyclerView given this decoration
         * shares it.
         */
        private val widthRecalcDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)

                (parent.layoutManager as? LinearLayoutManager)?.apply {
                    // Walks every adapter position. findViewHolderForAdapterPosition returns null
                    // for positions with no bound holder, and those are skipped. Holders that do
                    // not implement WidthRecalculable are also ignored.
                    for (i in 0 until itemCount) {
                        val holder = parent.findViewHolderForAdapterPosition(i)
                        holder?.apply { (this as? WidthRecalculable)?.recalculateWidth() }
                    }
                }
            }
        }

        /**
         * [ItemCardGeneralViewModelData]를 기반으로 배송 태그 데이터를 리스트 형태로 반환하는 메서드
         *
         * @param data [ItemCardGeneralViewModelData] 인스턴스
         * @return 변환된 배송 태그 데이터 리스트를 반환합니다.
         */
        fun toTagItems(data: ItemCardGeneralViewModelData): List<ItemCardUiModel> {
            val tags: MutableList<ItemCardUiModel> = mutableListOf()

            // A null deliveryInfo or deliveryTags yields an empty list.
            data.deliveryInfo?.deliveryTags?.apply {
                // The dp values are converted with the system display density. At density 3.0 they
                // become 48 and 6 px. hasNext is false only for the last tag.
                forEachIndexed { i, tag ->
                    tags.add(
                        ItemCardUiModel(
                            tag.label?.text,
                            (16 * Resources.getSystem().displayMetrics.density).toInt(),
                            (2 * Resources.getSystem().displayMetrics.density).toInt(),
                            tag.displayText,
                            hasNext = i != (this.size - 1)
                        )
                    )
                }
            }

            return tags
        }

        /**
         * 배송 태그를 표시하기 위한 [DeliveryTagListAdapter]를 생성하는 메서드
         *
         * @return 생성된 [DeliveryTagListAdapter]를 반환합니다.
         */
        fun createAdapter(useWidthCalculate: Boolean = false): DeliveryTagListAdapter {
            // Any item that is an ItemCardUiModel gets a DeliveryTagViewHolder, and
            // useWidthCalculate is passed to every holder this adapter creates.
            val viewHolderFactory = ViewHolderFactory().apply {
                map<ListItem<*>, DeliveryTagViewHolder>(
                        { it is ItemCardUiModel },
                        { parent -> DeliveryTagViewHolder(parent, useWidthCalculate) }
                    )
            }
            return DeliveryTagListAdapter(
                viewHolderFactory = viewHolderFactory
            )
        }

        /**
         * 너비 재계산을 수행하는 [RecyclerView.ItemDecoration]을 반환
         */
        fun getWidthRecalcDecoration() = widthRecalcDecoration

        /**
         * 배송 태그의 리스트를 표시하기 위한 [LinearLayoutManager]를 생성하는 메서드
         *
         * @param context [LinearLayoutManager]를 생성하기 위한 [Context]
         * @return 생성된 [LinearLayoutManager]를 반환합니다.
         */
        fun getDeliveryTagListLayoutManager(context: Context): LinearLayoutManager {
            // Horizontal scrolling is turned off, so tags that overflow are not scrolled into view
            // and instead rely on the width clamp in applyWidthChange.
            return object: LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
    }
}
