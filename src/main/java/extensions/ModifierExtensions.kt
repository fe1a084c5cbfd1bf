package extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Makes the element clickable when [onClick] is given; without it the modifier stays as it is. */
fun Modifier.applyModifier(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) clickable(onClick = onClick) else this

/** This many sp, kept at its size whatever the system font scale. */
@Composable
fun Int.toFixedSp(): TextUnit = (this / LocalDensity.current.fontScale).sp
