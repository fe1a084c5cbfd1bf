/*
 * Composite card view that fills three child sections (delivery tags, info labels and review) from
 * one SrpCardInfoContract. Each section is hidden with GONE when its data is empty, and otherwise
 * shown and handed its data. Setting the cardInfo property and calling setCardInfo both run the
 * same path. When touch exploration is on, the card's content description is also taken from the
 * contract.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cardinfo.SrpCardInfoContract
import com.ebay.kr.ralmelix.R
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import com.ebay.kr.ralmelix.feature.databinding.CardInfoBinding
import labels.isNullOrEmpty
import app.ui.product.ProductSummary
import app.ui.product.isEmptySummary
import itemdata.ItemData
import app.scale.ItemScaleModel
import views.isNullOrEmpty
import views.isVisible

class CardInfoView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Outside edit mode nothing is inflated until a setter first touches binding.
     */
    private val binding by lazy { CardInfoBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // In the layout editor the layout is inflated directly rather than through the binding.
        if (isInEditMode) {
            View.inflate(context, R.layout.card_info, this)
        }
    }

    private fun setDeliveryTags(deliveryTagsData: ProductSummary?) {
        with(binding.deliveryTags) {
            val visibility = if (deliveryTagsData.isEmptySummary()) GONE else VISIBLE
            this.visibility = visibility
            // Data is passed only when the section is shown and non-null, so the child never
            // receives null.
            if (visibility == VISIBLE && deliveryTagsData != null) {
                setDeliveryTags(deliveryTagsData)
            }
        }
    }

    private fun setInfoLabel(infoLabelsData: ItemScaleModel?) {
        with(binding.infoLabels) {
            val visibility = if (infoLabelsData.isNullOrEmpty()) GONE else VISIBLE
            this.visibility = visibility
            if (visibility == VISIBLE && infoLabelsData != null) {
                setInfoLabels(infoLabelsData)
            }
        }
    }

    private fun setReview(infoReviewData: ItemData?) {
        with(binding) {
            // The !! assumes that data passing the non-empty check is non-null.
            review.isVisible(!infoReviewData.isNullOrEmpty()){
                review.setReviewData(infoReviewData!!)
            }
        }
    }

    /**
     * The card info the view shows, as the item card bindings set it (`cardInfo = ...`): setting a
     * value shows it ([setCardInfo]); null leaves the view as it is.
     */
    var cardInfo: SrpCardInfoContract? = null
        /**
         * Renaming the JVM setter avoids a signature clash with setCardInfo, which takes the same
         * parameter type.
         */
        @JvmName("putCardInfo")
        set(value) {
            field = value
            value?.let { setCardInfo(it) }
        }

    fun setCardInfo(cardInfoData: SrpCardInfoContract){
        setDeliveryTags(cardInfoData.getDeliveryTags())
        setInfoLabel(cardInfoData.getInfoLabels())
        setReview(cardInfoData.getReview())
        // Without touch exploration the content description is left as it was.
        if(context.isTouchExplorationOn) {
            with(binding.root) {
                contentDescription = cardInfoData.contentDescription
            }
        }
    }

}
