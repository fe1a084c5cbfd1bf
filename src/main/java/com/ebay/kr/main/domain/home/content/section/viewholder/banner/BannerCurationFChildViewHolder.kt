/*
 * Binds one BannerCurationItem into a child row. It fills the main image with a placeholder, the
 * optional sub image, the title and the base text. A title header shows only on the first row, and
 * the top spacer on every other row. It also sets the highlight, an accessibility description, and
 * tracking whose click opens the landing URL. Whether the base text shows depends on the title's
 * rendered line count, so that check is posted to run after the title is laid out.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.LinkActionBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerCurationFChildBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.binding.applyViewState
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.setVisibleIf
import com.ebay.kr.main.domain.home.content.section.data.BannerCurationItem
import com.ebay.kr.montelena.MontelenaTracker

class BannerCurationFChildViewHolder(
    parent: ViewGroup,
    private val binding: BannerCurationFChildBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            parent.context
        ), 2131558943, parent, false
    )
) : MageViewHolder<BannerCurationItem>(binding.root) {

    /**
     * 타이틀이 2줄 이상이면 baseText는 안보이게 Gone 처리함.
     */
    private fun updateSubtitleVisibility(
        binding: BannerCurationFChildBinding,
        item: BannerCurationItem
    ) {
        with(binding) {
            // lineCount is only meaningful after layout, which is why this runs from a posted
            // callback.
            if (tvTitle.lineCount > 1) {
                tvBaseText.isVisible = false
            } else {
                // An empty baseText never forces the view visible; its visibility is then left as
                // it already was.
                if (item.baseText.isNullOrEmpty().not()) {
                    tvBaseText.isVisible = true
                }
            }
        }
    }

    override fun bindItem(item: BannerCurationItem) = with(binding) {
        // Resets selected, enabled and activated states on the root, since a recycled row may
        // carry them from an earlier bind.
        applyViewState(binding.root, isSelected = false, isEnabled = true, isActivated = false)

        ivImage.setVisibleIf(item.imageUrl.isNullOrEmpty().not()) {
            item.imageUrl?.let { imageUrl ->
                it.displayImage(imageUrl, options = ImageOptions().apply {
                    placeholder = R.drawable.placeholder
                }, crossFade = false)
            }
        }

        ivSubImage.setVisibleIf(item.subImageUrl?.isNotEmpty() == true) {
            it.displayImage(item.subImageUrl)
        }

        // 타이틀 라인수에 따른 작업 처리 메서드 호출
        binding.tvTitle.post { updateSubtitleVisibility(binding, item) }

        // Both checks use layoutPosition, so the first row gets the header (when a title exists)
        // and no top spacer.
        titleHeader.isVisible = !item.title.isNullOrEmpty() && layoutPosition == 0
        tvTitle.text = item.title
        tvBaseText.text = item.baseText

        // topBarrier : 첫 번째 아이템이 아닐 때만 상단 여백을 노출
        topBarrier.isVisible = layoutPosition != 0

        with(MontelenaTracker(itemView)) {
            item.utsTrackingData?.let {
                // An empty area code is skipped, and origin is only considered once a non-empty
                // area code was applied.
                it.areaCode?.takeIf { areaCode -> areaCode.isNotEmpty() }?.let { areaCode ->
                    withAreaCode { areaCode }
                    it.origin?.takeIf { origin -> origin.isNotEmpty() }?.let { origin ->
                        withOrigin { it.origin }
                    }
                }
            }

            onClick {
                LinkActionBuilder.create(context, item.landingUrl).perform(context)
            }
            // Fires after the area code, origin and click handler are configured.
            track()
        }

        highlightView.isVisible = item.isHighlighted


        // Example: accessibilityText "A" and sub text "B" give "A B"; a null or empty sub text
        // leaves just "A".
        itemView.contentDescription = if (item.accessibilitySubText.isNullOrEmpty()) item.accessibilityText else "${item.accessibilityText} ${item.accessibilitySubText}"
    }
}
