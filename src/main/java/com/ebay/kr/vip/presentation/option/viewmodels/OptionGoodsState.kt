package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The goods an option sheet row stands for, as its click tracking reads it (the goods code goes
 * out as the "goodscode" parameter).
 */
data class OptionGoodsState(val goods: Goods) {
    /** The goods of the row: its code. */
    data class Goods(val goodsCode: String?)
}
