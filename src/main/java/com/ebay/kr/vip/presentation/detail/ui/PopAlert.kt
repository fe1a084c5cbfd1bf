package com.ebay.kr.vip.presentation.detail.ui

/**
 * An alert popup the item page's view model asks its fragment to show once
 * (DetailViewModel.alertEvent): its message.
 */
data class PopAlert(val message: String?)
