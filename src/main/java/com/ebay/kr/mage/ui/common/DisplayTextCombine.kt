package com.ebay.kr.mage.ui.common

/**
 * These texts as one line of a delivery tag (the item card's DeliveryTagsCompose): each keeps its
 * own size, colour and weight, and a text that names no size takes [fontSize] (sp).
 */
fun List<DisplayText>.combineDisplayTexts(fontSize: Int): List<DisplayText> =
    map { text -> if (text.size == null) text.copy(size = fontSize) else text }
