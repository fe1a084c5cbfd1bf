package com.ebay.kr.mage.common.extension

/**
 * This item title as one running line of text: its line breaks and runs of whitespace become
 * single spaces and the ends are trimmed (a card title wraps and ellipsizes by itself).
 */
fun String.toTitleText(): String = trim().replace(Regex("\\s+"), " ")
