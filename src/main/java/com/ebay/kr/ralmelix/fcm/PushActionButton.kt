/*
 * An immutable pairing of a button label with its URL.
 */
package com.ebay.kr.ralmelix.fcm

data class PushActionButton(val label: String, val url: String)
