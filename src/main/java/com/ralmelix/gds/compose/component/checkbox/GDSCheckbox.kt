/*
 * Draws a checkbox as a row holding a 20 dp toggleable box and, when a label is given, a text
 * after it. Colors, shape and text style come from a DisplayTextKt object fetched through
 * ServiceLocator for the given ButtonColors type. Each composition reads colors from the current
 * enabled and checked values. A tap reports the negated value through onCheckedChange, so the
 * caller must keep the state and pass it back as checked for the box to change.
 */
package com.ralmelix.gds.compose.component.checkbox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import style.ButtonColors
import style.DisplayTextKt
import theme.AppTheme

/**
 * Both values are in dp: border width, and the box's side length.
 */
private const val CHECKBOX_BORDER_WIDTH = 1
private const val CHECKBOX_SIZE = 20

@Composable
fun GDSCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    type: ButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null
) {
    // The service locator is queried on every composition; the returned object supplies colors,
    // shape and text style.
    val gdsDisplayText = ServiceLocator.get().create(DisplayTextKt::class.java)
    val calcColorsUse = gdsDisplayText.colors(type)
    val buttonShape = gdsDisplayText.shape()
    val buttonTextStyle = gdsDisplayText.textStyle()

    // Container and border colors depend on both enabled and checked, but the label color depends
    // only on enabled, so toggling never changes the label.
    val containerColor = calcColorsUse.containerColor(enabled, checked).value
    val borderColor = calcColorsUse.borderColor(enabled, checked).value
    val buttonBorder = BorderStroke(CHECKBOX_BORDER_WIDTH.dp, borderColor)
    val labelColor = calcColorsUse.labelColor(enabled).value

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // requiredSize keeps the box at 20 dp whatever the parent's constraints, and only this box
        // is toggleable, so tapping the label does nothing.
        Box(
            modifier = Modifier
                .requiredSize(CHECKBOX_SIZE.dp)
                .toggleable(
                    value = checked,
                    role = Role.Checkbox,
                    enabled = enabled,
                    onValueChange = onCheckedChange
                )
                .border(
                    border = buttonBorder,
                    shape = buttonShape,
                )
                .background(
                    color = containerColor,
                    shape = buttonShape,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            if (checked) {
                // The caller's modifier is applied to this check image, not to the Row.
                Image(
                    painter = painterResource(id = AppResources.DrawableIds.ic_check),
                    contentDescription = stringResource(id = AppResources.StringRes2.desc_checked),
                    modifier = modifier.requiredSize(CHECKBOX_SIZE.dp),
                    colorFilter = ColorFilter.tint(AppTheme.checkIconColor())
                )
            }
        }
        // With a null label, neither the 8 dp spacer nor the text is emitted.
        label?.let { text ->
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                color = labelColor,
                style = buttonTextStyle,
            )
        }
    }
}
