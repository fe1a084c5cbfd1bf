/*
 * Holds a bullet-list claim section read by Gson: a title, an optional box text and button, and
 * rows that pair display texts with a landing URL and tracking. Both the section and its rows
 * implement DiffableItem so a list differ can match old and new entries. A section is matched by
 * its title, and its contents are compared by full data-class equality. A row is matched by full
 * equality.
 */
package com.ebay.kr.vip.presentation.claim.data

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import vip.claim.ItemClaimButtonData

data class BulletListData(
    @SerializedName("button") val button: ItemClaimButtonData?,
    @SerializedName("boxText") val boxText: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("bulletListInfo") val bulletListInfo: List<BulletListInfoData>?
) : DiffableItem {

    data class BulletListInfoData(
        @SerializedName("landingInfo") val landingInfo: LandingInfo,
        @SerializedName("value") val value: List<DisplayText>?
    ) : DiffableItem {
        /** The row's landing ([landingInfo]), as the claim sheet's click (DetailDispatchAction mode 8) reads it. */
        val link: LandingInfo
            get() = landingInfo

        override fun isItemsSame(new: Any): Boolean {
            // A row matches only when both its landing info and its texts are equal, so an edited
            // row never matches its old version.
            return this == new as BulletListInfoData
        }

        override fun isContentsSame(new: Any): Boolean {
            // The cast still throws ClassCastException for a non-row argument. After the cast, the
            // result is false for every pair.
            new as BulletListInfoData
            return false
        }
    }

    /**
     * Both fields are nullable, so a row may have no URL, no tracking, or neither.
     */
    data class LandingInfo(
        @SerializedName("landingUrl") val landingUrl: String?,
        @SerializedName("tracking") val tracking: ANNATrackingObject?
    ) {
        /** The landing's tracking (SectionClickListener kind 24 sends its click): [tracking]. */
        val trackingObject: ANNATrackingObject?
            get() = tracking
    }

    override fun isItemsSame(new: Any): Boolean {
        // Two null titles count as the same item. Any other argument type throws at the cast.
        return this.title == (new as BulletListData).title
    }

    override fun isContentsSame(new: Any): Boolean {
        // Equality covers the button, box text, title and the whole row list, so a change in any
        // row marks the contents as changed.
        return this == new as BulletListData
    }
}
