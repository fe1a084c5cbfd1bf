/*
 * Builds the styled discount text for the bulk-select banner from a DiscountTextInfo, then shows
 * or hides the banner depending on whether any text came out. Each display text has its
 * placeholders filled in and gets one span for weight, size and color. The pieces are joined in
 * order, and the view is only touched on the main dispatcher and only if the binding still exists.
 */
package com.ebay.kr.vip.presentation.option

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo
import coroutine.config.AppCoroutines
import app.color.parseColorOrNull
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null discountTextInfo, or one whose texts all end up empty, leaves the builder empty, so the
 * banner is hidden.
 */
fun ItemOptionContainerFragment.setDiscountTexts(discountTextInfo: DiscountTextInfo?) {
    viewLifecycleOwner.lifecycleScope.launch {
        val spanBuilder = SpannableStringBuilder()

        discountTextInfo?.let { info ->
            info.discountDisplayTexts.forEach { displayTexts ->
                val text = displayTexts.text?.replace("\$condition\$", info.conditionCount.toString())?.replace("\$num\$", info.discountCount.toString())
                if (text.isNullOrEmpty()) {
                    return@forEach
                }

                spanBuilder.append(
                    SpannableString(text).apply {
                        setSpan(
                            CustomTypefaceSizeColorSpan(
                                family = "",
                                type = if (displayTexts.isBold == true) ResourcesCompat.getFont(requireContext(), R.font.cssplus_ralmelix_sans_medium) else null,
                                textSize = displayTexts.size?.times(Resources.getSystem().displayMetrics.density) ?: 0f,
                                fontColor = displayTexts.color?.parseColorOrNull()
                            ),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
            }
        }

        withContext(AppCoroutines.mainDispatcher) {
            val visible = spanBuilder.isNotEmpty()
            com.taobao.analysis.v3.b_2.h(viewModel.bulkSelectData, visible)
            // A null binding means the view was destroyed while the text was being built, so the
            // update is skipped.
            _binding?.let { binding ->
                binding.bulkSelectLayout.isVisible = visible
                if (visible) {
                    binding.bulkSelectText.text = spanBuilder
                }
            }
        }
    }
}
