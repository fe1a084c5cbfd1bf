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
