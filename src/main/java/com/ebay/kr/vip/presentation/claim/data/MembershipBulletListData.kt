package com.ebay.kr.vip.presentation.claim.data

import com.ebay.kr.mage.ui.common.DisplayText
import serialization.JsonField
import vip.claim.ItemClaimButtonData

/**
 * Unlike BulletListData, title is a DisplayText list and icon and themeColor are added. Its items
 * reuse BulletListInfoData.
 */
data class MembershipBulletListData(
    @JsonField("title") val title: List<DisplayText>?,
    @JsonField("icon") val icon: String?,
    @JsonField("themeColor") val themeColor: ThemeColor?,
    @JsonField("button") val button: ItemClaimButtonData?,
    @JsonField("boxText") val boxText: String?,
    @JsonField("bulletListInfo") val bulletListInfo: List<BulletListData.BulletListInfoData>?
) {
    enum class ThemeColor {
        MEMBERSHIP_GREEN
    }
}
