package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * Kept from shrinking so the JSON keys map; params defaults to empty, appContext to null.
 */
@Keep
@Parcelize
data class LupinSeqRequestBodyData(
    @field:JsonKey("params") val params: String = "",
    @field:JsonKey("appContext") val appContext: LupinAppContextRequestBodyData? = null,
) : Parcelable
