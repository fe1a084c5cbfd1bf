package com.ebay.kr.vip.presentation.detail.data

import android.os.Parcel
import android.os.Parcelable
import display.DisplayText2
import json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingData(
    @JsonField("text") override val text: String,
    @JsonField("url") override var landingUrl: String,
    @JsonField("tracking") override val tracking: ANNATrackingObject?
) : DisplayText2, Parcelable
