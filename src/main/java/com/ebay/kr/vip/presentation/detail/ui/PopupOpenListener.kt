package com.ebay.kr.vip.presentation.detail.ui

/**
 * Told when the item page's Lupin snack bar popup has opened ([DetailFragment.showLupinSnackBar]);
 * the item page then opens its buy box.
 */
fun interface PopupOpenListener {
    fun onPopupOpened()
}
