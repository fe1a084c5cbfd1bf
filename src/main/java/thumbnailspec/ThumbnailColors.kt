package thumbnailspec

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType
import theme.AppTheme

/**
 * The design system thumbnail's values as GDSThumbnail reads them: its border, when its label and
 * badge show and how wide the badge is, and the delay of its default image request.
 */
object ThumbnailColors {
    /**
     * What GDSThumbnail hands its default overlay's DelayedSuspendBlock: the delay in milliseconds
     * before the loaded image shows (none).
     */
    fun overlayColor(): Long = 0L

    /** The Border overlay's outline width. */
    fun borderWidth(): Dp = 1.dp

    /** The Border overlay's outline colour (the border token). */
    fun borderColor(): Color = AppTheme.borderColor()

    /** The label strip is drawn over rectangle thumbnails only. */
    fun isLabelVisible(type: ThumbnailType): Boolean = type == ThumbnailType.Rectangle

    /** The badge is drawn from 60dp wide. */
    fun isBadgeVisible(maxWidth: Dp): Boolean = maxWidth >= 60.dp

    /** The badge's width: 28dp on thumbnails under 100dp wide, 40dp from 100dp. */
    fun badgeSize(maxWidth: Dp): Dp = if (maxWidth < 100.dp) 28.dp else 40.dp
}
