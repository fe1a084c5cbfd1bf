package app.compose.content

/**
 * A size in pixels, which ComposeContentLambda2's case 2 converts to dp (the single-value form of
 * case 1's list of pixel sizes).
 */
class PixelSize(@JvmField val value: Int)
