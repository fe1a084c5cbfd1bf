/*
 * Four constants, with NoVideo first and so at ordinal 0.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class SyroTroItemType {
    NoVideo,
    OnAir,
    Special,
    VOD
}
