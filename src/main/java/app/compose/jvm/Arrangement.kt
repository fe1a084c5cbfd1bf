// Java-callable bridge to foundation-layout's Arrangement.spacedBy(Dp), whose JVM name carries a
// hyphen (spacedBy-0680j_4). Dp is passed as its raw float. See README "Compose bridges for Java".
@file:JvmName("ArrangementJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space) (Arrangement.spacedBy-0680j_4). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** Arrangement.spacedBy(space, alignment) for a column (Arrangement.spacedBy-D5KLDUw over Alignment.Vertical). */
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
    Arrangement.spacedBy(Dp(space), alignment)

/** Arrangement.Horizontal.spacing (getSpacing-D9Ej5fM), the Dp as its raw float. */
fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

/** Arrangement.Vertical.spacing (getSpacing-D9Ej5fM), the Dp as its raw float. */
fun spacing(arrangement: Arrangement.Vertical): Float = arrangement.spacing.value
