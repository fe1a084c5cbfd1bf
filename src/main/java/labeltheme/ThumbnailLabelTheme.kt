package labeltheme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The thumbnail label's theme, handed out by the GDS data factory: a translucent dark shade and a
 * corner that grows with the thumbnail (4dp, 2dp on thumbnails narrower than 100dp).
 */
object ThumbnailLabelTheme {
    fun defaultColor(): Color = Color(0x99000000)

    fun shape(thumbnailWidth: Dp): RoundedCornerShape =
        RoundedCornerShape(if (ThumbnailLabelSizes.isSmall(thumbnailWidth)) 2.dp else 4.dp)
}

/**
 * The thumbnail label's measures by thumbnail width: white bold text 10sp (12sp from 100dp wide),
 * label height 18dp (22dp), horizontal padding 4dp (6dp).
 */
object ThumbnailLabelSizes {
    internal fun isSmall(thumbnailWidth: Dp): Boolean = thumbnailWidth < 100.dp

    fun textStyle(thumbnailWidth: Dp): SpanStyle = SpanStyle(
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = if (isSmall(thumbnailWidth)) 10.sp else 12.sp,
    )

    fun height(thumbnailWidth: Dp): Dp = if (isSmall(thumbnailWidth)) 18.dp else 22.dp

    fun padding(thumbnailWidth: Dp): PaddingValues =
        PaddingValues(horizontal = if (isSmall(thumbnailWidth)) 4.dp else 6.dp)
}
