/*
 * Five option constants; their declaration order fixes each ordinal.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class OptionType {
    Combination,
    Selection,
    Calculation,
    Text,
    Extra
}
