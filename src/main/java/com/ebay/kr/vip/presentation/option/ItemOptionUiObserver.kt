/*
 * Applies one UI LiveData stream to ItemOptionFragment, and kind chooses the cast and the target:
 * info text, message text, the option list and its selection, loading state, or extra option data.
 * Each branch writes through the fragment's binding, adapter or fields and keeps no state of its
 * own.
 */
package com.ebay.kr.vip.presentation.option

import android.view.View
import androidx.lifecycle.Observer
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionData
import listdata.OptionListResult
import viewutil.refreshRecyclerView

/**
 * ItemOption UI 변경 관찰 Observable
 */
class ItemOptionUiObserver(
    private val fragment: ItemOptionFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(this.kind) {

            0 -> {
                val info = value as String?
                fragment.binding?.run {
                    // The info layout shows only for non-empty text, while the text is set even
                    // when it is null.
                    infoLayout.visibility = if (!info.isNullOrEmpty()) View.VISIBLE else View.GONE
                    infoText.text = info
                }
            }
            1 -> {
                val qty = value as String?
                val binding = fragment.binding ?: return
                with (binding.messageText) {
                    if (qty?.isNotEmpty() == true) {
                        this.text = qty
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val data = value as OptionListResult? ?: return
                fragment.adapter.submitItems(data.items)
                fragment.selectedOption = data.selectedOption
            }
            3 -> {
                val isLoading = value as Boolean?

                fragment.optionRecyclerView?.run { refreshRecyclerView(this) }

                fragment.binding?.run {
                    // A null loading flag counts as not loading, so the buttons stay clickable.
                    startButton.isClickable = isLoading != true
                    middleButton.isClickable = isLoading != true
                    endButton.isClickable = isLoading != true
                    buyButton.isClickable = isLoading != true
                }
            }
            else -> {
                fragment.run {
                    // Non-null extra option data sets hasExtraOption, which ItemOptionDataObserver
                    // reads before toggling the option layout; the layout is hidden whatever the
                    // value.
                    this.hasExtraOption = value as ExtraOptionData? != null
                    this.binding?.run {
                        optionSelectLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
