package com.ebay.kr.mage.common.extension

import android.net.Uri

/** Query helpers for links. */
object UriExtensions {
    /** The value of the query parameter [key] of [uri], or null when it has none (or is opaque, like mailto:). */
    @JvmStatic
    fun getQueryParam(uri: Uri, key: String): String? =
        if (uri.isOpaque) null else uri.getQueryParameter(key)
}

/** The value of this link's query parameter [key] (see [UriExtensions.getQueryParam]), under the name the cookie code reads it by. */
fun Uri.getParamValue(key: String): String? = UriExtensions.getQueryParam(this, key)
