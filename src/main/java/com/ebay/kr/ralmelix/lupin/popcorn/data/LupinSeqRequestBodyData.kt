/*
 * Holds a request body made of a params string, empty by default, and an optional app context,
 * serialized by Gson and passable between Android components as a Parcelable.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class LupinSeqRequestBodyData(
    @field:SerializedName("params") val params: String = "",
    @field:SerializedName("appContext") val appContext: LupinAppContextRequestBodyData? = null,
) : Parcelable
