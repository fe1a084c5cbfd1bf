package com.ebay.kr.renewal_vip.presentation.detail.data

import androidx.annotation.ColorInt
import com.ebay.kr.mage.arch.list.ListItem

/** A divider row of a list: a strip [heightDp] high in [color] (a light grey unless given). */
data class VipDividerData(
    val heightDp: Int = 8,
    @ColorInt val color: Int = 0xFFF4F4F4.toInt(),
) : ListItem<VipDividerData>
