package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * An option row's state as the option binding branch (kind 24) reads it: the row's
 * [OptionItemState], which `OptionSelectorViewHolder` hands over with that kind (its buttons
 * follow [OptionItemState.isAvailable]).
 */
typealias OptionButtonState = OptionItemState
