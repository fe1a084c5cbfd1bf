package com.ralmelix.elbenix.im.message.preview

/** The image preview's zoom bounds: the picture starts at its fitted size (1) and zooms in to 2. */
object PreviewDefaults {
    const val minScale: Float = 1f
    const val doubleTapScale: Float = 2f

    /**
     * The tap button's box (PreviewComposables.contentLambda): drawn as the save button beside it
     * (PreviewContentKt), 36 dp wide in black at 35% alpha.
     */
    const val ICON_SIZE: Float = 36f

    /** The tap button's background, as a raw Color value (see [ICON_SIZE]). */
    @JvmField
    val BACKGROUND_COLOR: Long = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.35f).value.toLong()
}
