/*
 * Lists the three layer display types used by the option sheet.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

enum class OptionLayerType {
    NORMAL,
    VISIBILE_GONE,
    GROUP_DETAIL
}
