package com.ralmelix.gds.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The icon drawn beside a chip's, button's or label's text (ImageWrapper): a local drawable, which
 * wins, or a remote image; its tint (the content colour when none is given; none at all when
 * [tinted] is false), size (a null width wraps the image at the given height) and whether it spins.
 */
data class ChipIconSpec(
    val drawableResId: Int? = null,
    val imageUrl: String? = null,
    val tintColor: Color? = null,
    val width: Dp? = null,
    val height: Dp = 16.dp,
    val isAnimating: Boolean? = null,
    val contentDescription: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val tinted: Boolean = true,
    /** An image drawn behind the icon, in the icon's box (none when null). */
    val iconBackgroundUrl: String? = null,
) {
    /**
     * The item card info label's form: a remote icon [iconUrl] over [iconBackgroundUrl],
     * [iconSize] high; [iconMarginSize], when given, is the room the icon takes beside the text
     * (its width; the label scales it from the icon's ratio), else the icon wraps its image.
     */
    constructor(
        iconUrl: String?,
        iconBackgroundUrl: String?,
        iconSize: Dp,
        iconMarginSize: Dp?,
    ) : this(
        imageUrl = iconUrl,
        width = iconMarginSize,
        height = iconSize,
        iconBackgroundUrl = iconBackgroundUrl,
    )
}
