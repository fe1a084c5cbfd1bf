/*
 * Shows a satisfied/unsatisfied prompt for a search result and reports the choice. The holder
 * passes itself to the layout as handler. onClick picks the feedback entry by the tapped view's
 * id, sends it with a "feedback" parameter, and sets the binding's submitted flag.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SatisfactionRatingBinding
import app.listing.SatisfactionRatingItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class SatisfactionRatingViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
) : MageViewHolder<SatisfactionRatingItem>(parent, R.layout.satisfaction_rating) {

    private val binding by lazy {
        DataBindingUtil.bind<SatisfactionRatingBinding>(itemView)
    }

    init {
        // This is set once when the holder is created, not on each bind.
        binding?.submitted = false
    }

    override fun bindItem(item: SatisfactionRatingItem) {
        binding?.apply {
            this.item = item
            this.handler = this@SatisfactionRatingViewHolder
        }
    }

    /**
     * Taps on views with any other id are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.text_satisfied -> {
                viewModel.sendUTSClickPelvaTor(view, binding?.item?.ratingData?.feedback?.satisfyItem, additionalParams = hashMapOf("feedback" to "satisfy"))
                binding?.submitted = true
            }

            R.id.text_unsatisfied -> {
                viewModel.sendUTSClickPelvaTor(view, binding?.item?.ratingData?.feedback?.unsatisfyItem, additionalParams = hashMapOf("feedback" to "unsatisfy"))
                binding?.submitted = true
            }
        }
    }
}
