/*
 * Binds a filter group's detail row, which holds a header and a nested RecyclerView of choice
 * chips built from the group's choices. The nested list's width is capped at the screen width
 * minus a chip-group dimension. A custom item animator scrolls back to the first choice after each
 * animation. An adapter data observer reorders the endpoints of moved-range notifications. The
 * holder is a UuidOwner backed by the owner's lifecycle, so it can observe the listener's refresh
 * events. Each event sets skipAnimation, so the next bindItem runs without an animator. The
 * observer is registered in init and on every bind, and removed in onRecycled; both calls swallow
 * any exception.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.content.res.Resources
import android.os.Build
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.UuidOwner
import com.ebay.kr.common.extension.observeEvent
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.DividerItemDecoration
import com.ebay.kr.gmarket.databinding.DynamicFilterGroupDetailBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.setVisible
import com.ebay.kr.mage.common.extension.isTablet
import com.ebay.kr.mage.common.extension.screenWidth
import java.util.UUID
import logging.AppLogger

class DynamicFilterGroupDetailHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: GroupClickListener
) : MageViewHolder<DynamicFilterGroupDetailModel>(parent, R.layout.dynamic_filter_group_detail), UuidOwner {

    /**
     * A fresh id per holder instance; together with lifecycle it lets init observe refresh events
     * as a UuidOwner.
     */
    override val uuid: String = UUID.randomUUID().toString()
    override val lifecycle: Lifecycle
        get() = lifecycleOwner.lifecycle

    /**
     * One-shot flag, set by a refresh event and reset by the next bindItem.
     */
    private var skipAnimation = false
    /**
     * Set once in init; when true, an extra suffix is appended to the header's content
     * description.
     */
    private var isLegacySdk = false

    private val binding: DynamicFilterGroupDetailBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * The factory maps only DynamicFilterGroupChoiceModel items. Each chip shares this holder's
     * lifecycleOwner and clickListener, so the GroupClickListener must also be a
     * ChoiceClickListener.
     */
    private val adapter by lazy {
        MageAdapter(
            ViewHolderFactory().apply {
                addMapper(Mapper(DynamicFilterGroupChoiceHolder::class, { it is DynamicFilterGroupChoiceModel }, {
                    DynamicFilterGroupChoiceHolder(it, lifecycleOwner, clickListener) as MageViewHolder<ListItem<*>>
                }))
            },
        )
    }

    private fun computeMaxWidth(): Int {
        // Falls back to 78 dp at system density if the lookup throws or resources is null.
        // Example: density 3.0 gives 234 px, and a 1080 px screen gives a max width of 846.
        val maxParamWidth = try {
            context
                .resources
                ?.getDimension(R.dimen.chip_group_width)
                ?.toInt()
        } catch (e: Throwable) {
            null
        } ?:(78 * Resources.getSystem().displayMetrics.density).toInt()
        return screenWidth(context) - maxParamWidth
    }

    /**
     * Reads the binding from the holder argument; in this class it is only called with this.
     */
    private fun scrollListTo(
        instant: Boolean,
        holder: DynamicFilterGroupDetailHolder
    ) {
        holder.binding?.recyclerView?.let { rv ->
            if (instant) {
                rv.scrollToPosition(0)
            } else {
                rv.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * bindItem passes instant = true for an immediate jump with no delay. The animator uses the
     * default, a smooth scroll after 100 ms.
     */
    private fun scrollToTop(instant: Boolean = false) {
        if (context.isTablet() == true) {
            // 태블릿은 scrollToTop 동작 적용 제외
            return
        }
        val scrollDelay = if (instant) {
            0L
        } else {
            100L
        }
        // Posted to the list's message queue, so the scroll runs after the work already queued,
        // such as pending layout.
        binding?.recyclerView?.postDelayed({
            scrollListTo(instant, this)
        }, scrollDelay)
    }

    /**
     * Called once per animated item, so a multi-item change can queue several smooth scrolls to
     * position 0.
     */
    private val itemAnimator = object : DefaultItemAnimator() {
        override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
            super.onAnimationFinished(viewHolder)
            scrollToTop()
        }
    }

    /**
     * Only onItemRangeMoved changes what reaches the superclass; the other callbacks just log.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver(){
        override fun onChanged() {
            super.onChanged()
            AppLogger.debug("onChanged")
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            AppLogger.debug("onItemRangeChanged positionStart: $positionStart, itemCount: $itemCount")
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            AppLogger.debug("onItemRangeInserted positionStart: $positionStart, itemCount: $itemCount")
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            AppLogger.debug("onItemRangeMoved fromPosition: $fromPosition, toPosition: $toPosition, itemCount: $itemCount")
            // 이동한 아이템의 선택 상태와 이동 방향에 따라 시작 위치와 종료 위치를 맞바꾼다
            val currentItems = adapter.currentList2 ?: return super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // If the list is missing or toPosition is out of range, the move passes through
            // unchanged.
            if (currentItems.size <= toPosition) return super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            val item = currentItems[toPosition] as? DynamicFilterGroupChoiceModel
            val isSelected = item?.isSelected ?: false
            // A selected item moved up from 5 to 1 is reported as 1 to 5. An unselected item moved
            // down from 2 to 6 is reported as 6 to 2. A selected item moving down or an unselected
            // item moving up keeps its order.
            val (fixedFrom, fixedTo) = if ((isSelected && fromPosition > toPosition) || (!isSelected && fromPosition < toPosition)) {
                toPosition to fromPosition
            } else {
                fromPosition to toPosition
            }
            super.onItemRangeMoved(fixedFrom, fixedTo, itemCount)
        }
    }

    init {
        binding?.run {
            lifecycleOwner = this@DynamicFilterGroupDetailHolder.lifecycleOwner
            val layoutParams = recyclerView.layoutParams
            // Applied only for ConstraintLayout params with a positive value; it is negative when
            // the dimension exceeds the screen width.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val maxParamWidth = computeMaxWidth()
                if (maxParamWidth > 0) layoutParams.matchConstraintMaxWidth = maxParamWidth
            }
            // Registered before the adapter is attached, so the first moves already pass through
            // the observer.
            adapter.registerObserver()
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration())
            recyclerView.itemAnimator = itemAnimator
            isLegacySdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        }
        // 이벤트가 들어오면 다음 바인딩에서 애니메이션을 제거한다
        clickListener.refreshEvents().observeEvent(this) { _, _ ->
            skipAnimation = true
        }
    }

    /**
     * RecyclerView's observable throws IllegalStateException when an observer is already
     * registered; bindItem registers on every bind, so the throw is swallowed here.
     */
    private fun MageAdapter.registerObserver() {
        try {
            registerAdapterDataObserver(dataObserver)
        } catch (e: Throwable) {
        }
    }

    /**
     * Unregistering an observer that is not registered also throws; that throw is ignored too.
     */
    private fun MageAdapter.unregisterObserver() {
        try {
            unregisterAdapterDataObserver(dataObserver)
        } catch (e: Throwable) {
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Detaches the observer on recycle; the next bindItem registers it again.
        adapter.unregisterObserver()
    }

    override fun bindItem(item: DynamicFilterGroupDetailModel) {
        // Restores the observer after onRecycled removed it; if it is still registered, the throw
        // is swallowed.
        adapter.registerObserver()
        adapter.setItems(item.choices)
        binding?.run {
            // Only the first bind after a refresh event runs with no animator; later binds restore
            // itemAnimator.
            if (skipAnimation) {
                skipAnimation = false
                recyclerView.itemAnimator = null
            } else {
                recyclerView.itemAnimator = itemAnimator
            }
            this.item = item
            header.contentDescription =
                "${item.title.ifBlank { item.defaultTitle }}, ${context.getString(R.string.detail_tab)}${if (isLegacySdk) ", 제목" else ""}"
            setVisible(header, true)
            // No-op on tablets; otherwise posts an immediate jump to the first choice.
            scrollToTop(true)
            executePendingBindings()
        }
    }
}
