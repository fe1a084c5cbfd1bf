package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * How far the item page's option sheet is opened, as a step the sheet's container reads: the value
 * sheet sets it as it shows a group of values.
 */
class OptionSheetState {
    private val _state = MutableLiveData<Int>()

    /** The step last asked for. */
    val state: LiveData<Int> get() = _state

    /** Asks the sheet to open to [step]; an equal step is not posted again. */
    fun changeState(step: Int) {
        if (_state.value != step) {
            _state.value = step
        }
    }
}
