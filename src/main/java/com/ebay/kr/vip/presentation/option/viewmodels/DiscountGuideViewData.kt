package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The option sheet's discount guide row: DiscountGuideViewHolder binds it and builds the guide text
 * from its discountTextInfo (none clears the guide). Diffed by equality.
 */
data class DiscountGuideViewData(
    val discountTextInfo: DiscountTextInfo?
) : ListItem<DiscountGuideViewData>
