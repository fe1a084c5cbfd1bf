package com.ebay.kr.gmarketui.activity.option.data

/**
 * One entry of an addition: a choice of a selection addition, or the text input of a text
 * addition (AdditionList.optionList). Read from the option response; nothing reads its fields.
 */
class AdditionOption
