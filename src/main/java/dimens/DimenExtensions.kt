package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** A text size of [dp] density-independent pixels, unaffected by the user's font scale (see dimen.dpToSp). */
@Composable
fun dpToSp(dp: Int): TextUnit = dimen.dpToSp(dp)
