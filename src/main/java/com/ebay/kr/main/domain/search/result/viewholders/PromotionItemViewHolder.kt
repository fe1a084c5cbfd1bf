/*
 * Fills a search-result promotion card from a ClassifiedListItem's general data: a subtitle with
 * an optional link title in parentheses in its own color, up to two benefit slots with icons and
 * labels, a title line, and a click handler. All of it runs inside bindItem, and only when the
 * item carries general data. The binding is built lazily from the inflated itemView and is
 * null-checked on every use.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.applyResId
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PromotionItemBinding
import app.listing.ClassifiedListItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.setTextOrGone
import com.ebay.kr.mage.common.extension.track
import color.ColorHelper
import com.ebay.kr.mage.arch.list.MageViewHolder

class PromotionItemViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<ClassifiedListItem>(parent, R.layout.promotion_item) {

    private val binding by lazy {
        DataBindingUtil.bind<PromotionItemBinding>(itemView)
    }

    override fun bindItem(item: ClassifiedListItem) {
        binding?.apply {
            generalData = item.itemData?.generalData
            item.itemData?.generalData?.let { generalData ->
                generalData.subtitle?.let { subtitleItem ->
                    val subtitleText = subtitleItem.text.orEmpty()
                    // Produces " (title)" with a leading space, or an empty string when the link
                    // title is missing or empty, so no stray brackets appear.
                    val linkText = subtitleItem.linkItem?.title.orEmpty().let { content ->
                        if (content.isNotEmpty()) " ($content)" else ""
                    }
                    val spannableString = SpannableStringBuilder("$subtitleText$linkText")
                    val spanColor = ColorHelper.parseColor("#888888")
                    // Only the link part gets the color: for subtitle "Sale" and link "More" the
                    // text is "Sale (More)" and the span covers indices 4 to 11.
                    spannableString.setSpan(ForegroundColorSpan(spanColor), subtitleText.length, subtitleText.length + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    subtitleView.text = spannableString

                    // 타이틀 설명
                    subtitleView.contentDescription = context.resources.getString(R.string.desc_top_banner_title1, subtitleText, linkText)
                }

                // Both benefit slots start hidden and without a description.
                benefitLayout1.visibility = View.GONE
                benefitLayout2.visibility = View.GONE
                benefitLabel1.contentDescription = null
                generalData.benefits?.takeIf { it.isNotEmpty() }?.run {
                    var accessibilityDesc = ""

                    // Index 0 fills the first slot and every later index fills the second, so a
                    // third benefit overwrites the second one's icon and label.
                    forEachIndexed { i, benefit ->
                        accessibilityDesc += benefit?.label
                        if (i == 0) {
                            benefit?.iconRes?.let { benefitIcon1.applyResId(it) }
                            benefitLabel1.setTextOrGone(benefit?.label)
                            benefitLayout1.visibility = View.VISIBLE
                        } else {
                            benefit?.iconRes?.let { benefitIcon2.applyResId(it) }
                            benefitLabel2.setTextOrGone(benefit?.label)
                            benefitLayout2.visibility = View.VISIBLE
                        }
                    }

                    // The labels are joined with no separator, and the combined text is read out
                    // from the first label only.
                    this@apply.benefitLabel1.contentDescription = "$accessibilityDesc 포함"
                }

                subTitleView.text = generalData.titleItem?.title
                subTitleView.contentDescription = generalData.titleItem?.description

                // The listener is replaced on every bind so that it captures the current item's
                // title data.
                root.setOnClickListener {
                    // 클릭 웹 태깅
                    viewModel.sendUTSClickPelvaTor(it, generalData.titleItem)
                    track(viewModel.pageInfo, openVip(generalData))
                }
            }
        }
    }
}
