/*
 * Three display constants, with None first and so at ordinal 0.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class DescriptionDisplayType {
    None,
    FullShot,
    ScreenShot
}
