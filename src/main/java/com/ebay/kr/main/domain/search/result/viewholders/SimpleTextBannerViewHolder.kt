/*
 * Binds a text banner whose text is fitted to a computed width. The end margin is 16dp in RTL and
 * 160dp otherwise, and the icon is shown only when not RTL. For example, at density 2 and a 1080px
 * screen in LTR, marginEnd is 320 and maxTextWidth is 1080 − 32 − 320 = 728. ellipsizeText
 * measures with a plain anti-aliased TextPaint, so span styling is not reflected in the widths it
 * compares.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.loadImage
import com.ebay.kr.gmarket.databinding.TextBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.common.extension.isRtl
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.main.domain.search.result.data.BannerItem

class SimpleTextBannerViewHolder(parent: ViewGroup, binding: TextBannerBinding = TextBannerBinding.inflate(
    LayoutInflater.from(parent.context), parent, false)) : ModuleItemViewBindingHolder<BannerItem, TextBannerBinding>(binding) {


    private val isRtl = context.isRtl()
    private val marginEnd = ((if (isRtl) 16f else 160f) * Resources.getSystem().displayMetrics.density).toInt()
    private val maxTextWidth = context.screenWidth() - (16 * Resources.getSystem().displayMetrics.density).toInt() - marginEnd

    override fun TextBannerBinding.bindItemOnBinding(item: BannerItem) {
        val params = textView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMarginEnd(marginEnd)

        iconView.showIf(!isRtl){
            loadImage(this, "img/finder_smileee.png")
        }
        val sb = item.data.displayText.toSpannableStringBuilder(context)
        ellipsizeText(sb)

    }

    // Cuts the first line one character at a time until it fits with a trailing ellipsis
    private fun ellipsizeText(text: SpannableStringBuilder) {
        val tp = TextPaint()
        tp.isAntiAlias = true
        // Text that already fits is shown unchanged.
        if (Layout.getDesiredWidth(text, tp) <= maxTextWidth) {
            binding.textView.text = text
            return
        }

        // Any exception while trimming is swallowed, and the text view then keeps the full text
        // set here.
        binding.textView.text = text
        runCatching {
            // Trimming starts at the first newline, or at the end when there is none, so only the
            // first line is shortened.
            var end = text.indexOf("\n").takeIf { it != -1 } ?: text.length
            var start: Int
            // Both widths start at MAX_VALUE so the loop runs at least once.
            var ellipsisLen: Float = Float.MAX_VALUE
            var cutLen: Float = Float.MAX_VALUE

            while (cutLen + ellipsisLen > maxTextWidth) {
                start = end - 1

                // delete mutates text in place, removing the character just before end, and then
                // the whole remaining text is measured.
                cutLen = Layout.getDesiredWidth(text.delete(start, end), tp)
                end -= 2
                // Looks up styled spans around the cut so the first CustomTypefaceSizeColorSpan
                // can be copied onto the ellipsis; the ellipsis stays unstyled when there is none.
                val this_span = text.getSpans(end, start, CustomTypefaceSizeColorSpan::class.java)
                val firstSpan = this_span.getOrNull(0)

                val ellipsis = SpannableString("\u2026")
                ellipsis.setSpan(firstSpan, 0, ellipsis.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                ellipsisLen = Layout.getDesiredWidth(ellipsis, tp)
                if(cutLen + ellipsisLen <= maxTextWidth){
                    // The ellipsis goes where the last character was removed, and the text view
                    // then shows the trimmed text.
                    text.insert(start, ellipsis)
                    binding.textView.text = text
                    break
                }
                // The next pass removes the character before the one just deleted.
                end = start
            }
        }
    }
}
