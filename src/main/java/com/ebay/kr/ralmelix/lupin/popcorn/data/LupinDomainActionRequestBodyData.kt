package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Only domain and action must be given; appContext and domainContext default to null when left
 * out.
 */
@Parcelize
data class LupinDomainActionRequestBodyData(
    @field:JsonField("domain")
    val domain: String,
    @field:JsonField("action")
    val action: String,
    @field:JsonField("appContext")
    val appContext: LupinAppContextRequestBodyData? = null,
    @field:JsonField("domainContext")
    val domainContext: Map<String, String>? = null
) : Parcelable
