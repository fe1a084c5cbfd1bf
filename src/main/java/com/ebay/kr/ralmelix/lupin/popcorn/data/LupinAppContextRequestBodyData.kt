package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Built with no arguments, this reports OS push consent as agreed (true).
 */
@Parcelize
data class LupinAppContextRequestBodyData(
    @field:JsonField("osPushAgree")
    val osPushAgree: Boolean = true
) : Parcelable
