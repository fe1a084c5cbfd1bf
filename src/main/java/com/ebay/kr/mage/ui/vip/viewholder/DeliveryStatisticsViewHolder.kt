/*
 * Base view holder for a delivery statistics row that routes three clicks to its own handlers: the
 * info click opens a titled popover listing the item's popover texts, the statistics toggle
 * switches between some and all statistics entries, and the expand toggle shows or hides a view
 * the subclass supplies. Each handler writes the new state into the bound item's data, then calls
 * an abstract hook. bindItem must run before any click, since the handlers and the popover read
 * the current item.
 */
package com.ebay.kr.mage.ui.vip.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.ebay.kr.mage.ui.R
import com.ebay.kr.mage.ui.databinding.DeliveryStatisticsItemBinding
import com.ebay.kr.mage.ui.databinding.DeliveryStatisticsPopoverBinding
import com.ebay.kr.mage.ui.databinding.DetailSubSectionStatisticsBinding
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData

internal abstract class DeliveryStatisticsViewHolder<V : DeliveryStatisticsInfo, T : DeliveryStatisticsItem<V>>(
    parent: ViewGroup,
    val binding: DeliveryStatisticsItemBinding = DeliveryStatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : ItemViewHolder<T>(binding.root), StatisticsViewListener, StatisticsToggleListener {

    /**
     * Set on every bind to the nested statistics layout; updateExpandedLayout does nothing while
     * it is null.
     */
    var statisticsBinding: DetailSubSectionStatisticsBinding? = null

    private fun bindStatisticsView(bindingStatisticsView: DetailSubSectionStatisticsBinding) {
        this.statisticsBinding = bindingStatisticsView
        bindingStatisticsView.setListener(this)
    }

    /**
     * Built on first access only, so its content is inflated from the item bound at the first info
     * click; onViewClick refreshes the list for later items.
     */
    val popOver by lazy {
        PopoverView(
            context = context,
            popoverViewData = PopoverViewData(
                type = PopoverViewData.Type.WithTitle,
                title = "배송정보",
            ),
            contentView = createPopOverBinding().root,
            closable = true,
            dimBackground = true
        )
    }

    /** 정보보기 클릭시 팝오버 표출 */
    abstract fun onPopOverShown(view: View)

    /** 토글 확장 클릭시 */
    abstract fun onExpandToggled(view: View)

    /** 확장되는 뷰 */
    abstract fun getExpandableView(): View?

    /** 확장 상태 변경시 업데이트 */
    abstract fun onStateUpdated(view: View)

    /** The popover's content, kept so each click can show the current item's texts. */
    private var popOverBinding: DeliveryStatisticsPopoverBinding? = null

    /**
     * Inflates without a parent and keeps the binding in popOverBinding so the adapter can be
     * replaced later; with null popover texts the list gets no adapter.
     */
    private fun createPopOverBinding(): DeliveryStatisticsPopoverBinding {
        val popOverView = LayoutInflater.from(context).inflate(R.layout.delivery_statistics_popover, null, false)
        return DeliveryStatisticsPopoverBinding.bind(popOverView).apply {
            popOverBinding = this
            item.data.popOverTexts?.let {
                descriptionList.adapter = PopOverTextAdapter(it)
            }
        }
    }

    override fun onViewClick(view: View) {
        // A popover built for an earlier item gets the texts of the item bound now.
        popOverBinding?.descriptionList?.adapter = item.data.popOverTexts?.let { PopOverTextAdapter(it) }
        popOver.show(view)
        onPopOverShown(view)
    }

    override fun updateExpandedLayout(view: View) {
        val binding = statisticsBinding ?: return

        // Gives -1 when the statistics or their items are null, so null and an empty list both
        // stop here without changing any state.
        val expandCount = binding.statistics?.items?.size ?: -1
        if (expandCount <= 0) return

        // Flips the flag: when isShowAll is true, the expanded part and divider hide and the
        // collapsed drawables and text apply; otherwise the reverse happens.
        if (item.data.statistics?.isShowAll == true) {
            // 일부 항목만 표시
            item.data.statistics?.isShowAll = false

            binding.expandedContent.visibility = View.GONE
            binding.expandedDivider.visibility = View.GONE
            binding.toggleLayout.setBackgroundResource(R.drawable.bg_statistics_toggle_collapsed)
            binding.toggleIcon.setImageResource(R.drawable.ic_statistics_toggle_collapsed)
            binding.toggleText?.text = context.getString(R.string.statistics_toggle_collapsed)

        } else {
            // 전체 항목 표시
            item.data.statistics?.isShowAll = true

            binding.expandedContent.visibility = View.VISIBLE
            binding.expandedDivider.visibility = View.VISIBLE
            binding.toggleLayout.setBackgroundResource(R.drawable.bg_statistics_toggle_expanded)
            binding.toggleIcon.setImageResource(R.drawable.ic_statistics_toggle_expanded)
            binding.toggleText?.text = context.getString(R.string.statistics_toggle_expanded)
        }

        onStateUpdated(view)
    }

    open fun onChangedExpandableState(isExpanded: Boolean, expandView: AppCompatImageView? = null) {
        // 확장 후 동작이 필요하면
    }

    /** 토글 확장 및 상태에 따른 화살표 업데이트 */
    override fun onToggleExpand(view: View) {

        // A null info or a false isExpandable leaves the state unchanged and skips every hook.
        if (binding.info?.isExpandable != true) return

        // The item's flag, not the view's visibility, decides the direction; the clicked view
        // reaches onChangedExpandableState only if it is an AppCompatImageView, and as null
        // otherwise.
        if (item.data.isExpanded) {
            item.data.isExpanded = false
            getExpandableView()?.visibility = View.GONE
            onChangedExpandableState(false, view as? AppCompatImageView)
        } else {
            item.data.isExpanded = true
            getExpandableView()?.visibility = View.VISIBLE
            onChangedExpandableState(true, view as? AppCompatImageView)
        }
        onExpandToggled(view)
    }

    /**
     * Sets the info, listener and last-row flag on the row binding, then points statisticsBinding
     * at its nested statistics view and registers this holder there too.
     */
    override fun bindItem(item: T) {
        binding.setInfo(item.data)
        binding.setListener(this)
        binding.setIsLast(item.isLast())
        bindStatisticsView(binding.statisticsView)
    }
}
