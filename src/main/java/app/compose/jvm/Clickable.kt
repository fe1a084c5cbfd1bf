// Java-callable bridges to foundation's ClickableKt.clickable overloads, whose JVM names carry a
// hyphen (a Role? parameter) and whose callers use their `$default` synthetics. The Role arrives
// boxed (or null); a default mask means what the library's defaults say. See README
// "Compose bridges for Java".
@file:JvmName("ClickableJvm")

package app.compose.jvm

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * ClickableKt.clickable-oSLSa3U$default with its always-null interactionSource left out:
 * bit 0 enabled (default true), bit 1 onClickLabel, bit 2 role (defaults null).
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
    modifier.clickable(
        enabled = mask and 1 != 0 || enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role as Role?,
        onClick = onClick,
    )

/**
 * ClickableKt.clickable-O2vRcR0$default with its always-null role left out: bit 2 enabled
 * (default true), bit 3 onClickLabel (default null).
 */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: Function0<Unit>,
    mask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )

/**
 * ClickableKt.clickable-O2vRcR0$default with a role: bit 2 enabled (default true), bit 3
 * onClickLabel (always defaulted by its callers, so it is left out); [role] is a boxed Role or null.
 */
fun clickableWithRole(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Any?,
    onClick: Function0<Unit>,
    mask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = null,
        role = role as Role?,
        onClick = onClick,
    )

/**
 * ClickableKt.combinedClickable (Role parameter, so a hyphenated JVM name) with a long click and no
 * click label, double click or haptic switch of its own (the library's defaults); [role] is a boxed
 * Role or null (the shrunk `foundation.i_2.n`).
 */
fun combinedClickable(
    modifier: Modifier,
    enabled: Boolean,
    role: Any?,
    onLongClickLabel: String?,
    onLongClick: Function0<Unit>?,
    onClick: Function0<Unit>,
): Modifier =
    modifier.combinedClickable(
        enabled = enabled,
        role = role as Role?,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick,
        onClick = onClick,
    )

/** material3's ripple() with every argument at its default (RippleKt.ripple-H2RKhps$default, mask 7). */
fun ripple(): IndicationNodeFactory = androidx.compose.material3.ripple()
