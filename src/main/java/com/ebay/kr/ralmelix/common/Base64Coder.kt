package com.ebay.kr.ralmelix.common

import android.util.Base64

/** Base64 decoding of key material kept as text (android.util.Base64 flags). */
object Base64Coder {
    @JvmStatic
    fun decode(text: String, flags: Int): ByteArray = Base64.decode(text, flags)
}
