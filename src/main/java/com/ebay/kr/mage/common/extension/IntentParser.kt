package com.ebay.kr.mage.common.extension

import android.content.Intent
import java.net.URISyntaxException

/** Reads an intent from its URI form (an "intent:" link of a web page). */
object IntentParser {
    /** [Intent.parseUri] with [flags] (e.g. [Intent.URI_INTENT_SCHEME]); a malformed [uri] throws. */
    @Throws(URISyntaxException::class)
    fun parse(uri: String, flags: Int): Intent = Intent.parseUri(uri, flags)
}
