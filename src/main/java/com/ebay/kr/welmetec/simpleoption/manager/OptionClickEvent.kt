/*
 * The three click targets an option click event can report.
 */
package com.ebay.kr.welmetec.simpleoption.manager

enum class OptionClickEvent {
    ADD_CART_BUTTON, CLOSE_LAYER, ITEM_BUTTON
}
