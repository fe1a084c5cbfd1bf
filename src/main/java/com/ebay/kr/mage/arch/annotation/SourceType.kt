/*
 * Enumerates two source kinds: DEBUG and RELEASE.
 */
package com.ebay.kr.mage.arch.annotation

enum class SourceType {
    DEBUG, RELEASE
}
