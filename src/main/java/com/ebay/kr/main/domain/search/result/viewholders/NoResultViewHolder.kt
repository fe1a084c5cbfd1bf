/*
 * Binds the no-result block of a search result list: a title, a subtitle and a content link row
 * whose taps go to the injected NoResultHandler. Server texts are shown when present and end the
 * binding early. Only when both are empty does the holder fall back to a fixed how-to-search
 * guide. A spell-check message and then a substitute-keyword message overwrite that guide, and
 * each hides the link row, so when both keywords exist the substitute message is what remains.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import color.ColorHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.NoResultBinding
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.show
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.common.setAsButton
import com.ebay.kr.mage.ui.common.toCharSequence
import handler.NoResultHandler
import com.ebay.kr.mage.arch.list.MageViewHolder

/**
 * The handler receives content link taps from both the server link and the guide link below.
 */
class NoResultViewHolder(parent: ViewGroup, private val noResultHandler: NoResultHandler) :
    MageViewHolder<NoResultItem>(parent, R.layout.no_result) {

    private val binding by lazy {
        NoResultBinding.bind(itemView)
    }

    override fun bindItem(item: NoResultItem) {
        binding.apply {
            // Null entries are dropped before conversion, and the emptiness checks below decide
            // which branch runs.
            val titleText = item.data.mainTexts?.filterNotNull().toCharSequence(context, true, false)
            val description = item.data.subTexts?.filterNotNull().toCharSequence(context, true, false)

            title.showIf(titleText.isNotEmpty()) { text = titleText }
            subTitle.showIf(description.isNotEmpty()) { text = description }

            // Todo 분기 개선 필요
            item.data.contentLink?.let { data ->
                contentLink.apply {
                    text = data.text
                    contentDescription = data.contentDescription
                }
                // When the server sends a link, the row becomes a button that passes this link to
                // the handler.
                layoutContentLink.apply {
                    setAsButton()
                    setOnClickListener {
                        noResultHandler.onClickContentLink(this, data)
                    }
                    isVisible = true
                }
            }

            // Any server text skips the guide and keyword messages, so spell-check and substitute
            // keywords take effect only when both texts are empty.
            if (titleText.isNotEmpty() || description.isNotEmpty()) {
                return
            }

            item.data.guide

            /** TODO. 중복 */
            val guideTitle = context.getString(R.string.howtosearch_title_0123456789)

            // Colors the first six characters of the guide title with the neutral color. The plain
            // title string is kept as the content description, so screen readers get unstyled
            // text.
            SpannableStringBuilder().run {
                append(guideTitle)

                // start, end
                this.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.mcNeutral500)),
                    0,
                    6,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                title.text = this
                title.contentDescription = guideTitle
            }

            subTitle.apply {
                text = context.getString(R.string.howtosearch_subtitle)
            }

            contentLink.apply {
                text = context.getString(R.string.howtosearch_contentslink)
                contentDescription = context.getString(R.string.howtosearch_contentslink) + " 버튼"
            }

            layoutContentLink.setOnClickListener {
                noResultHandler.onClickContentLink(layoutContentLink, item.data.contentLink)
            }

            show(title)
            show(subTitle)
            show(layoutContentLink)

            item.data.spellCheckKeyword?.let { spell ->
                val text = SpannableStringBuilder()

                text.apply {
                    append(spell)
                    // The span covers only the keyword, and its exclusive end keeps the suffix
                    // appended next in the default color. For the keyword "shose", the span covers
                    // indices 0 to 5.
                    setSpan(ForegroundColorSpan(ColorHelper.parseColor("#067dfd")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                text.append(context.getString(R.string.srp_no_result_spell_check))

                title.text = text
                subTitle.text = context.getString(R.string.srp_no_result_spell_corrected)

                show(title)
                show(subTitle)
                hide(layoutContentLink) //광고 (콘텐츠 보러가기) 버튼 감출때
            }

            // This block runs after the spell-check block, so when both keywords are present its
            // title and subtitle replace the spell-check ones.
            item.data.substituteKeyword?.let { substitute ->
                val description =
                    context.getString(R.string.srp_no_result_substitute, substitute)
                val spannableText = SpannableStringBuilder(description)
                spannableText.apply {
                    // Highlights the first occurrence of the keyword inside the formatted string.
                    // For "bag" found at index 4, the span runs from 4 to 7.
                    val start = description.indexOf(substitute)
                    val end = start + substitute.length
                    setSpan(ForegroundColorSpan(ColorHelper.parseColor("#067dfd")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                title.text = spannableText
                subTitle.text = context.getString(R.string.srp_no_result_substitute_hyphen)

                show(title)
                show(subTitle)
                hide(layoutContentLink) //광고 (콘텐츠 보러가기) 버튼 감출때
            }
        }
    }
}
