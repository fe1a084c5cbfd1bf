/*
 * Binds an expandable item summary. Tapping the title flips the expanded flag on the data and
 * swaps between the summary and the additional-info layout, sending open or close tracking.
 * Info-box sub-sections are shown through a single reused adapter, and landing URLs from the
 * additional-info layout run through the URL executor factory.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionSummaryBinding
import com.ebay.kr.gmarket.benchmarkable.vip.customview.AdditionalInfoLayout
import com.ebay.kr.gmarket.benchmarkable.vip.data.DetailInfoBoxData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.DetailSubSectionItemInfo
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ItemAdditionSummaryData
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.DetailInfoBoxViewHolder
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.setAccessibilityExpanded

class ItemAdditionSummaryViewHolder(
    parent: ViewGroup,
    binding: ItemAdditionSummaryBinding = ItemAdditionSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) :  ModuleItemViewBindingHolder<ItemAdditionSummaryData, ItemAdditionSummaryBinding>(
    binding
), ExpandClickListener, AdditionalInfoLayout.LandingListener {

    /**
     * The adapter is built once per holder and reattached on every bind. It knows only
     * DetailInfoBoxViewHolder, so it must only ever be given DetailInfoBoxData items.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            register(
                Mapping(
                    DetailInfoBoxViewHolder::class,
                    { data -> data is DetailInfoBoxData },
                    { parent -> DetailInfoBoxViewHolder(parent) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    /**
     * Does nothing unless the data is foldable. The expanded state lives on the data object, so it
     * persists across rebinds of the same item.
     */
    public override fun clickBtnToExpand(view: View) = withBinding { binding ->
        binding.data?.takeIf(ItemAdditionSummaryData::isFoldable)?.let { item ->
            if (binding.data?.isExpanded() == true) {
                binding.data?.setExpanded(false)
                binding.additionalInfoLayout.isGone = true
                // summaryHidden must be exactly false for the summary to show, so a null value
                // keeps it hidden.
                binding.summaryLayout.isVisible = (binding.summaryHidden == false)
                updateExpandIcon(isExpand = false, binding.ivExpand)
                // Tracking is sent only when the title carries close tracking data, and the open
                // branch below follows the same rule.
                binding.data?.title?.foldTracking?.close?.utsTrackingData()?.let { sendToMontelena { view to it } }
                setAccessibilityExpanded(view, false)
            } else {
                binding.data?.setExpanded(true)

                binding.additionalInfoLayout.isVisible = true
                binding.summaryLayout.isGone = true
                updateExpandIcon(isExpand = true, binding.ivExpand)
                binding.data?.title?.foldTracking?.open?.utsTrackingData()?.let { sendToMontelena { view to it } }
                setAccessibilityExpanded(view, true)
            }
        }
    }

    override fun bindItemOnBinding(binding: ItemAdditionSummaryBinding, item: ItemAdditionSummaryData) {
        binding.setData(item)
        binding.setSummaryHidden(item.isSummaryHidden())
        binding.setListener(this)
        binding.rvSubSection.adapter = adapter

        with(binding) {
            // The title acts as the expand control only when there are additional info items. With
            // none, it is neither clickable nor announced by accessibility services.
            item.additionalInfoItems().takeIf { it.isNullOrEmpty().not() }?.let {
                titleLayout.isClickable = true
                titleLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                setAccessibilityExpanded(titleLayout, false)
            } ?: run {
                titleLayout.isClickable = false
                titleLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        // Only DETAIL_INFOBOX entries reach the adapter. A null list sets an empty list, which
        // clears any rows left from a previous bind.
        adapter.setItems(
            item.subSectionItems()?.filter {
                it.type == DetailSubSectionItemInfo.AdditionalType.DETAIL_INFOBOX
            }?.map {
                it.data
            } ?: listOf())

        binding.additionalInfoLayout.setLandingListener(this)

        // The tracking pairs from the layout are forwarded through this holder's sendToMontelena.
        binding.additionalInfoLayout.bind(item.additionalInfoItems()) { getPairSendToMontelena ->
            sendToMontelena { getPairSendToMontelena() }
        }

    }

    /**
     * The icon shows the state being entered, so expanding sets ic_expanded.
     */
    private fun updateExpandIcon(isExpand: Boolean, view: AppCompatImageView?) {
        if (isExpand) {
            view?.setImageResource(R.drawable.ic_expanded)
        } else {
            view?.setImageResource(R.drawable.ic_collapsed)
        }
    }

    override fun landing(landingUrl: String?) {
        // Null or empty URLs are ignored. Otherwise the factory builds an action in this holder's
        // context and executes it.
        if (!landingUrl.isNullOrEmpty()) {
            withUrlExecutorFactory {
                it.create(context, landingUrl).execute(context)
            }
        }
    }
}
