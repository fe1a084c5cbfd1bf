// Java-callable bridge to foundation-layout's Arrangement.spacedBy(Dp), whose JVM name carries a
// hyphen (spacedBy-0680j_4). Dp is passed as its raw float. See README "Compose bridges for Java".
@file:JvmName("ArrangementJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) (Arrangement.spacedBy-0680j_4). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
