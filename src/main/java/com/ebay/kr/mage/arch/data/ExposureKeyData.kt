package com.ebay.kr.mage.arch.data

/**
 * As a data class, equality and hashing use both exposureKey and exposureGroup.
 */
data class ExposureKeyData(
    val exposureKey: Int,
    val exposureGroup: String
)
