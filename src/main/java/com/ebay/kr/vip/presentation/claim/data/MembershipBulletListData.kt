/*
 * Holds a membership claim section read by Gson. It is shaped like BulletListData but adds a
 * styled title list, an icon and a theme color, and it reuses BulletListData's row type.
 */
package com.ebay.kr.vip.presentation.claim.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import vip.claim.ItemClaimButtonData

data class MembershipBulletListData(
    @SerializedName("title") val title: List<DisplayText>?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("themeColor") val themeColor: ThemeColor?,
    @SerializedName("button") val button: ItemClaimButtonData?,
    @SerializedName("boxText") val boxText: String?,
    @SerializedName("bulletListInfo") val bulletListInfo: List<BulletListData.BulletListInfoData>?
) {
    /**
     * Only one theme is defined here. Gson leaves themeColor null for any other name.
     */
    enum class ThemeColor {
        MEMBERSHIP_GREEN
    }
}
