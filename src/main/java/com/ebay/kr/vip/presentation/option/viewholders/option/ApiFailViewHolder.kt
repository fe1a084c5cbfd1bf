/*
 * Shows a failed option-list request as a row with an error message and an action button. Binding
 * stores the item, observes its error event to fill in the message, and wires the button to call
 * the view model's selectGroupItem with the item's group item.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ApiFailOptionBinding
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setThrottledClick
import com.ebay.kr.vip.presentation.option.viewmodels.ApiFailItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import kotlin.KotlinNullPointerException
import retrofit2.HttpException

class ApiFailViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
    lifecycleOwner: LifecycleOwner,
    val binding: ApiFailOptionBinding = DataBindingUtil.inflate<ApiFailOptionBinding>(
        LayoutInflater.from(parent.context),
        R.layout.api_fail_option,
        parent,
        false
    ).apply { this.lifecycleOwner = lifecycleOwner }
) : MageViewHolder<ApiFailItem>(binding.root) {
    // FetchException, HttpException and KotlinNullPointerException all map to the common error
    // string; any other Throwable gets the unknown-failure string.
    private fun errorMessage(reason: Throwable): String {
        return when (reason) {
            is FetchException, is HttpException, is KotlinNullPointerException -> holderContext.getString(R.string.gd_common_error)
            else -> holderContext.getString(R.string.gd_api_unknow_failed)
        }
    }

    override fun bindItem(item: ApiFailItem) {
        binding.item = item
        // Observation needs a lifecycle owner, which the default binding argument sets at
        // inflation. A null errorEvent leaves the message unset.
        binding.lifecycleOwner?.let { owner ->
            item.errorEvent?.observe(owner) { event ->
                binding.errorMessage = errorMessage(event.throwable)
            }
        }

        // Reset on each bind so a recycled holder drops the activated state from an earlier tap.
        binding.actionButton.isActivated = false
        binding.actionButton.setThrottledClick {
            it.isActivated = true

            viewModel.selectGroupItem(item.groupItem, false)
        }
    }
}
