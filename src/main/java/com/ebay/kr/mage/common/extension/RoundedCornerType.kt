/*
 * Which corners get rounded: all of them, the top ones, or the left ones.
 */
package com.ebay.kr.mage.common.extension

enum class RoundedCornerType {
    ALL, TOP, LEFT
}
