/*
 * Binds one recommended product card inside the feedback recommendation carousel: an optional
 * clickable header, an image with fallback, an optional sub image, a labelled title, price,
 * delivery tags, a count and a rating. bindItem fills the views from item.itemCardData and its
 * cardInfo. It wires two click paths to companion handlers, which report to SrpViewModel and the
 * tracking base before acting. After every bind it schedules a one-shot pre-draw check that
 * requests layout again when the root was measured too small.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemFeedbackRecommendBinding
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.mage.common.extension.fromHtml
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardOptionListItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import delivery.DeliveryTagInfo
import price.ItemPriceInfo
import intent.IntentSender

/**
 * 피드백 추천상품 아이템 ViewHolder.
 */
internal class FeedbackRecommendItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ItemFeedbackRecommendBinding = ItemFeedbackRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : SearchBaseTrackingViewHolder<ItemCardOptionListItem, ItemFeedbackRecommendBinding>(binding, lifecycleOwner, aTrackingIntentSender) {

    override fun bindItem(item: ItemCardOptionListItem) {
        val itemInfo = item.itemCardData
        // When itemCardData is null, nothing is rebound and only the pre-draw check at the end is
        // scheduled.
        if (itemInfo != null) {
            // 피드백 헤더 문구
            itemInfo.feedbackHeader?.uxElement?.let { uxElement ->
                val hasText = uxElement.text?.let {
                    if (it.isNotEmpty()) {
                        binding.tvFeedbackHeader.apply {
                            text = it
                            contentDescription = context.getString(R.string.certiication_click_desc, uxElement.text)
                            // this@ is needed because inside apply, this is the TextView; a header
                            // click reports the element, then hands it to onClickUxElement.
                            setOnClickListener { view -> handleRecommendClick(this@FeedbackRecommendItemViewHolder, uxElement, view) }
                        }
                        true
                    } else {
                        null
                    }
                } ?: false

                binding.feedbackHeaderLayout.isVisible = hasText
            } ?: run {
                binding.feedbackHeaderLayout.isVisible = false
            }

            itemInfo.cardInfo?.let { card ->
                // 상품 이미지
                val imageUrl = if (card.mainElement?.imageUrl.isNullOrBlank()) {
                    card.mainElement?.fallbackImageUrl
                } else {
                    card.mainElement?.imageUrl
                }
                imageUrl?.let {
                    binding.ivItemImage.displayImage(
                        it,
                        imageOptions = ImageOptions().roundCorner(8),
                    )
                }

                // 부가 이미지
                card.subImage?.let { sourcingInfo ->
                    val hasUrl = !sourcingInfo.imageUrl.isNullOrBlank()
                    // Visibility follows whether a non-blank URL exists, while the accessibility
                    // text is copied in either case.
                    binding.ivSubImage.isVisible = hasUrl
                    if (hasUrl) {
                        binding.ivSubImage.displayImage(sourcingInfo.imageUrl)
                    }
                    binding.ivSubImage.contentDescription = sourcingInfo.accessibilityText
                } ?: run {
                    // Clearing both stops a recycled holder from showing or announcing a previous
                    // card's sub image.
                    binding.ivSubImage.isVisible = false
                    binding.ivSubImage.contentDescription = null
                }

                // 상품명
                binding.tvTitle.text = buildTitleText(card)

                // 가격
                ItemPriceInfo.from(item.itemCardData, false, ItemScaleType.MEDIUM)?.let {
                    // Runs only when ItemPriceInfo.from returns non-null; otherwise priceView is
                    // not updated.
                    binding.priceView.setPriceWithCoupon(it)
                }

                // 배송태그
                val tempList = DeliveryTagInfo.from(item.itemCardData)
                // A null tag list hides the tag view, and any non-null list, even an empty one,
                // shows it.
                if (tempList != null) {
                    binding.deliveryTagsView.visible()
                    binding.deliveryTagsView.setDeliveryTags(tempList)
                } else {
                    binding.deliveryTagsView.gone()
                }

                // 찜수
                binding.tvZzimCount.text = binding.tvZzimCount.context.getString(R.string.zzim_cnt, card.ratingInfo?.zzimCount?.text ?: "0").also {
                    // The formatted R.string.zzim_cnt string, filled with "0" when no count text
                    // exists, doubles as the content description.
                    binding.tvZzimCount.contentDescription = it
                }

                // 평점
                binding.tvRating.text = (card.ratingInfo?.rating ?: "0.0").also { rating ->
                    binding.tvRating.contentDescription = rating
                }

                // 아이템 클릭 이벤트
                binding.root.setOnClickListener { view ->
                    handleItemClick(this, card, itemInfo, view)
                }
            }
        }

        val root = binding.root
        // OneShotPreDrawListener runs RequestLayoutRunnable once before the next draw and then
        // removes itself; the runnable calls requestLayout only when the root's measured state
        // carries MEASURED_STATE_TOO_SMALL.
        OneShotPreDrawListener.add(root, RequestLayoutRunnable(root))
    }

    private fun buildTitleText(itemCard: ItemCardDeliveryInfo): CharSequence {
        val sb = SpannableStringBuilder()

        itemCard.labelElement?.text?.let { sespaName ->
            if (sespaName.isNotEmpty()) {
                val sespaLabel = SpannableString(sespaName.fromHtml())
                sespaLabel.setSpan(
                    ForegroundColorSpan(
                        getContext().getColorCompat(
                            R.color.cl_backoffice_progress_text
                        )
                    ),
                    0, sespaLabel.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(sespaLabel)
                // The non-breaking space keeps the label on the same line as the first word of the
                // name when the title wraps.
                sb.append("\u00a0")
            }
        }

        val titleText = itemCard.mainElement?.text?.fromHtml()

        if (titleText != null) {
            sb.append(titleText)
        }
        return sb
    }

    /**
     * These handlers take the holder as an argument and reach viewModel and tracking only through
     * it.
     */
    companion object {
        private fun handleItemClick(
            holder: FeedbackRecommendItemViewHolder,
            itemInfo: ItemCardDeliveryInfo,
            itemCardInfo: ItemCardGeneralViewModelData,
            view: View,
        ) {
            // Order is a UTS click report, then the aTracking click, then the click-tracking URLs
            // (only for a non-empty list), and last the openVip result is emitted on
            // viewModel.event.
            holder.viewModel.sendUTSClickPelvaTor(view, itemInfo.mainElement)
            holder.sendClickTracking(
                holder.getContext(),
                itemCardInfo.cardInfo.mainElement?.aTrackingData?.click,
            )
            itemCardInfo.clickTrackingInfo?.trackClickUrl?.let { trackingUrlList ->
                if (trackingUrlList.isNotEmpty()) {
                    holder.viewModel.trackClick(trackingUrlList)
                }
            }
            holder.viewModel.event.emit(holder.openVip(itemInfo))
        }

        private fun handleRecommendClick(
            holder: FeedbackRecommendItemViewHolder,
            uxElement: AdContentInfo,
            view: View,
        ) {
            // Reports the click before passing the element to onClickUxElement.
            holder.viewModel.sendUTSClickPelvaTor(view, uxElement)
            holder.viewModel.onClickUxElement(uxElement)
        }
    }
}
