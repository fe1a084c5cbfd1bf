package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The option list's warning row: the response's warning text, shown as a one-line notice row
 * ([OptionListItem]).
 */
class OptionSelectionItemBase(text: String) : OptionListItem(listOf(DisplayText(text)))
