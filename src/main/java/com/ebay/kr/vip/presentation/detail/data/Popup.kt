package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.PopupInfo
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface
import com.ebay.kr.vip.data.ANNATrackingObject
import json.FieldName

/**
 * Only title and content are required; type and tracking may be absent and stay null.
 */
data class Popup(
    @FieldName("type")
    val type: PopupInterface.PopupType?,
    @FieldName("title")
    val title: String,
    @FieldName("content")
    val content: String,
    @FieldName("tracking")
    val tracking:ANNATrackingObject?,
) :PopupInfo
