/*
 * Forms the body of a domain action request: required domain and action names, an optional app
 * context and an optional string map of domain-specific values, each keyed for Gson.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only domain and action have no defaults, so Kotlin callers must always supply them.
 */
@Parcelize
data class LupinDomainActionRequestBodyData(
    @field:SerializedName("domain")
    val domain: String,
    @field:SerializedName("action")
    val action: String,
    @field:SerializedName("appContext")
    val appContext: LupinAppContextRequestBodyData? = null,
    @field:SerializedName("domainContext")
    val domainContext: Map<String, String>? = null
) : Parcelable
