package com.ebay.kr.mage.core.tracker

/** Marks a function whose job is to send a tracking request (impression, exposure, click). */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackingMethod
