package com.ebay.kr.mage.common.extension

import textutil.toPlainText

/**
 * This item title as plain display text: the HTML markup and entities the server's titles carry
 * resolved to plain characters (see [toPlainText]).
 */
fun String.toTitleText(): String = toPlainText()
