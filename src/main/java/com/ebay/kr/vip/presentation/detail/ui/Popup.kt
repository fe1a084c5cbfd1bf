package com.ebay.kr.vip.presentation.detail.ui

/**
 * Payload asking the option screen for the cart popup; it carries no data.
 */
object Popup : FragmentHiltComponent
