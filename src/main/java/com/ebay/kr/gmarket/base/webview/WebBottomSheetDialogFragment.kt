package com.ebay.kr.gmarket.base.webview

/** The web page bottom sheet, under the com.ebay.kr.gmarket name the smile delivery corner home uses. */
typealias WebBottomSheetDialogFragment = com.ebay.kr.ralmelix.base.webview.WebBottomSheetDialogFragment
