/*
 * Nine header constants; their declaration order fixes each ordinal.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class ItemDetailViewHeaderType {
    General,
    SmileClub,
    LotteFresh,
    HomePlus,
    GSFresh,
    WelmeTec,
    ECoupon,
    SyroTro,
    SpecialText
}
