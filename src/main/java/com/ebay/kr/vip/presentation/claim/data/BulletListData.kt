package com.ebay.kr.vip.presentation.claim.data

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import serialization.JsonField
import vip.claim.ItemClaimButtonData

data class BulletListData(
    @JsonField("button") val button: ItemClaimButtonData?,
    @JsonField("boxText") val boxText: String?,
    @JsonField("title") val title: String?,
    @JsonField("bulletListInfo") val bulletListInfo: List<BulletListInfoData>?
) : DiffableItem {

    data class BulletListInfoData(
        @JsonField("landingInfo") val landingInfo: LandingInfo?,
        @JsonField("value") val value: List<DisplayText>?
    ) : DiffableItem {
        /**
         * Identity is full equality, so changing any field makes a different item.
         */
        override fun isItemsSame(new: DiffableItem): Boolean {
            return this == new as BulletListInfoData
        }

        override fun isContentsSame(new: DiffableItem): Boolean {
            new as BulletListInfoData
            return false
        }
    }

    data class LandingInfo(
        @JsonField("landingUrl") val landingUrl: String?,
        @JsonField("tracking") val tracking: ANNATrackingObject?
    )

    /**
     * Identity is the title alone, so lists with equal titles, including two null titles, count as
     * one item. A change to the other fields then shows up in isContentsSame.
     */
    override fun isItemsSame(new: DiffableItem): Boolean {
        return this.title == (new as BulletListData).title
    }

    override fun isContentsSame(new: DiffableItem): Boolean {
        return this == new as BulletListData
    }
}
