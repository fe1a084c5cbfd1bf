package cardsize

import androidx.compose.ui.unit.Dp

/** How wide an item card is laid out: across its parent, or at a fixed width. */
sealed interface CardSize

/** The card fills its parent's width. */
data object FillWidth : CardSize

/** The card is [width] wide. */
data class FixedWidth(val width: Dp) : CardSize

/** FixedWidth of [width] dp, for Java callers (FixedWidth's constructor takes the inline class Dp). */
fun fixedWidth(width: Float): CardSize = FixedWidth(Dp(width))
