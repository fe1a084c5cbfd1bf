/*
 * Binds an answer card in the search results, showing its data, a nested list of answer items and
 * up to two text lines, and reporting taps to the view model. The nested list gets its adapter and
 * spacing the first time a bind with answer items touches `recyclerView`, and that setup runs once
 * per holder. After that, each bind only replaces the adapter's items. A tap sends a UTS click and
 * a tracked SRP event for the card's search item.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardAnswerBinding
import com.ebay.kr.main.domain.search.result.data.ItemCardAnswerData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.ui.ItemCardAnswerAdapter
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import decoration.SpaceItemDecoration
import com.ebay.kr.mage.arch.list.MageViewHolder

class ItemCardAnswerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    private val binding: ItemCardAnswerBinding = DataBindingUtil.inflate<ItemCardAnswerBinding>(
        android.view.LayoutInflater.from(parent.context),
        R.layout.item_card_answer,
        parent,
        false
    ),
): MageViewHolder<ItemCardAnswerData>(binding.root) {

    /**
     * Because this is lazy, the bottom spacing decoration is added only once even though the
     * holder is rebound many times. The spacing is 4 dp in pixels: at density 3.0 it is 12 px.
     */
    private val recyclerView: RecyclerView by lazy {
        binding.answerList.apply {
            adapter = ItemCardAnswerAdapter(null)
            addItemDecoration(SpaceItemDecoration(bottom = 4.times(Resources.getSystem().displayMetrics.density)))
        }
    }

    override fun bindItem(item: ItemCardAnswerData) {
        binding.data = item
        // If viewModelData or generalData is null, only binding.data is updated on this bind.
        item.viewModelData?.apply {
            generalData?.let { data ->
                binding.answerList.visibility = if (answerItems?.let {
                        (recyclerView.adapter as ItemCardAnswerAdapter?)?.apply {
                            setItems(it)
                            notifyDataSetChanged()
                        }
                        true
                    } == true) View.VISIBLE else View.GONE
                // Only indexes 0 and 1 are shown and any further texts are ignored. A list with
                // one entry leaves secondText as it was.
                data.texts?.forEachIndexed { index, text ->
                    when (index) {
                        0 -> binding.firstText = text
                        1 -> binding.secondText = text
                    }
                }
                itemView.setOnClickListener {
                    handleItemClick(data, it)
                }
            }
        }
    }

    private fun handleItemClick(generalData: ItemCardGeneralData, view: View) {
        viewModel.sendUTSClickPelvaTor(view, generalData.searchItem)
        viewModel.trackEvent(
            SrpEvent.clickUxElement(
                generalData.searchItem
            )
        )
    }
}
