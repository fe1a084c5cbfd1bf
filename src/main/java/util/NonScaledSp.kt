package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * This many sp, undone by the user's font scale: a size that stays the same whatever the system
 * font size (the recommendation title's line height).
 */
@Composable
fun Int.toNonScaledSp(): TextUnit = (this / LocalDensity.current.fontScale).sp
