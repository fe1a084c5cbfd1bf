package com.ralmelix.gds.compose.common

import androidx.compose.runtime.Composable

/** The icon on its own, drawn as beside a label's text (a local drawable or a remote image). */
@Composable
fun ChipIconSpec.renderImage() {
    ImageWrapper(this)
}
