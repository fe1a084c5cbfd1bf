package theme

import androidx.compose.ui.graphics.Color

/** The GDS components' colour set under AppTheme (AppTheme.colors): the review line's tokens. */
object AppThemeColors {
    /** The review star: the same amber as [AppTheme.reviewIconTint]. */
    val ratingStar: Color = Color(0xFFFFB300)

    val textSecondary: Color = AppTheme.textSecondary

    /** The round separator dot between texts. */
    val dot: Color = AppTheme.dotColor
}
