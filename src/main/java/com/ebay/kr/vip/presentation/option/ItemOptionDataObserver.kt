/*
 * Applies one LiveData stream to the item option sheet, and kind picks both the cast and what is
 * updated. Item info rebuilds the footer buttons, the chat flag in footerState and the options. A
 * Boolean applies sold-out state to the option layout, buy button and option availability, and a
 * String sets the delivery fee views. Any other kind handles two EventBusData events. Steps that
 * need the fragment's binding stop or are skipped while it is null.
 */
package com.ebay.kr.vip.presentation.option

import android.view.View
import androidx.lifecycle.Observer
import com.ebay.kr.vip.data.FavoriteState
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.taobao.analysis.v3.b_2
import iteminfo.ItemInfoState
import kotlinx.coroutines.flow.update
import viewutil.resetButton

/**
 * ItemOption 데이터 변경 관찰 Observable
 */
class ItemOptionDataObserver(
    private val fragment: ItemOptionFragment,
    private val viewModel: ItemOptionViewModel,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // kind fixes the type value is cast to: 0 is ItemInfoState?, 1 is Boolean, 2 is String?,
        // and anything else is EventBusData.
        when (this.kind) {
            0 -> {
                // A null item info leaves everything unchanged, while a value of another type
                // throws here.
                val itemInfo = value as ItemInfoState? ?: return
                val response = itemInfo.response
                val footer = response.footerButtons
                // The four footer buttons are reset before the footer list binds them again; with
                // no binding only the reset is skipped and the rest still runs.
                fragment.binding?.let {
                    resetButton(it.buyButton)
                    resetButton(it.endButton)
                    resetButton(it.middleButton)
                    resetButton(it.startButton)
                }
                footer.forEach { fragment.bindFooterButton(it.categoryType, it) }

                footer.find { it.categoryType == FooterResponse.BottomButtonCategoryType.GIFT }?.let {
                    fragment.bindFooterButton(it.categoryType, it)
                }
                // hasChatButton is true only if some footer entry has category CHAT, so a footer
                // of BUY and CHAT gives true and BUY alone gives false.
                fragment.viewModel.footerState.update {
                    it.copy(
                        hasChatButton = footer.any { t -> t.categoryType == FooterResponse.BottomButtonCategoryType.CHAT }
                    )
                }

                val extra = response.option?.additionList
                // Only a non-empty addition list zeroes the option summary's counter; null or
                // empty keeps the current count.
                if(!extra.isNullOrEmpty()) {
                    fragment.viewModel.optionSummary?.run {
                        counter?.count = 0
                    }
                }

                viewModel.refreshOptions()
            }
            1 -> {
                // Cast to a non-null Boolean, so a null value throws instead of returning.
                val isSoldOut = value as Boolean
                val it = fragment
                val binding = it.binding ?: return
                // hasExtraOption is set by ItemOptionUiObserver's last branch; while it is true
                // this branch leaves the option select layout alone.
                if (!it.hasExtraOption) {
                    binding.optionSelectLayout.visibility = if (isSoldOut) View.GONE else View.VISIBLE
                }
                binding.buyButton.run {
                    // Sold out or hidden both hide the button and disable buying; for example, not
                    // sold out with isBuyHidden true gives GONE and setBuyEnabled(false).
                    visibility = if (isSoldOut || it.viewModel.isBuyHidden) View.GONE else View.VISIBLE
                }
                it.viewModel.setBuyEnabled(!isSoldOut && !it.viewModel.isBuyHidden)

                val optionAvailable = viewModel.optionAvailable
                val itemInfo = viewModel.itemInfo
                val options = itemInfo.value?.detail?.optionResponse?.optionList
                // b_2.h gets false only when the item is sold out, some option has valueInfo or
                // extraInfo and the selection check below holds. Not sold out, or no such option,
                // passes true, and the remaining case makes no call.
                if (isSoldOut && options != null &&
                    options.any { option -> option.valueInfo != null || option.extraInfo != null }
                ) {
                    // 마지막 선택값의 선택 여부만 반영된다
                    var selected = false
                    it.viewModel.optionSelection?.selectedValues?.forEachIndexed { index, _ ->
                        selected = it.viewModel.optionSelection?.isSelected(index) ?: false
                    }
                    if (selected) {
                        b_2.h(optionAvailable, false)
                    }
                } else {
                    b_2.h(optionAvailable, true)
                }
                it.updateSoldOutState(isSoldOut, 0, itemInfo.value)
            }
            2 -> {
                val deliveryPrice = value as String?
                val fragment = fragment
                val binding = fragment.binding ?: return
                // An empty, null or exactly "0" price hides both the fee layout and the icon,
                // while "3000" would show them.
                binding.deliveryFeeLayout.visibility = if(deliveryPrice.isNullOrEmpty() || deliveryPrice == "0")
                    View.GONE
                else
                    View.VISIBLE
                binding.deliveryFeeIcon.visibility = if(deliveryPrice.isNullOrEmpty() || deliveryPrice == "0")
                    View.GONE
                else
                    View.VISIBLE

                // Both texts always receive the price; showInlineDeliveryFee picks which one is
                // visible, and the divider shows only with the inline text.
                binding.deliveryFeeInlineText.run {
                    text = deliveryPrice
                    visibility = if (viewModel.showInlineDeliveryFee) View.VISIBLE else View.GONE
                }
                binding.deliveryFeeText.run {
                    text = deliveryPrice
                    visibility = if (!viewModel.showInlineDeliveryFee) View.VISIBLE else View.GONE
                }
                binding.deliveryFeeDivider.visibility = if (viewModel.showInlineDeliveryFee) View.VISIBLE else View.GONE

                with(binding.deliveryNoticeView) {
                    visibility = if (viewModel.showDeliveryNotice) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val eventData = value as EventBusData
                // VipEvent의 ordinal 기준으로 분기
                when (eventData.event.ordinal) {
                    14 -> {
                        // Opening the group hides the buy button and disables buying; closing it
                        // shows and enables them again.
                        fragment.viewModel.isBuyHidden = eventData.isGroupOpen
                        fragment.binding?.let {
                            it.buyButton.visibility = if(fragment.viewModel.isBuyHidden) View.GONE else View.VISIBLE
                        }
                        fragment.viewModel.setBuyEnabled(!fragment.viewModel.isBuyHidden)
                    }
                    27 -> {
                        val itemId = fragment.viewModel.itemId
                        // Events for other goods codes are ignored; a match maps isFavorite to
                        // ON_WITHOUT_ANIMATION or OFF.
                        if (eventData.goodsCode == itemId) {
                            viewModel.favoriteState.setValue(if(eventData.isFavorite) { FavoriteState.ON_WITHOUT_ANIMATION } else { FavoriteState.OFF })
                        }
                    }
                    else -> return
                }
            }
        }
    }
}
