package dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A text size of [dp] density-independent pixels, unaffected by the user's font scale. */
@Composable
fun dpToSp(dp: Int): TextUnit = with(LocalDensity.current) { dp.dp.toSp() }
