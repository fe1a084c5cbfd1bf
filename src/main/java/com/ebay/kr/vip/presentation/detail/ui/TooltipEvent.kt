package com.ebay.kr.vip.presentation.detail.ui

/**
 * A tooltip the item page's view model asks its fragment to show (DetailViewModel.tooltipEvent):
 * its text.
 */
data class TooltipEvent(val text: CharSequence?)
