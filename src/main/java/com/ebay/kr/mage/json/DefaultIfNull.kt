package com.ebay.kr.mage.json

/**
 * Marks a Kotlin class that Gson reads through its primary constructor, so that missing or null
 * fields take the constructor's default values (see [DefaultIfNullAdapterFactory]).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultIfNull
