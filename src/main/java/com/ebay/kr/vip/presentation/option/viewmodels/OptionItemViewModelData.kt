package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * An option row's view data as its binding (app.ui.binding.OptionBinding) reads it: whether the
 * spacer before the row's title is hidden ([spaceHidden]; shown by default).
 */
open class OptionItemViewModelData(
    @JvmField val spaceHidden: Boolean = false,
)
