package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** A text size of [dp] density-independent pixels, unaffected by the user's font scale (see dimen.dpToSp). */
@Composable
fun dpToSp(dp: Int): TextUnit = dimen.dpToSp(dp)

/** A text size of [value] as the design's fixed text sizes take it: density-independent, unaffected by the user's font scale ([dpToSp]). */
@Composable
fun textUnitOf(value: Int): TextUnit = dimen.dpToSp(value)
