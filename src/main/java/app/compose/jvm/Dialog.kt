// Java-callable bridge to ui's DialogProperties constructor whose callers use its `$default` form
// (the synthetic constructor with a defaults mask, which javac cannot call).
// See README "Compose bridges for Java".
@file:JvmName("DialogJvm")

package app.compose.jvm

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
 * decorFitsSystemWindows) with the library's defaults mask: bits 0 to 4 give those parameters their
 * defaults (true, true, SecureFlagPolicy.Inherit, true, true); higher bits (parameters the library
 * leaves to their defaults anyway) are ignored.
 */
fun dialogProperties(
    dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: SecureFlagPolicy?,
    usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean, mask: Int,
): DialogProperties = DialogProperties(
    dismissOnBackPress = if (mask and 1 != 0) true else dismissOnBackPress,
    dismissOnClickOutside = if (mask and 2 != 0) true else dismissOnClickOutside,
    securePolicy = if (mask and 4 != 0 || securePolicy == null) SecureFlagPolicy.Inherit else securePolicy,
    usePlatformDefaultWidth = if (mask and 8 != 0) true else usePlatformDefaultWidth,
    decorFitsSystemWindows = if (mask and 16 != 0) true else decorFitsSystemWindows,
)

/**
 * The shrunk two-argument DialogProperties (GdsDialog, the report dialog): [dismiss] stands for
 * both dismissOnBackPress and dismissOnClickOutside, and [mask] is the same defaults mask over the
 * first three parameters (bit 0 back press, bit 1 outside click, bit 2 secure policy); the platform
 * width and the system-window fitting keep their defaults.
 */
fun dialogProperties(dismiss: Boolean, mask: Int): DialogProperties =
    dialogProperties(dismiss, dismiss, null, true, true, (mask and 7) or 24)
