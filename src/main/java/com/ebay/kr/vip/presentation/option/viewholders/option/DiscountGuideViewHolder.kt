/*
 * Binds a discount guide row. The bound data goes into the layout binding, and the discount text
 * parts are joined into one styled string on a background coroutine. That string is then set on
 * the text view on the main dispatcher. Each bind cancels the previous text job, so a recycled
 * holder does not show text built for an earlier item.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LayoutHolderDiscountGuideBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountGuideViewData
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import color.ColorParser

import dispatcher.DispatcherProvider

class DiscountGuideViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
    val binding: LayoutHolderDiscountGuideBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_holder_discount_guide,
        parent,
        false,
    )
) : MageViewHolder<DiscountGuideViewData>(binding.root) {

    private var discountTextJob: Job? = null

    override fun bindItem(item: DiscountGuideViewData) {
        binding.data = item
        setDiscountTexts(item.discountTextInfo)
    }

    private fun setDiscountTexts(discountTextInfo: DiscountTextInfo?) {
        // Cancelling first stops a slower earlier job from overwriting the newer item's text after
        // the holder is rebound.
        discountTextJob?.cancel()
        discountTextJob =
            CoroutineScope(DispatcherProvider.background()).launch {
            val discountGuideText = SpannableStringBuilder()
            // Fills the placeholders of each text and styles it by its bold, size and color
            discountTextInfo?.displayTexts?.forEach {
                // The $condition$ and $num$ placeholders are replaced, so "$num$% off" with num 10
                // gives "10% off". A null text becomes empty and is skipped.
                var resultText =
                    it.text?.replace("\$condition\$", discountTextInfo.condition.toString())
                resultText =
                    resultText?.replace("\$num\$", discountTextInfo.num.toString()).orEmpty()

                if (resultText.isNotEmpty()) {
                    val discountTextSpannableSb = SpannableString(resultText)
                    // Only an explicit true loads the medium font. Null or false leaves the font
                    // null.
                    val font = if (it.isBold == true) {
                        ResourcesCompat.getFont(
                            context,
                            R.font.notosanskr_medium
                        )
                    } else null

                    // Size is treated as dp and scaled by the system density, so size 12 at
                    // density 3.0 gives 36f pixels. A missing size gives 0f.
                    val fontSize = it.size?.toFloat()?.times(
                        Resources.getSystem().displayMetrics.density
                    ) ?: 0f
                    val foregroundColor = it.color?.let { color ->
                        ColorParser.parseColor(color)
                    }

                    // The span covers the whole part, so each appended part keeps its own style in
                    // the joined text.
                    discountTextSpannableSb.setSpan(
                        CustomTypefaceSizeColorSpan(
                            "",
                            font,
                            foregroundColor,
                            fontSize
                        ), 0, resultText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    discountGuideText.append(discountTextSpannableSb)
                }
            }

            // The view is only touched on the main dispatcher. When discountTextInfo or its
            // displayTexts is null, the text is set to empty.
            withContext(DispatcherProvider.main()) {
                binding.tvDiscountGuide.text = discountGuideText
            }
        }
    }
}
