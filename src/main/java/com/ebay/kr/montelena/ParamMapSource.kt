package com.ebay.kr.montelena

import java.util.HashMap

/**
 * Builds the parameter map of a tracking event when the event is sent.
 */
interface ParamMapSource {
    fun build(): HashMap<String, Any>?
}
