package com.ebay.kr.mage.common.extension

import java.net.URLEncoder

/** The text encoded for a URL's query (UTF-8, spaces as '+'); null when it cannot be encoded. */
fun String.encode(): String? = runCatching { URLEncoder.encode(this, "UTF-8") }.getOrNull()
