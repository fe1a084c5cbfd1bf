/*
 * Binds a statistics block for a detail sub-section and lets the holder itself act as the
 * binding's click listener for folding and unfolding. Binding sets the data, resets the expand
 * button's accessibility, and writes spoken descriptions for the first three rates. A click flips
 * the expanded flag kept in the binding's state, switches the visibility, drawables, label and
 * accessibility of the expand views to match, and then sends the open or close fold tracking for
 * the new state.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.setContentAccessible
import com.ebay.kr.mage.ui.databinding.DetailSubSectionStatisticsBinding
import com.ebay.kr.mage.ui.vip.viewholder.StatisticsClickHandler

open class DetailSubSectionStatisticsViewHolder(
    parent: ViewGroup,
    binding: DetailSubSectionStatisticsBinding = DetailSubSectionStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : ModuleItemViewBindingHolder<DetailSubSectionStatisticsData, DetailSubSectionStatisticsBinding>(binding), StatisticsClickHandler {

    /**
     * Runs after the flag has been flipped, so an expanded view sends the open tracking and a
     * folded one sends the close tracking; if no tracking data is present, nothing is sent.
     */
    private fun sendExpandTracking(v: View, isStatisticsViewExpanded: Boolean) {
        val tracking = if (isStatisticsViewExpanded) currentItem.foldTracking?.open else currentItem.foldTracking?.close

        tracking?.utsData?.let {
            sendTracking { Pair(v, it) }
        }
    }

    override fun onStatisticsClick(v: View) {
        withBinding {
            // Null rates give -1 and an empty list gives 0, so a block with no rates ignores
            // clicks and keeps its state.
            if ((it.state?.rates?.size ?: -1) <= 0) return@withBinding

            // A null state also takes the expand branch, but the flag cannot be stored, so the
            // tracking that follows reports the view as folded.
            if (it.state?.isExpanded == true) {
                it.state?.isExpanded = false
                it.expandContent.visibility = View.GONE
                it.expandSubContent.visibility = View.GONE
                it.expandContainer.setBackgroundResource(R.drawable.bg_statistics_folded)
                it.expandIcon.setImageResource(R.drawable.ic_statistics_folded)
                it.expandLabel?.text = context.getString(R.string.statistics_folded_label)
                it.expandButton.setContentAccessible(false)
            } else {
                it.state?.isExpanded = true
                it.expandContent.visibility = View.VISIBLE
                it.expandSubContent.visibility = View.VISIBLE
                it.expandContainer.setBackgroundResource(R.drawable.bg_statistics_expanded)
                it.expandIcon.setImageResource(R.drawable.ic_statistics_expanded)
                it.expandLabel?.text = context.getString(R.string.statistics_expanded_label)
                it.expandButton.setContentAccessible(true)
            }

            // Reads the flag again after the change, so the tracking matches what the user now
            // sees.
            sendExpandTracking(v, it.state?.isExpanded == true)
        }
    }

    override fun DetailSubSectionStatisticsBinding.bindItemOnBinding(item: DetailSubSectionStatisticsData) {
        data = item
        // Routes the layout's click to onStatisticsClick on this holder.
        listener = this@DetailSubSectionStatisticsViewHolder
        expandButton.contentDescription = ContextCompat.getString(context, R.string.statistics_expand_description)
        expandButton.setContentAccessible(true)

        // Only indexes 0 to 2 have rate views, so later rates get no description; a rate labelled
        // A at 40 is read as "A 40%".
        item.rates?.forEachIndexed { index, rateItem ->
            val contentDescription = "${rateItem.label} ${rateItem.percent}%"
            when (index) {
                0 -> firstRate.rateView.contentDescription = contentDescription
                1 -> secondRate.rateView.contentDescription = contentDescription
                2 -> thirdRate.rateView.contentDescription = contentDescription
            }
        }
    }
}
