package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Java bridge for MessageTextField (README, "Compose bridges for Java") in the form its restart
 * lambda (MessageInputLabeledField) replays it: the eleven arguments, the Composer and one
 * `$changed` word (the composable itself takes two). Runs the field with every value as given: the
 * text, its change callback, the hint, modifier, style, text and background colours (as packed
 * colour values), the line cap, and the focus, input and selection-applied callbacks.
 */
fun MessageInputField(
    label: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    textStyle: TextStyle,
    textColor: Long,
    backgroundColor: Long,
    maxLines: Int,
    onFocus: () -> Unit,
    onInput: (String) -> Unit,
    onAction: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val field: @Composable () -> Unit = {
        MessageTextField(
            label, onValueChange, placeholder, modifier, textStyle, Color(textColor.toULong()),
            Color(backgroundColor.toULong()), maxLines, onFocus, onInput, onAction,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (field as (Composer, Int) -> Unit)(composer, changed and 1)
}
