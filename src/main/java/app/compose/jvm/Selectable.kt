// Java-callable bridge to foundation's SelectableKt.selectable, whose JVM name carries a hyphen (a
// Role? parameter: selectable-O2vRcR0) and whose callers use its `$default` synthetic. See README
// "Compose bridges for Java".
@file:JvmName("SelectableJvm")

package app.compose.jvm

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.Modifier

/**
 * SelectableKt.selectable-O2vRcR0$default with its always-null role left out: bit 3 of mask is
 * enabled (default true); the role (bit 4) stays null.
 */
fun selectable(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: Function0<Unit>,
    mask: Int,
): Modifier =
    modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 8 != 0 || enabled,
        role = null,
        onClick = onClick,
    )

/**
 * ToggleableKt.toggleable-O2vRcR0(modifier, value, interactionSource, indication, enabled, role,
 * onValueChange) with the indication (null) and enabled (true) that R8 dropped as constants; the
 * role as its raw int (Role's value: 0 Button, 1 Checkbox, 2 Switch, ...).
 */
fun toggleable(
    modifier: Modifier,
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    role: Int,
    onValueChange: (Boolean) -> Unit,
): Modifier =
    modifier.toggleable(
        value = value,
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
            Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
        ).first { it.hashCode() == role },
        onValueChange = onValueChange,
    )
