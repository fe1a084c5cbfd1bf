package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import color.ColorParser

/** The server colour string as a Compose colour, or null when it is empty or no colour. */
fun String.toComposeColor(): Color? = ColorParser.parseComposeColor(this)

/** The colour string as an ARGB Int; throws IllegalArgumentException when it is no colour. */
fun parseColor(color: String?): Int = ColorParser.parseColor(color)

/** [value] sp that keeps its size whatever the system font scale. */
@Composable
fun fixedSp(value: Int): TextUnit = (value / LocalDensity.current.fontScale).sp
