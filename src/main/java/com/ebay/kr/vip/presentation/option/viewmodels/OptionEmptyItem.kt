package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The empty row of a grouped cart's option list (no option to pick yet): the list's empty row,
 * [EmptyItemDiff].
 */
typealias OptionEmptyItem = EmptyItemDiff
