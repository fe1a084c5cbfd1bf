/*
 * Three listing constants, with Unknown first and so at ordinal 0.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class GroupItemListingType {
    Unknown,
    Image,
    List
}
