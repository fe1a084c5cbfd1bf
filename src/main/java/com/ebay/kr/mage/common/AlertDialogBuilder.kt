package com.ebay.kr.mage.common

/** The name the screens use for [SafeAlertDialog], the builder whose show() is safe. */
typealias AlertDialogBuilder = SafeAlertDialog
