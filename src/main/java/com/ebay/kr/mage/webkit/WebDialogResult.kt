package com.ebay.kr.mage.webkit

/** The web screen's file chooser request that a dialog button completes ([WebViewImageHelper.complete]). */
typealias WebDialogResult = WebViewImageHelper
