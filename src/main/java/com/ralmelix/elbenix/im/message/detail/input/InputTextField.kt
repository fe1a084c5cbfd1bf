package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Java bridge for MessageTextField (README, "Compose bridges for Java"). BottomPanelContent's
 * call passes eleven arguments, its Composer and one `$changed`, and no `$default` mask (a
 * composable of eleven parameters takes two `$changed` words, so this is a plain function that
 * runs the field as a composable lambda on the caller's Composer). A null style, zero colours,
 * zero maxLines or a null onSelectionApplied stand for MessageTextField's own defaults;
 * otherwise every value is passed on.
 */
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier,
    textStyle: TextStyle?,
    textColor: Long,
    backgroundColor: Long,
    maxLines: Int,
    onFocus: () -> Unit,
    onInput: (String) -> Unit,
    onSelectionApplied: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val field: @Composable () -> Unit = {
        if (textStyle == null || onSelectionApplied == null || textColor == 0L || backgroundColor == 0L || maxLines == 0) {
            MessageTextField(value = value, onValueChange = onValueChange, hint = hint, modifier = modifier, onFocus = onFocus, onInput = onInput)
        } else {
            MessageTextField(value, onValueChange, hint, modifier, textStyle, Color(textColor.toULong()), Color(backgroundColor.toULong()),
                maxLines, onFocus, onInput, onSelectionApplied)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (field as (Composer, Int) -> Unit)(composer, 0)
}
