package com.ebay.kr.renewal_vip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What opens an item page: the goods code and how the item was reached (a CPC ad, the web URL it
 * came from, the Welme-Tec list, the group item tab). The bridge screen carries it in its intent;
 * the item page's fragments read the goods code from it.
 */
@Parcelize
data class VipGoodsInfo(
    val goodsCode: String?,
    val isCpc: Boolean,
    val webUrl: String,
    val isWelmeTec: Boolean = false,
    val isGroupItemTab: Boolean = false
) : Parcelable
