/*
 * Binds the "more" row of the same-item layer and hides the row when the item has no moreData. On
 * click it hands the landing URL to SameItemLayerViewModel and sends a click event through
 * SrpViewModel.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SameItemMoreItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel
import com.ebay.kr.mage.common.extension.visibleIf
import sameitem.SameItemMoreItem

class SameItemMoreViewHolder(
    parent: ViewGroup,
    private val viewModel: SameItemLayerViewModel,
    private val srpViewModel: SrpViewModel,
    private val binding: SameItemMoreItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.same_item_more_item,
        parent,
        false
    )
) : MageViewHolder<SameItemMoreItem>(binding.root) {

    init {
        // Gives this holder to the layout's data-binding variables, so binding expressions can
        // reach it.
        binding.setViewHolder(this)
    }

    override fun bindItem(item: SameItemMoreItem) {
        with(binding) {
            root.visibleIf(item.moreData != null) {
                setData(item.moreData)
            }
        }
    }

    fun sendClick(view: View) {
        // The landing URL is null when moreData is absent.
        viewModel.onClickMore(item.moreData?.landingUrl)
        srpViewModel.sendUTSClickPelvaTor(view, item.moreData)
    }
}
