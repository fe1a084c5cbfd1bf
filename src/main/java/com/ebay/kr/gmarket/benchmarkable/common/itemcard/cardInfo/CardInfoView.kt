/*
 * Shows an item card's info block as three stacked rows (delivery tags, info labels and review)
 * inside a ConstraintLayout whose child views come from a lazily inflated binding. setCardInfo is
 * the single entry point and fills the rows in a fixed order. Each row goes through updateOrHide
 * with a hide flag taken from its data's hasContent. The review row runs last because its top
 * margin depends on the visibility the two earlier rows were just given. File-level View
 * extensions cast each bound row to its concrete view type before passing it the data.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.hasContent
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.hasContent
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.ReviewData
import com.ebay.kr.gmarket.benchmarkable.databinding.CardInfoBinding
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.common.extension.updateOrHide
import review.hasContent

class CardInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The binding is inflated and attached to this layout on first access, not during
     * construction, so the child rows exist only once a setter runs.
     */
    private val bindingLazy: Lazy<CardInfoBinding> = lazy {
        CardInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    init {
        // In the editor preview the binding is never touched, so the layout is inflated directly
        // by resource id instead.
        if (isInEditMode) {
            View.inflate(context, AppResources.LayoutIds.cardInfoView, this)
        }
    }

    private fun setDeliveryTags(deliveryTagsData: DeliveryTagsData?) {
        binding.deliveryTags.updateOrHide(!deliveryTagsData.hasContent()) {
            deliveryTagsData?.run { it.setDeliveryTags(this) }
        }
    }

    private fun setInfoLabel(infoLabelsData: InfoLabelsData?) {
        binding.infoLabels.updateOrHide(!infoLabelsData.hasContent()) {
            infoLabelsData?.run { it.setInfoLabels(this) }
        }
    }

    private fun setReview(infoReviewData: ReviewData?) = with(binding) {
        review.updateOrHide(!infoReviewData.hasContent()) {
            // top margin in px, converted from dp
            val topMargin = when {
                // The margin follows the nearest visible row above: 2dp after info labels, else
                // 4dp after delivery tags, else none. At density 3.0 that gives 6px or 12px, and
                // toInt truncates, so density 2.625 gives 5px for 2dp.
                infoLabels.visibility == View.VISIBLE -> (2f * Resources.getSystem().displayMetrics.density).toInt()
                deliveryTags.visibility == View.VISIBLE -> (4f * Resources.getSystem().displayMetrics.density).toInt()
                else -> 0
            }
            it.setTopMargin(topMargin)
            infoReviewData?.run { it.setReviewData(this) }
        }
    }

    fun setCardInfo(cardInfoData: CardInfoData) {
        setDeliveryTags(cardInfoData.deliveryTagsData)
        setInfoLabel(cardInfoData.infoLabelsData)
        setReview(cardInfoData.reviewData)
        // The description is written only when accessibility is on; otherwise the root keeps
        // whatever description it held before.
        if (context.isAccessibilityEnabled()) {
            binding.root.contentDescription = cardInfoData.contentDescription
        }
    }
}

// The binding types the three rows as views (their classes join the build with this one); the
// setters cast them to the row views the layout declares.
private fun View.setDeliveryTags(data: DeliveryTagsData) =
    (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView).setDeliveryTags(data)

/**
 * The cast throws ClassCastException if the bound view is not an InfoLabelsView, and likewise for
 * the other two setters.
 */
private fun View.setInfoLabels(data: InfoLabelsData) =
    (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsView).setInfoLabels(data)

private fun View.setReviewData(data: ReviewData) =
    (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView).setReviewData(data)
