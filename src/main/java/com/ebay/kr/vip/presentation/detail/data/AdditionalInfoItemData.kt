/*
 * Describes one Gson-parsed additional-info item: a type plus an optional Data payload bundling an
 * indent flag, display texts, label/value rows, text, action type, tracking, background color,
 * landing URL, content, image, title and an optional popup. Data exposes these through several
 * holder interfaces, so code working on one aspect, such as its image, popup or action type, reads
 * it through that interface alone.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.entity.AdditionalInfoItemDataInterface
import entity.ActionTypeHolder
import entity.BackgroundColorHolder
import entity.ContentHolder
import entity.ContentsHolder
import app.entity.ExposureSource
import entity.ImageHolder
import entity.LabelValueSource
import entity.PopupHolder
import app.model.ImageInfo
import app.model.OpenCloseTracking
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo.AdditionalInfoItemType
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo.MoreLanding.ActionType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so an item may arrive with only its type.
 */
data class AdditionalInfoItemData(
    @SerializedName("type") val type: AdditionalInfoItemType,
    @SerializedName("data") val data: Data?
) : AdditionalInfoItemDataInterface {

    /**
     * landingUrl is filled from either the url or the landingUrl JSON key, and the title key is
     * stored as strTitle; Gson does not enforce Kotlin non-null types, so a missing key can still
     * leave a non-null field null.
     */
    data class Data(
        @SerializedName("indent") val indent: Boolean,
        @SerializedName("basicDisplays") val basicDisplays: List<DisplayText>,
        @SerializedName("contents") val contents: List<LabelValueContentData>,
        @SerializedName("text") override val text: String,
        @SerializedName("actionType") val actionType: ActionType,
        @SerializedName("tracking") override val tracking: ANNATrackingObject,
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName(value = "url", alternate = ["landingUrl"]) override val landingUrl: String,
        @SerializedName("content") val content: String,
        @SerializedName("image") val image: ImageInfo,
        @SerializedName("title") val strTitle: String,
        @SerializedName("popup") override val popup: PopupData?,
    ) : ActionTypeHolder, BackgroundColorHolder, ContentsHolder, ContentHolder, ImageHolder, ExposureSource,
        PopupHolder {

        /**
         * One row pairing a list of label texts with a list of value texts, read through
         * LabelValueSource.
         */
        data class LabelValueContentData(
            @SerializedName("labels") override val labels: List<DisplayText>,
            @SerializedName("values") override val values: List<DisplayText>
        ) : LabelValueSource

        /**
         * Popup content carrying its own open/close tracking, a title and display texts.
         */
        data class PopupData(
            @SerializedName("tracking") val tracking: OpenCloseTracking,
            @SerializedName("title") val title: String,
            @SerializedName("basicDisplays") val basicDisplays: List<DisplayText>,
        )
    }
}
