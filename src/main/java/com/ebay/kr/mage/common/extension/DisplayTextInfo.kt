package com.ebay.kr.mage.common.extension

/** One styled piece of display text from the server: its text, size, colour, weight, type and optional image. */
interface DisplayTextInfo {
    val text: String?
    val size: Int
    val color: String?
    val isBold: Boolean
    val type: Int
    val imageUrl: String?
    val imageAltText: String?
}
