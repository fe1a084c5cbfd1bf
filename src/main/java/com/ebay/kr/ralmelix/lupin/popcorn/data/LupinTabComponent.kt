/*
 * Describes a tab's content as raw JSON components left unparsed, a string naming their type, and
 * an optional refresh button, with every field nullable.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class LupinTabComponent(
    @field:SerializedName("components") val components: List<@RawValue JsonElement>? = null,
    @field:SerializedName("componentsType") val componentsType: String? = null,
    @field:SerializedName("refreshButton") val refreshButton: RefreshButton? = null,
) : Parcelable
