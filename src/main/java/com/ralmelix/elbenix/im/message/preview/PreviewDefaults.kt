package com.ralmelix.elbenix.im.message.preview

/** The image preview's zoom bounds: the picture starts at its fitted size (1) and zooms in to 2. */
object PreviewDefaults {
    const val minScale: Float = 1f
    const val doubleTapScale: Float = 2f
}
