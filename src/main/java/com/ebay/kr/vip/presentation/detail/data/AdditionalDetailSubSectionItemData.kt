/*
 * Holds one Gson-parsed additional detail sub-section entry: a type plus a Data payload with icon,
 * three tiers of display text, image, guide and a warning flag, exposed through the DetailEntry
 * and DetailContent interfaces.
 */
package com.ebay.kr.vip.presentation.detail.data

import entity.DetailAction
import app.entity.DetailContent
import app.entity.DetailEntry
import app.model.ImageInfo
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo.AdditionalType
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class AdditionalDetailSubSectionItemData (
    @SerializedName("type") override val type: AdditionalType,
    @SerializedName("data") override val data: Data
): DetailEntry {
    /**
     * Every field except isWarning is declared nullable, so absent parts of the payload are read
     * as null.
     */
    data class Data(
        @SerializedName("icon") override val icon: ImageInfo?,
        @SerializedName("basicDisplays") override val basicDisplays: List<DisplayText>?,
        @SerializedName("secondaryDisplays") override val secondaryDisplays: List<DisplayText>?,
        @SerializedName("tertiaryDisplays") override val tertiaryDisplays: List<DisplayText>?,
        @SerializedName("image") override val image: ImageInfo?,
        @SerializedName("guide") override val guide: ShippingModuleResponse.GuideData?,
        @SerializedName("isWarning") override val isWarning: Boolean,
    ) : DetailContent {
        /**
         * The JSON carries no title, subtitle or action, so these DetailContent members always
         * return null, whatever was parsed.
         */
        override val title: String?
            get() = null
        override val subtitle: String?
            get() = null
        override val action: DetailAction?
            get() = null
    }
}
