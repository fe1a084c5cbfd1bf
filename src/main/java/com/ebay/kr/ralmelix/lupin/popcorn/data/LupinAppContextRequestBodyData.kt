/*
 * Holds the app context sent inside a request body as a single flag, which Gson names osPushAgree.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers that leave osPushAgree out send true.
 */
@Parcelize
data class LupinAppContextRequestBodyData(
    @field:SerializedName("osPushAgree")
    val osPushAgree: Boolean = true
) : Parcelable
