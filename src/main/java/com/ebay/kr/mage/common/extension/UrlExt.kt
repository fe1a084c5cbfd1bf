package com.ebay.kr.mage.common.extension

import android.webkit.URLUtil

/** Whether this is a link that can be opened: a non-blank, well-formed URL. */
fun String?.isValidUrl(): Boolean = !isNullOrBlank() && URLUtil.isValidUrl(this)
