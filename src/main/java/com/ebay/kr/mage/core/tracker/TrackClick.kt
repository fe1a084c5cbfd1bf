package com.ebay.kr.mage.core.tracker

/**
 * Marks a function that handles a user's click and sends its click tracking (a row's tap, a cart
 * button, a view intent listener), as [TrackingMethod] marks the functions that send tracking.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackClick
