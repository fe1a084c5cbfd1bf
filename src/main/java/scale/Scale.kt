package scale

/** A pair of scale factors, horizontal and vertical; (1, 1) leaves a size as it is. */
data class Scale(val scaleX: Float, val scaleY: Float)
