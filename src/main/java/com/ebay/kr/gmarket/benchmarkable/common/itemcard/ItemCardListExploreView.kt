/*
 * Binds one ItemCardData into a list-style explore card. setItemCardInfo hands each part of the
 * data to a private setter that writes one child of a lazily created view binding: thumbnail,
 * price, title and card info. Unlike the other cards, it takes no callbacks and sets no ad tag,
 * cart or spacing.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardListExploreBinding

/**
 * 재사용하는 ItemCard
 */
class ItemCardListExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created on first access, which inflates the layout and attaches it to this view, so at
     * runtime the layout appears only once a card is bound.
     */
    private val binding by lazy {
        ItemCardListExploreBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (isInEditMode) {
            // isInEditMode is true only inside layout tools, so this inflation serves previews.
            inflate(context, AppResources.LayoutIds.item_card_list_explore, this)
        }
    }

    private fun setCardInfo(cardInfoData: CardInfoData?) {
        cardInfoData?.let {
            binding.cardInfoView.setCardInfo(it)
        }
    }

    /**
     * 쿠폰정보 및 가격
     */
    private fun setPrice(priceWithCouponInfo: PriceWithCouponData?) {
        priceWithCouponInfo?.let {
            binding.priceWithCouponLayout.setPriceWithCoupon(it)
        }
    }

    /**
     * 상품이미지
     */
    private fun setThumbnail(thumbnailData: CardThumbnailInfoData) {
        binding.thumbnailView.setData(thumbnailData)
    }

    /**
     * 상품명
     */
    private fun setTitle(descriptionData: DescriptionData?) {
        descriptionData?.let {
            binding.descriptionView.setDescriptionData(it)
        }
    }

    fun setItemCardInfo(
        itemCardData: ItemCardData?
    ) {
        // Null data, or any null section below, leaves the previous content in place rather than
        // clearing it.
        itemCardData ?: return
        // 상품이미지
        setThumbnail(itemCardData.thumbnailData)
        // 쿠폰정보 및 가격
        setPrice(itemCardData.priceWithCouponInfo)
        // 상품명
        setTitle(itemCardData.descriptionData)
        setCardInfo(itemCardData.cardInfoData)
    }
}
