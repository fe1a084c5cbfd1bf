package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** A fixed text size of [size] (the design's sizes, unaffected by the user's font scale), as the keyword rows write it ([textUnitOf]). */
@Composable
fun fontSizeOf(size: Int): TextUnit = textUnitOf(size)
