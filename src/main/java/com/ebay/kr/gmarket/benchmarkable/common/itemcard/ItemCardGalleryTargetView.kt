/*
 * Binds one ItemCardData into a gallery card whose child views come from a view binding attached
 * to this LinearLayout. setItemCardInfo is the only public entry and hands each part of the data
 * to a private setter that writes one child: thumbnail, title, price, card info and ad tag. The
 * cart callback goes to the thumbnail view, and only when the data enables the cart.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardGalleryTargetBinding
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.common.extension.showIf

/**
 * 재사용하는 ItemCard
 */
class ItemCardGalleryTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created on first access, which inflates the layout and attaches it to this view, so at
     * runtime nothing is inflated until the first bind.
     */
    private val binding by lazy {
        ItemCardGalleryTargetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (isInEditMode) {
            // isInEditMode is true only inside layout tools, so this inflation serves previews,
            // where no data is bound through the binding.
            inflate(context, AppResources.LayoutIds.item_card_gallery_target, this)
        }
    }

    /**
     * AdTags
     */
    private fun setAdTags(
            adTagType: ADTagType,
            onClickAdTag: ((View) -> Unit)? = null
    ) {
        // showIf is given whether the type differs from None, plus a block that sets the label, a
        // dp text size and the click listener.
        binding.adTagView.showIf(adTagType != ADTagType.None) {
            text = adTagType.label
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, adTagType.textSize)
            // A null callback passes null, which clears any listener left from an earlier bind.
            setOnClickListener(onClickAdTag?.let { click -> View.OnClickListener { click(it) } })
        }
    }

    /**
     * 쿠폰정보 및 가격
     */
    private fun setPrice(priceWithCouponInfo: PriceWithCouponData?, priceDescriptionSpacing: Int) {
        binding.priceWithCouponLayout.apply {
            priceWithCouponInfo?.let {
                setPriceWithCoupon(it)
            }
            // Converts dp to pixels with the system density and truncates, so 8 at density 2.75
            // gives 22 px. The margin is applied even when the price data is null.
            setTopMargin((priceDescriptionSpacing * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    /**
     * 상품이미지
     */
    private fun setThumbnail(thumbnailData: CardThumbnailInfoData, onClickCart: (() -> Unit)? = null,) {
        binding.thumbnailView.setData(thumbnailData, onClickCart)
    }

    private fun setCardInfo(cardInfoData: CardInfoData?) {
        cardInfoData?.let {
            binding.cardInfoView.setCardInfo(it)
        }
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
        itemCardData: ItemCardData?,
        onClickCart: (() -> Unit)? = null,
        onClickAdTag: ((View) -> Unit)? = null
        ) {
        // Null data returns at once and leaves the card as it was. Each null section below is
        // likewise skipped rather than cleared.
        itemCardData ?: return
        // 상품이미지
        setThumbnail(
            thumbnailData = itemCardData.thumbnailData,
            onClickCart = onClickCart.takeIf { itemCardData.isCartEnabled }
        )
        // 상품명
        setTitle(itemCardData.descriptionData)
        // 쿠폰정보 및 가격
        setPrice(itemCardData.priceWithCouponInfo, itemCardData.spacingInfo.priceDescriptionSpacing)
        setCardInfo(itemCardData.cardInfoData)
        // AdTags
        setAdTags(itemCardData.adTagType, onClickAdTag)
    }
}
