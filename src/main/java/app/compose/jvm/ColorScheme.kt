// Java-callable bridges to material3's ColorScheme colour getters, whose JVM names carry a hyphen
// (Color is an inline class: getOnPrimary-0d7_KjU). The scheme is the one Java reads from
// ColorSchemeKt.getLocalColorScheme() (Kotlin: MaterialTheme.colorScheme); colours come back as their
// raw long. See README "Compose bridges for Java".
@file:JvmName("ColorSchemeJvm")

package app.compose.jvm

import androidx.compose.material3.ColorScheme

/** scheme.primary (ColorScheme.getPrimary-0d7_KjU). */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** scheme.onPrimary (ColorScheme.getOnPrimary-0d7_KjU). */
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** scheme.surface (ColorScheme.getSurface-0d7_KjU). */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** scheme.onSurface (ColorScheme.getOnSurface-0d7_KjU). */
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
