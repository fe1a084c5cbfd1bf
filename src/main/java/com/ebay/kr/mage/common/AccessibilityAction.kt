package com.ebay.kr.mage.common

/** The name the screens use for [CustomAction], a custom accessibility action of a view. */
typealias AccessibilityAction = CustomAction
