package thumbnailspec

import androidx.compose.ui.unit.Dp

/** How wide the design system's thumbnail is laid out. */
sealed interface ThumbnailParams {
    /** As wide as its parent lets it be. */
    data object Auto : ThumbnailParams

    /** A fixed [size] across. */
    data class ThumbnailStyle(val size: Dp) : ThumbnailParams {
        /** The width the thumbnail takes. */
        fun width(): Dp = size
    }

    companion object {
        /** A fixed size of [sizeDp] dp, for Java callers (Dp is a value class they cannot build). */
        @JvmStatic
        fun fixed(sizeDp: Float): ThumbnailParams = ThumbnailStyle(Dp(sizeDp))
    }
}
