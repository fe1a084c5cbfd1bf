package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import json.FieldName
import app.model.ImageInfo
import plugin.UiStateItem

/**PlccBannerInfo
 * @param image ImageInfo
 * @param landingUrl String
 * @param tracking ANNATrackingObject
 */
data class PLCCBannerInfoData(
    @FieldName("image")
    val image: ImageInfo,
    @FieldName("landingUrl")
    val landingUrl: String,
    @FieldName("tracking")
    val tracking: ANNATrackingObject,
    @FieldName("buttonName")
    val buttonName: String,
) : UiStateItem()
