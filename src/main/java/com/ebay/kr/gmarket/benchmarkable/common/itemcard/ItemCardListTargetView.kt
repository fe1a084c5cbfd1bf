/*
 * Binds one ItemCardData into a list-style card with an ad tag and its own cart button.
 * setItemCardInfo hands each part of the data to a private setter that writes one child of a
 * lazily created view binding. Unlike the gallery card, the cart callback drives a separate button
 * instead of the thumbnail, and no price spacing is applied.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard

import android.content.Context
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
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardListTargetBinding
import com.ebay.kr.mage.common.extension.showIf

/**
 * 재사용하는 ItemCard
 */
class ItemCardListTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created on first access, which inflates the layout and attaches it to this view, so nothing
     * is inflated at runtime until the first bind.
     */
    private val binding by lazy {
        ItemCardListTargetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (isInEditMode) {
            // isInEditMode is true only inside layout tools, so this inflation serves previews.
            inflate(context, AppResources.LayoutIds.item_card_list_target, this)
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

    private fun setCardInfo(cardInfoData: CardInfoData?) {
        cardInfoData?.let {
            binding.cardInfoView.setCardInfo(it)
        }
    }

    /**
     * 장바구니 버튼정보
     */
    private fun setClickCart(onClickCart: (() -> Unit)? = null) {
        // showIf is given whether a callback exists, plus a block that attaches the callback to
        // the button.
        binding.cartButton.showIf(onClickCart != null) {
            setOnClickListener { onClickCart?.invoke() }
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
        itemCardData: ItemCardData?,
        onClickCart: (() -> Unit)? = null,
        onClickAdTag: ((View) -> Unit)? = null
    ) {
        // Null data, or any null section below, keeps the previous content rather than clearing
        // it. The ad tag and cart button, however, are set again on every bind.
        itemCardData ?: return
        // 상품이미지
        setThumbnail(itemCardData.thumbnailData)
        // 쿠폰정보 및 가격
        setPrice(itemCardData.priceWithCouponInfo)
        // 상품명
        setTitle(itemCardData.descriptionData)
        setCardInfo(itemCardData.cardInfoData)
        // AdTags
        setAdTags(itemCardData.adTagType, onClickAdTag)
        // 장바구니 버튼
        setClickCart(onClickCart.takeIf { itemCardData.isCartEnabled })
    }
}
