/*
 * Binds a selectable keyword chip and keeps the view model's keyword selection in step with taps.
 * bindItem shows the keyword text and sets the wrapper's selected state from the item.
 * onKeywordClick flips the clicked view's selected state and adds or removes the keyword in the
 * view model's selectedKeywords. It then passes that same collection to updateSelectedKeywords.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import com.ebay.kr.montelena.util.sendTracking
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.AlarmBroadcastKeywordItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import alarm.KeywordItem

class AlarmBroadcastKeywordItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmBroadcastKeywordItemBinding = AlarmBroadcastKeywordItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    )
) : BindingViewHolder<KeywordItem, AlarmBroadcastKeywordItemBinding>(binding.root) {

    private val keywordWrapper by lazy { binding.keywordWrapper }
    private val keywordView by lazy { binding.keyword }

    override fun bindItem(item: KeywordItem) {
        binding.setViewHolder(this)

        // A null or empty keyword leaves the text unchanged.
        item.keyword?.takeIf { it.isNotEmpty() }?.let {
            keywordView.text = it
        }

        keywordWrapper.isSelected = item.isSelected
    }

    fun onKeywordClick(view: View) {
        sendTracking(view, UTSTrackingDataV2("200003085"))
        // The toggle follows the clicked view's isSelected, not the item's flag. The collection is
        // changed before the view flips, so a tap on a selected view removes the keyword.
        getItem().keyword?.takeIf { it.isNotEmpty() }?.let { keyword ->
            if (view.isSelected) {
                viewModel.selectedKeywords.remove(keyword)
            } else {
                viewModel.selectedKeywords.add(keyword)
            }

            view.isSelected = !view.isSelected
            viewModel.updateSelectedKeywords(viewModel.selectedKeywords)
        }
    }
}
