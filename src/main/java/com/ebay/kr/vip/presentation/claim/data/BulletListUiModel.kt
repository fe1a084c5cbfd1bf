/*
 * Holds a display model for a bullet-list section that combines the fields of BulletListData and
 * MembershipBulletListData, tagged with an ItemClaimSectionType.
 */
package com.ebay.kr.vip.presentation.claim.data

import com.ebay.kr.mage.ui.common.DisplayText
import app.diff2.DiffableItem
import vip.claim.ItemClaimButtonData

data class BulletListUiModel(
    val title: List<DisplayText>?,
    val icon: String?,
    val themeColor: MembershipBulletListData.ThemeColor?,
    val button: ItemClaimButtonData?,
    val boxText: String?,
    val bulletListInfo: List<BulletListData.BulletListInfoData>?,
    val sectionType: ItemClaimSectionType
) : DiffableItem {
    override fun isItemsSame(new: Any): Boolean {
        // Sections with equal or both-null title lists count as one item. The content check also
        // compares sectionType.
        return this.title == (new as BulletListUiModel).title
    }

    override fun isContentsSame(new: Any): Boolean {
        return this == new as BulletListUiModel
    }
}
