package com.ralmelix.elbenix.im.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the chat's product cards. */
object ImDimens {
    /** The side of a product card's square thumbnail (the 56 box ComposeContentLambda's card draws). */
    val thumbnailSize: Dp = 56.dp
}
