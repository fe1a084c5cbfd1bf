package com.ebay.kr.mage.core.tracker

/** Marks the calls that send a tracking request to a whole URL given by a server. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackingUrlApi
