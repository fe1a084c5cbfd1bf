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
)
