package app.crop

/**
 * Path and aspect-ratio fields are mutable; guideline stays fixed once built.
 */
data class TransformImageItem(
    var path: String,
    val guideline: Int = 2,
    var aspectRatioX: Int,
    var aspectRatioY: Int,
    var isFixedAspectRatio: Boolean
) {
    /** An empty item (no path yet, 1:1, free ratio) that the editor fills in field by field. */
    constructor() : this(path = "", aspectRatioX = 1, aspectRatioY = 1, isFixedAspectRatio = false)

    /** [isFixedAspectRatio] under the name the editor's screens read and set. */
    var fixedAspectRatio: Boolean
        get() = isFixedAspectRatio
        @JvmName("setFixedAspectRatioFlag")
        set(value) { isFixedAspectRatio = value }
}
