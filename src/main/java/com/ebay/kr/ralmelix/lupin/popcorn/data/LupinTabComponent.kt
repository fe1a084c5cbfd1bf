package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.j_2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import serialization.JsonKey

@Keep
@Parcelize
data class LupinTabComponent(
    @field:JsonKey("components") val components: List<@RawValue j_2>? = null,
    @field:JsonKey("componentsType") val componentsType: String? = null,
    @field:JsonKey("refreshButton") val refreshButton: RefreshButton? = null,
) : Parcelable
