package com.ebay.kr.mage.common

/**
 * The alert dialog builder the Q&A option list is shown with (ActionClickListener kind 24:
 * setItems with the options and their click listener, then show): appcompat's AlertDialog.Builder.
 */
typealias AlertBuilder = androidx.appcompat.app.AlertDialog.Builder
