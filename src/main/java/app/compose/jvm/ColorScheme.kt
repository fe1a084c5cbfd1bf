// Java-callable bridges to material3's ColorScheme: lightColorScheme, whose JVM name carries a hyphen
// (Color parameters: lightColorScheme-C-Xl9yA) and whose callers use its `$default` form, and the
// colour getters (Color is an inline class: getOnPrimary-0d7_KjU). The scheme is the one Java reads
// from ColorSchemeKt.getLocalColorScheme() (Kotlin: MaterialTheme.colorScheme); colours come back as
// their raw long. See README "Compose bridges for Java".
@file:JvmName("ColorSchemeJvm")

package app.compose.jvm

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ColorSchemeKt.lightColorScheme-C-Xl9yA$default for the colours a shrunk call kept: primary,
 * onPrimary, background and surface (the library's parameters 0, 1, 13 and 15, whose bits in
 * [mask] mean "use the default"); every other colour is the library's default.
 */
fun lightColorScheme(primary: Long, onPrimary: Long, background: Long, surface: Long, mask: Int): ColorScheme {
    val defaults = lightColorScheme()
    return lightColorScheme(
        primary = if (mask and 1 != 0) defaults.primary else Color(primary.toULong()),
        onPrimary = if (mask and (1 shl 1) != 0) defaults.onPrimary else Color(onPrimary.toULong()),
        background = if (mask and (1 shl 13) != 0) defaults.background else Color(background.toULong()),
        surface = if (mask and (1 shl 15) != 0) defaults.surface else Color(surface.toULong()),
    )
}

/** scheme.primary (ColorScheme.getPrimary-0d7_KjU). */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** scheme.onPrimary (ColorScheme.getOnPrimary-0d7_KjU). */
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** scheme.surface (ColorScheme.getSurface-0d7_KjU). */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** scheme.onSurface (ColorScheme.getOnSurface-0d7_KjU). */
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** contentColorFor(backgroundColor) (ColorSchemeKt.contentColorFor-ek8zF_U): the theme's content colour for a background, as its raw long. */
@androidx.compose.runtime.Composable
fun contentColorFor(backgroundColor: Long): Long =
    androidx.compose.material3.contentColorFor(Color(backgroundColor.toULong())).value.toLong()
