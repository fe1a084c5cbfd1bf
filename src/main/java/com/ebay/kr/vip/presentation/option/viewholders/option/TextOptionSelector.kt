/*
 * Callback over an OptionViewHolder whose kind picks its behaviour, with the Int argument used as
 * a text option index.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import util.ViewUtils

class TextOptionSelector(
    private val owner: OptionViewHolder,
    private val kind: Int,
) : (Int) -> Any {
    override fun invoke(type: Int): Any {
        return when (kind) {
            0 ->
                {
                    // Only for the last text option index: hides the keyboard, focuses the submit
                    // button and returns true.
                    if (owner.textOptions.lastIndex == type) {
                        val button = owner.submitButton
                        ViewUtils.hideKeyboard(button)
                        button.requestFocus()
                        true
                    } else {
                        false
                    }
                }
            else ->
                {
                    // Other kinds return the stored value for that index, or "" when none is
                    // stored.
                    owner.selectedValues.getOrDefault(type, "")
                }
        }
    }
}
